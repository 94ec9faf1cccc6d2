/*
 * Each of the five view references is final, non-null and assigned once by the constructor.
 * mViewModel is a public bindable slot that stays null until a subclass's setViewModel stores a
 * model.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.setting.ui.IdCardActivityViewModel;

/**
 * Views of the SD card screen: used and total space, a progress bar and the format button.
 */
public abstract class ActivityIdCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFormat;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvUsed;

    @Bindable
    public IdCardActivityViewModel mViewModel;

    /**
     * Parameter order, not layout order: the format button comes first and the used text last, and
     * a subclass must follow this order when unpacking its array.
     */
    public ActivityIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFormat, ImageView ivBack, ProgressBar progressBar, TextView tvTotal, TextView tvUsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFormat = btnFormat;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvTotal = tvTotal;
        this.tvUsed = tvUsed;
    }

}
