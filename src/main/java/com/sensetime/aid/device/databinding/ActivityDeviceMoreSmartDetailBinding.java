/*
 * Abstract binding holding four views of one layout (back icon, list, container and title) and a
 * view-model slot. The subclass maps the inflated views and passes them to this constructor, which
 * stores each one in a final field.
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

import com.sensetime.aid.setting.ui.detail.DeviceMoreSmartDetailViewModel;

public abstract class ActivityDeviceMoreSmartDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * May be null until the subclass setViewModel stores one. It is marked bindable so the library
     * can track it by id.
     */
    @Bindable
    public DeviceMoreSmartDetailViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name, and the subclass casts array slots in this
     * same order.
     */
    public ActivityDeviceMoreSmartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }
}
