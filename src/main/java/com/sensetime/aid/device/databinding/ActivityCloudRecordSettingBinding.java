/*
 * Holds a screen's back ImageView, description TextView, RecyclerView list, empty-state
 * RelativeLayout and container, together with its CloudRecordSettingActivityViewModel. The view
 * fields are final and set once. viewModel is the mutable @Bindable field that the Impl's
 * setViewModel writes.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.setting.ui.CloudRecordSettingActivityViewModel;

public abstract class ActivityCloudRecordSettingBinding extends ViewDataBinding {

    @Bindable
    public CloudRecordSettingActivityViewModel viewModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlEmptyView;
    @NonNull
    public final TextView tvDescribe;

    /**
     * Stores each view as given. The Impl supplies them from its binding array in this field-name
     * order.
     */
    public ActivityCloudRecordSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlContainer, RelativeLayout rlEmptyView, TextView tvDescribe) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.rlEmptyView = rlEmptyView;
        this.tvDescribe = tvDescribe;
    }
}
