/*
 * Holds a screen's FragmentContainerView, back ImageView and next TextView together with its
 * DeviceGuideViewModel. The view fields are final and are set once by the constructor. viewModel
 * is the one mutable @Bindable field.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sensetime.aid.device.ui.DeviceGuideViewModel;

public abstract class ActivityDeviceGuideBinding extends ViewDataBinding {

    @Bindable
    public DeviceGuideViewModel viewModel;
    @NonNull
    public final FragmentContainerView flFragmentContainer;
    @NonNull
    public final ImageView ivGuidTopBack;
    @NonNull
    public final TextView tvGuidNext;

    /**
     * Stores the three views in the order the Impl passes them.
     */
    public ActivityDeviceGuideBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView flFragmentContainer, ImageView ivGuidTopBack, TextView tvGuidNext) {
        super(bindingComponent, root, localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
        this.ivGuidTopBack = ivGuidTopBack;
        this.tvGuidNext = tvGuidNext;
    }
}
