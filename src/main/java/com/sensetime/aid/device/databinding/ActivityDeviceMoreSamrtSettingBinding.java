/*
 * Abstract binding that exposes five views of one layout as final typed fields, plus a slot for a
 * view model. The subclass below maps the inflated views into an array and passes them to this
 * constructor. The constructor stores each view once, so callers reach the back icon, list,
 * containers and title without looking them up by id.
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

import com.sensetime.aid.setting.ui.smart.DeviceMoreSmartViewModel;

public abstract class ActivityDeviceMoreSamrtSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlEmptyView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Filled only through the subclass setViewModel and may be null until a view model is
     * supplied. Being bindable lets the data-binding library track this property by id.
     */
    @Bindable
    public DeviceMoreSmartViewModel mViewModel;

    /**
     * The view arguments come in alphabetical order of their field names, not layout order. The
     * subclass must cast each array slot to match this exact parameter order.
     */
    public ActivityDeviceMoreSamrtSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlContainer, RelativeLayout rlEmptyView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.rlEmptyView = rlEmptyView;
        this.tvTitle = tvTitle;
    }

}
