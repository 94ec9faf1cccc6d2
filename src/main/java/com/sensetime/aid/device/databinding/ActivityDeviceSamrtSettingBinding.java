/*
 * Abstract binding for a layout with a back icon, list, container and title, plus a view-model
 * slot. The subclass casts the mapped views and hands them to this constructor, which keeps each
 * in a final field.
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

import com.sensetime.aid.setting.ui.smart.DeviceSmartViewModel;

public abstract class ActivityDeviceSamrtSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stays null until the subclass setViewModel assigns it. It is marked bindable so the library
     * can track the property by id.
     */
    @Bindable
    public DeviceSmartViewModel mViewModel;

    /**
     * Parameter order is alphabetical by field name, and the subclass must pass array slots in
     * exactly this order.
     */
    public ActivityDeviceSamrtSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }
}
