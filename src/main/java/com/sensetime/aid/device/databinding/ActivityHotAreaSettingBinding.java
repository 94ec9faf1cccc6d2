/*
 * Keeps the title text view, set once by the constructor, and a public bindable mViewModel slot
 * that a subclass's setViewModel fills.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.setting.ui.HotAreaSettingActivityViewModel;

/**
 * The hot area setting screen.
 */
public abstract class ActivityHotAreaSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until a view model is set; no getter is declared.
     */
    @Bindable
    public HotAreaSettingActivityViewModel mViewModel;

    public ActivityHotAreaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

}
