/*
 * Declares typed references to the alarm-event screen's twenty views, among them two spinners, a
 * pie chart with its info list, a refresh layout and a list, together with the bindable
 * AlarmEventViewModel. A subclass passes the views to the constructor, which forwards the root and
 * local field count to ViewDataBinding and stores each view in its final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.arjinmc.expandrecyclerview.view.InnerRecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.sensetime.aid.smart.view.SmartRefreshLayout;
import com.sensetime.aid.smart.viewmodel.AlarmEventViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityAlarmEventBinding extends ViewDataBinding {

    @NonNull
    public final TextView alarmDayNum;

    @NonNull
    public final TextView alarmMonthAverageNum;

    @NonNull
    public final Spinner allAlarmEventSpinner;

    @NonNull
    public final Spinner allAlarmStatusSpinner;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView bg2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRightCancel;

    @NonNull
    public final ImageView ivRightTopTips;

    /**
     * Typed as the app's own SmartRefreshLayout, so changing its class in the layout requires
     * changing this field and the constructor parameter.
     */
    @NonNull
    public final SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * A PieChart from the MPAndroidChart library; rvPieInfo below is an InnerRecyclerView from the
     * expandrecyclerview library.
     */
    @NonNull
    public final PieChart pieChartView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTipsContainer;

    @NonNull
    public final InnerRecyclerView rvPieInfo;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvSelectedDate;

    /**
     * Declared without a setter here, so the view model can only be assigned directly or by a
     * subclass.
     */
    @Bindable
    public AlarmEventViewModel mViewModel;

    /**
     * Parameters follow the fields' alphabetical order, so a subclass must pass each view in
     * exactly that position; each is stored as-is.
     */
    public ActivityAlarmEventBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView alarmDayNum, TextView alarmMonthAverageNum, Spinner allAlarmEventSpinner, Spinner allAlarmStatusSpinner, ImageView bg, ImageView bg2, ImageView ivBack, ImageView ivLeft, ImageView ivRightCancel, ImageView ivRightTopTips, SmartRefreshLayout mSwipeRefreshLayout, PieChart pieChartView, RecyclerView recyclerView, RelativeLayout rlTipsContainer, InnerRecyclerView rvPieInfo, TextView tipsTv, TextView title, TextView tv, TextView tv2, TextView tvSelectedDate) {
        super(bindingComponent, root, localFieldCount);
        this.alarmDayNum = alarmDayNum;
        this.alarmMonthAverageNum = alarmMonthAverageNum;
        this.allAlarmEventSpinner = allAlarmEventSpinner;
        this.allAlarmStatusSpinner = allAlarmStatusSpinner;
        this.bg = bg;
        this.bg2 = bg2;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRightCancel = ivRightCancel;
        this.ivRightTopTips = ivRightTopTips;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.pieChartView = pieChartView;
        this.recyclerView = recyclerView;
        this.rlTipsContainer = rlTipsContainer;
        this.rvPieInfo = rvPieInfo;
        this.tipsTv = tipsTv;
        this.title = title;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvSelectedDate = tvSelectedDate;
    }
}
