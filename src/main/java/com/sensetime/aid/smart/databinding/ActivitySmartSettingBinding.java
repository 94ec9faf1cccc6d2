/*
 * Abstract binding holding a back ImageView, a RecyclerView and a TextView title, plus a
 * SettingViewModel slot. A subclass passes the three views to the constructor, which stores each
 * in a final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.viewmodel.SettingViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 系统自动生成
 */
public abstract class ActivitySmartSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Uses the same SettingViewModel type as ActivitySettingBinding.
     */
    @Bindable
    public SettingViewModel viewModel;

    public ActivitySmartSettingBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
