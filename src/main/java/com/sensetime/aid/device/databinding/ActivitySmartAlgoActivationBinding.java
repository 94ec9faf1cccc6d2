/*
 * Holds typed references to the views of the smart algorithm activation screen, plus a bindable
 * slot for its view model, so screen code can reach views without looking them up by id. A
 * concrete subclass finds each view in the inflated layout and passes it to the constructor, which
 * stores it once in a final field.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.LineTextView;
import com.sensetime.aid.setting.ui.algo.SmartAlgoActivationViewModel;

public abstract class ActivitySmartAlgoActivationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlEmptyView;
    @NonNull
    public final LineTextView tvNotOpened;
    @NonNull
    public final LineTextView tvOpened;
    @NonNull
    public final TextView tvTitle;
    /**
     * Public and mutable, and left null by the constructor; the concrete subclass's setViewModel
     * writes it.
     */
    @Bindable
    public SmartAlgoActivationViewModel mViewModel;

    /**
     * The views arrive in this fixed parameter order, not in the subclass's array index order.
     * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
     */
    public ActivitySmartAlgoActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFragmentContainer, ImageView ivBack, LinearLayout llContainer, RelativeLayout rlContainer,
            RelativeLayout rlEmptyView, LineTextView tvNotOpened, LineTextView tvOpened, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.rlEmptyView = rlEmptyView;
        this.tvNotOpened = tvNotOpened;
        this.tvOpened = tvOpened;
        this.tvTitle = tvTitle;
    }

}
