/*
 * Holds the image and text views of the layout plus a GuideReadyViewModel variable; the view
 * fields are set once in the constructor, while mViewModel is marked @Bindable and the subclass's
 * setViewModel writes it.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.device.guide.GuideReadyViewModel;

/**
 * Views of the first add-device page: the device picture and the red-light hint.
 */
public abstract class FragmentGuide1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final TextView tvRedAndReset;

    /**
     * Null until setViewModel is called.
     */
    @Bindable
    public GuideReadyViewModel mViewModel;

    public FragmentGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDevice, TextView tvRedAndReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.tvRedAndReset = tvRedAndReset;
    }

}
