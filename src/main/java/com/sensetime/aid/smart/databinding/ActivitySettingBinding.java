/*
 * Abstract binding for a settings screen made of six SettingTextItem rows, one SettingSwitchItem,
 * a TextView title and seven CheckBox fields named for the days of the week, plus a
 * SettingViewModel slot named mViewModel. ActivitySettingBindingImpl finds the fifteen views and
 * passes them to the constructor. The constructor's parameters run in alphabetical order of field
 * name, not screen order, and each view field is final and set once there.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.view.SettingSwitchItem;
import com.sensetime.aid.smart.view.SettingTextItem;
import com.sensetime.aid.smart.viewmodel.SettingViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final SettingTextItem alarmInterval;

    @NonNull
    public final SettingTextItem detectionDuration;

    @NonNull
    public final SettingTextItem endTime;

    @NonNull
    public final CheckBox friday;

    @NonNull
    public final SettingSwitchItem itemSwitch;

    @NonNull
    public final CheckBox monday;

    @NonNull
    public final SettingTextItem monitoringDevice;

    @NonNull
    public final CheckBox saturday;

    @NonNull
    public final SettingTextItem startTime;

    @NonNull
    public final CheckBox sunday;

    @NonNull
    public final CheckBox thursday;

    @NonNull
    public final TextView title;

    @NonNull
    public final CheckBox tuesday;

    @NonNull
    public final CheckBox wednesday;

    @NonNull
    public final SettingTextItem whiteList;

    /**
     * Holds the model set through ActivitySettingBindingImpl.setViewModel, which setVariable
     * reaches through the BR.viewModel id. It is null until then.
     */
    @Bindable
    public SettingViewModel mViewModel;

    /**
     * Callers must pass the views in this exact order. With fifteen same-typed neighbours,
     * swapping two CheckBox or SettingTextItem arguments still compiles but wires the wrong view.
     */
    public ActivitySettingBinding(Object bindingComponent, @NonNull View root, int localFieldCount, SettingTextItem alarmInterval, SettingTextItem detectionDuration, SettingTextItem endTime, CheckBox friday, SettingSwitchItem itemSwitch, CheckBox monday, SettingTextItem monitoringDevice, CheckBox saturday, SettingTextItem startTime, CheckBox sunday, CheckBox thursday, TextView title, CheckBox tuesday, CheckBox wednesday, SettingTextItem whiteList) {
        super(bindingComponent, root, localFieldCount);
        this.alarmInterval = alarmInterval;
        this.detectionDuration = detectionDuration;
        this.endTime = endTime;
        this.friday = friday;
        this.itemSwitch = itemSwitch;
        this.monday = monday;
        this.monitoringDevice = monitoringDevice;
        this.saturday = saturday;
        this.startTime = startTime;
        this.sunday = sunday;
        this.thursday = thursday;
        this.title = title;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.whiteList = whiteList;
    }
}
