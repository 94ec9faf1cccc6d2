/*
 * Abstract binding for a screen with four ImageViews, three TextViews, a RelativeLayout, a
 * RecyclerView and a SwipeRefreshLayout, plus a StaffManagerViewModel slot. A subclass finds the
 * ten views and passes them to the constructor in alphabetical order of field name. Each view is
 * stored once in a final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.viewmodel.StaffManagerViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 系统自动生成
 */
public abstract class ActivityStaffManageBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRightCancel;

    @NonNull
    public final ImageView ivRightTopTips;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTipsContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView title;

    /**
     * Public and mutable, unlike the view fields, so it can be replaced after construction.
     */
    @Bindable
    public StaffManagerViewModel staffManagerViewModel;

    /**
     * The ten views must arrive in this order. ivBack, ivLeft, ivRightCancel and ivRightTopTips
     * share a type, so swapping two of them still compiles.
     */
    public ActivityStaffManageBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView dateTv, ImageView ivBack, ImageView ivLeft, ImageView ivRightCancel, ImageView ivRightTopTips, RecyclerView recyclerView, RelativeLayout rlTipsContainer, SwipeRefreshLayout swipeRefreshLayout, TextView tipsTv, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.dateTv = dateTv;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRightCancel = ivRightCancel;
        this.ivRightTopTips = ivRightTopTips;
        this.recyclerView = recyclerView;
        this.rlTipsContainer = rlTipsContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tipsTv = tipsTv;
        this.title = title;
    }
}
