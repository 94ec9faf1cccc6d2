/*
 * Abstract binding for a screen with a SurfaceViewRenderer for video, a CutView, two
 * RecyclerViews, a SmartSwipeRefreshLayout, a ProgressBar, a LinearLayout, a RelativeLayout and
 * several TextViews and ImageViews, plus a NightGuardViewModel slot. ActivityTempLeaveBindingImpl
 * finds the nineteen views and passes them to the constructor in alphabetical order of field name.
 * Each view is stored once in a final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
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
public abstract class ActivityTempLeaveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivTipsClose;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Typed as the project's SmartSwipeRefreshLayout, not the library SwipeRefreshLayout used in
     * ActivityStaffManageBinding.
     */
    @NonNull
    public final SmartSwipeRefreshLayout refreshLayout;

    @NonNull
    public final CutView regionView;

    @NonNull
    public final LinearLayout retryLayout;

    @NonNull
    public final RecyclerView rvDevices;

    /**
     * rvDevices and rvEvents share a type, so which one a caller gets depends only on the argument
     * order in the constructor.
     */
    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final RelativeLayout tipsLayout;

    @NonNull
    public final TextView tvBitrate;

    @NonNull
    public final TextView tvCallTime;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEventTitle;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvSpeak;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SurfaceViewRenderer videoView;

    /**
     * Declared as mViewModel but set through the subclass's setViewModel, which setVariable
     * selects with BR.viewModel.
     */
    @Bindable
    public NightGuardViewModel mViewModel;

    /**
     * Nineteen views arrive in a fixed order. The eight TextView parameters sit side by side, so a
     * swapped pair compiles but binds the wrong label.
     */
    public ActivityTempLeaveBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivCalendar, ImageView ivStatus, ImageView ivTipsClose, ProgressBar loadingView, SmartSwipeRefreshLayout refreshLayout, CutView regionView, LinearLayout retryLayout, RecyclerView rvDevices, RecyclerView rvEvents, RelativeLayout tipsLayout, TextView tvBitrate, TextView tvCallTime, TextView tvDate, TextView tvEventTitle, TextView tvNotice, TextView tvSpeak, TextView tvTips, TextView tvTitle, SurfaceViewRenderer videoView) {
        super(bindingComponent, root, localFieldCount);
        this.ivCalendar = ivCalendar;
        this.ivStatus = ivStatus;
        this.ivTipsClose = ivTipsClose;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.regionView = regionView;
        this.retryLayout = retryLayout;
        this.rvDevices = rvDevices;
        this.rvEvents = rvEvents;
        this.tipsLayout = tipsLayout;
        this.tvBitrate = tvBitrate;
        this.tvCallTime = tvCallTime;
        this.tvDate = tvDate;
        this.tvEventTitle = tvEventTitle;
        this.tvNotice = tvNotice;
        this.tvSpeak = tvSpeak;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }
}
