/*
 * Holds typed references to the connect page's views: an EditText, a delete ImageView, three
 * RelativeLayouts and a failure TextView. It also has a bindable GuideConnectViewModel slot. A
 * concrete subclass finds the views and passes them to the constructor, after which the final
 * fields never change.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.device.guide.GuideConnectViewModel;

/**
 * Views of the connect page: connecting, connected (with the name input) and failed states.
 */
public abstract class FragmentGuideConnectingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etConnectInputName;
    @NonNull
    public final ImageView ivConnectResultNameDel;
    @NonNull
    public final RelativeLayout rlConnectFailedView;
    @NonNull
    public final RelativeLayout rlConnectOkView;
    @NonNull
    public final RelativeLayout rlConnectingViewId;
    @NonNull
    public final TextView tvConnectFailDesc;

    @Bindable
    public GuideConnectViewModel mViewModel;

    /**
     * Each argument is stored as given, so a view passed in the wrong position lands in the wrong
     * field without any check.
     */
    public FragmentGuideConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etConnectInputName, ImageView ivConnectResultNameDel, RelativeLayout rlConnectFailedView, RelativeLayout rlConnectOkView, RelativeLayout rlConnectingViewId, TextView tvConnectFailDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConnectInputName = etConnectInputName;
        this.ivConnectResultNameDel = ivConnectResultNameDel;
        this.rlConnectFailedView = rlConnectFailedView;
        this.rlConnectOkView = rlConnectOkView;
        this.rlConnectingViewId = rlConnectingViewId;
        this.tvConnectFailDesc = tvConnectFailDesc;
    }

}
