/*
 * Keeps the reset guide text view, set once by the constructor, and a public bindable mViewModel
 * slot that a subclass's setViewModel fills.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.device.ui.DeviceGuideViewModel;

/**
 * The device reset guide screen.
 */
public abstract class ActivityGuideResetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvResetGuide;

    /**
     * Null until a view model is set; no getter is declared.
     */
    @Bindable
    public DeviceGuideViewModel mViewModel;

    public ActivityGuideResetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvResetGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvResetGuide = tvResetGuide;
    }

}
