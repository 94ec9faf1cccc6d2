/*
 * Base binding for the message settings layout, holding final references to the thirteen views
 * that have ids, plus a bindable viewModel slot. ActMessageSettingBindingImpl finds these views in
 * the inflated tree and hands them to the constructor. Screen code then reads and writes the views
 * directly, because nothing here copies the view model into them.
 */
package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.msg.viewmodel.MessageSettingViewModel;

/**
 * View references of the message settings screen: the alert switch, the weekdays and the daily period.
 */
public abstract class ActMessageSettingBinding extends ViewDataBinding {
    /**
     * btnDay1 to btnDay7 come from ids btn_day1 to btn_day7, which sit at binding slots 5 to 11 in
     * the same order.
     */
    @NonNull
    public final Button btnDay1;
    @NonNull
    public final Button btnDay2;
    @NonNull
    public final Button btnDay3;
    @NonNull
    public final Button btnDay4;
    @NonNull
    public final Button btnDay5;
    @NonNull
    public final Button btnDay6;
    @NonNull
    public final Button btnDay7;
    @NonNull
    public final LinearLayout layoutDetail;
    @NonNull
    public final Switch switchAlert;
    @NonNull
    public final CommonWithTextHeader titleBar;
    @NonNull
    public final TextView tvAlertStatus;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Set through setVariable with BR.messageSettingViewModel. Storing it does not update any of these views.
     */
    @Bindable
    public MessageSettingViewModel viewModel;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. The
     * implementation passes slots 5 to 11, then 4, 2, 1, 3, 13 and 12, so tvEndTime gets slot 13
     * and tvStartTime gets slot 12.
     */
    public ActMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDay1, Button btnDay2, Button btnDay3, Button btnDay4, Button btnDay5, Button btnDay6, Button btnDay7, LinearLayout layoutDetail, Switch switchAlert, CommonWithTextHeader titleBar, TextView tvAlertStatus, TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDay1 = btnDay1;
        this.btnDay2 = btnDay2;
        this.btnDay3 = btnDay3;
        this.btnDay4 = btnDay4;
        this.btnDay5 = btnDay5;
        this.btnDay6 = btnDay6;
        this.btnDay7 = btnDay7;
        this.layoutDetail = layoutDetail;
        this.switchAlert = switchAlert;
        this.titleBar = titleBar;
        this.tvAlertStatus = tvAlertStatus;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }
}
