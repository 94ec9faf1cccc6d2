/*
 * Declares typed references to the cashier-guard screen's twenty-one views, with a bindable view
 * model. Among them are a WebRTC SurfaceViewRenderer, a CutView, two lists, a swipe-refresh layout
 * and loading and retry views. The constructor forwards the root and local field count to
 * ViewDataBinding and stores each view in its final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.base.view.CutView;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;
import org.webrtc.SurfaceViewRenderer;

/**
 * 系统自动生成
 */
public abstract class ActivityCashierGuardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clVideo;

    /**
     * CutView comes from the base module's view package, unlike the smart-module views such as
     * SmartSwipeRefreshLayout.
     */
    @NonNull
    public final CutView cutView;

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

    /**
     * pbLoading, retry and retryView are held here as references only; this class never changes
     * their visibility.
     */
    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rcDevicesList;

    @NonNull
    public final TextView receivedBitrate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView retry;

    @NonNull
    public final LinearLayout retryView;

    @NonNull
    public final RelativeLayout rlTipsContainer;

    /**
     * A WebRTC SurfaceViewRenderer, the same type the call screen uses for its video.
     */
    @NonNull
    public final SurfaceViewRenderer svrVideo;

    @NonNull
    public final SmartSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    /**
     * Typed as NightGuardViewModel, the same type the night-guard binding declares, so both
     * screens can be bound to one view-model class.
     */
    @Bindable
    public NightGuardViewModel mViewModel;

    /**
     * Views arrive positionally in alphabetical field order; rcDevicesList and recyclerView are
     * both RecyclerViews, so swapping them compiles but binds the wrong lists.
     */
    public ActivityCashierGuardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ConstraintLayout clVideo, CutView cutView, TextView dateTv, ImageView ivBack, ImageView ivLeft, ImageView ivRightCancel, ImageView ivRightTopTips, ProgressBar pbLoading, RecyclerView rcDevicesList, TextView receivedBitrate, RecyclerView recyclerView, TextView retry, LinearLayout retryView, RelativeLayout rlTipsContainer, SurfaceViewRenderer svrVideo, SmartSwipeRefreshLayout swipeRefreshLayout, TextView tipsTv, TextView title, TextView title1, TextView tvTip, TextView tvTip1) {
        super(bindingComponent, root, localFieldCount);
        this.clVideo = clVideo;
        this.cutView = cutView;
        this.dateTv = dateTv;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRightCancel = ivRightCancel;
        this.ivRightTopTips = ivRightTopTips;
        this.pbLoading = pbLoading;
        this.rcDevicesList = rcDevicesList;
        this.receivedBitrate = receivedBitrate;
        this.recyclerView = recyclerView;
        this.retry = retry;
        this.retryView = retryView;
        this.rlTipsContainer = rlTipsContainer;
        this.svrVideo = svrVideo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tipsTv = tipsTv;
        this.title = title;
        this.title1 = title1;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
    }
}
