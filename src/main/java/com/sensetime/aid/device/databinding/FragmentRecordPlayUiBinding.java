/*
 * Holds typed references to thirty-two views of a recording timeline screen. These are TextView
 * and ImageView controls, two RecyclerViews, several LinearLayout and RelativeLayout containers, a
 * plain View and one SwitchButton. The concrete subclass finds every view and passes all of them
 * into the single constructor. No bindable variable is declared, so the class exposes views and
 * stores no data.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.thirdview.SwitchButton;

/**
 * Views of the recording timeline: day switch, zoom, timeline list, event grid and cloud storage.
 */
public abstract class FragmentRecordPlayUiBinding extends ViewDataBinding {
    /**
     * A SwitchButton from com.sensetime.aid.thirdview rather than a platform Switch, so its state
     * methods are that class's own.
     */
    @NonNull
    public final SwitchButton alarmNotice;
    @NonNull
    public final TextView back;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final TextView btnAll;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnFeedback;
    @NonNull
    public final TextView btnLive;
    @NonNull
    public final TextView btnManage;
    /**
     * btnNextDay, btnPreviousDay and the zoom buttons are ImageViews, while btnAll, btnDelete,
     * btnFeedback, btnLive and btnManage are TextViews. Code that casts one group to the other's
     * type throws ClassCastException.
     */
    @NonNull
    public final ImageView btnNextDay;
    @NonNull
    public final ImageView btnPreviousDay;
    @NonNull
    public final ImageView btnZoomIn;
    @NonNull
    public final ImageView btnZoomOut;
    @NonNull
    public final TextView current2;
    @NonNull
    public final TextView currentTime;
    /**
     * eventRecycleView and recycleView are separate RecyclerViews; each needs its own adapter and
     * layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView eventRecycleView;
    @NonNull
    public final LinearLayout itemTop;
    @NonNull
    public final ImageView ivGoAlgoStatus;
    @NonNull
    public final LinearLayout llCloudSpace;
    @NonNull
    public final TextView recordCount;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView refresh;
    @NonNull
    public final RelativeLayout rltAlgoStatus;
    @NonNull
    public final RelativeLayout rltMask;
    @NonNull
    public final TextView start;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View timeIndicator;
    @NonNull
    public final LinearLayout timeRuler;
    @NonNull
    public final TextView totalRecordCount;
    @NonNull
    public final TextView tvAlgoStatus;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvCloudSpace;
    @NonNull
    public final TextView tvTime;

    /**
     * All thirty-two parameters are required and are stored in the order given. Many share a type
     * (nineteen TextViews, five ImageViews), so a swapped argument compiles and lands in the wrong
     * field.
     */
    public FragmentRecordPlayUiBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton alarmNotice, TextView back, LinearLayout bottom, TextView btnAll, TextView btnDelete, TextView btnFeedback, TextView btnLive, TextView btnManage, ImageView btnNextDay, ImageView btnPreviousDay, ImageView btnZoomIn, ImageView btnZoomOut, TextView current2, TextView currentTime, RecyclerView eventRecycleView, LinearLayout itemTop, ImageView ivGoAlgoStatus, LinearLayout llCloudSpace, TextView recordCount, RecyclerView recycleView, TextView refresh, RelativeLayout rltAlgoStatus, RelativeLayout rltMask, TextView start, View timeIndicator, LinearLayout timeRuler, TextView totalRecordCount, TextView tvAlgoStatus, TextView tvAll, TextView tvCalendar, TextView tvCloudSpace, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmNotice = alarmNotice;
        this.back = back;
        this.bottom = bottom;
        this.btnAll = btnAll;
        this.btnDelete = btnDelete;
        this.btnFeedback = btnFeedback;
        this.btnLive = btnLive;
        this.btnManage = btnManage;
        this.btnNextDay = btnNextDay;
        this.btnPreviousDay = btnPreviousDay;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.current2 = current2;
        this.currentTime = currentTime;
        this.eventRecycleView = eventRecycleView;
        this.itemTop = itemTop;
        this.ivGoAlgoStatus = ivGoAlgoStatus;
        this.llCloudSpace = llCloudSpace;
        this.recordCount = recordCount;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.rltAlgoStatus = rltAlgoStatus;
        this.rltMask = rltMask;
        this.start = start;
        this.timeIndicator = timeIndicator;
        this.timeRuler = timeRuler;
        this.totalRecordCount = totalRecordCount;
        this.tvAlgoStatus = tvAlgoStatus;
        this.tvAll = tvAll;
        this.tvCalendar = tvCalendar;
        this.tvCloudSpace = tvCloudSpace;
        this.tvTime = tvTime;
    }
}
