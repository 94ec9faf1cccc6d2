/*
 * Declares typed references to the night-guard screen's fifteen views and the bindable
 * NightGuardViewModel; among the views are a ChartView, two RecyclerViews and a
 * SmartSwipeRefreshLayout. The constructor hands the root and local field count to
 * ViewDataBinding, then stores each view.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.view.ChartView;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityNightGuardBinding extends ViewDataBinding {

    /**
     * Unlike the cashier-guard binding, which shares its view-model type, this one holds no video
     * renderer, CutView, loading or retry views.
     */
    @NonNull
    public final ChartView chartView;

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
    public final RecyclerView rcDevicesList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTipsContainer;

    /**
     * SmartSwipeRefreshLayout is the app's own class, distinct from the SmartRefreshLayout used on
     * the alarm-event screen.
     */
    @NonNull
    public final SmartSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView tvTip;

    /**
     * Shares its type with ActivityCashierGuardBinding; assigning the field here triggers no
     * rebind by itself.
     */
    @Bindable
    public NightGuardViewModel mViewModel;

    /**
     * Takes fifteen views in alphabetical field order; title, title1 and title2 are all TextViews,
     * so a wrong position still compiles.
     */
    public ActivityNightGuardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ChartView chartView, TextView dateTv, ImageView ivBack, ImageView ivLeft, ImageView ivRightCancel, ImageView ivRightTopTips, RecyclerView rcDevicesList, RecyclerView recyclerView, RelativeLayout rlTipsContainer, SmartSwipeRefreshLayout swipeRefreshLayout, TextView tipsTv, TextView title, TextView title1, TextView title2, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.dateTv = dateTv;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRightCancel = ivRightCancel;
        this.ivRightTopTips = ivRightTopTips;
        this.rcDevicesList = rcDevicesList;
        this.recyclerView = recyclerView;
        this.rlTipsContainer = rlTipsContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tipsTv = tipsTv;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.tvTip = tvTip;
    }
}
