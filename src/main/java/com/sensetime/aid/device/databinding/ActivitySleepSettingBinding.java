/*
 * Holds typed references to the twelve views with ids on a sleep schedule screen: a back icon, a
 * switch item, start and end time items, one check box per weekday and a save text, plus a
 * bindable view model. The constructor only stores what the subclass passes in. It takes the views
 * in name order, so a subclass has to line up each argument by position.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.setting.ui.SleepSettingActivityViewModel;
import com.sensetime.aid.thirdview.SettingSwitchItem;
import com.sensetime.aid.thirdview.SettingTextItem;

/**
 * Views of the sleep schedule screen: the switch, start and end times and the seven weekdays.
 */
public abstract class ActivitySleepSettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingTextItem endTime;
    @NonNull
    public final CheckBox friday;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CheckBox monday;
    @NonNull
    public final CheckBox saturday;
    @NonNull
    public final SettingSwitchItem sleepSetSwitch;
    @NonNull
    public final SettingTextItem startTime;
    @NonNull
    public final CheckBox sunday;
    @NonNull
    public final CheckBox thursday;
    @NonNull
    public final CheckBox tuesday;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final CheckBox wednesday;

    @Bindable
    public SleepSettingActivityViewModel mViewModel;

    /**
     * The weekday parameters run friday, monday, saturday, sunday, thursday, tuesday, wednesday,
     * not calendar order. Because all seven are CheckBox, swapping two of them still compiles and
     * silently binds the wrong day.
     */
    public ActivitySleepSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingTextItem endTime, CheckBox friday, ImageView ivBack, CheckBox monday, CheckBox saturday, SettingSwitchItem sleepSetSwitch, SettingTextItem startTime, CheckBox sunday, CheckBox thursday, CheckBox tuesday, TextView tvSave, CheckBox wednesday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.friday = friday;
        this.ivBack = ivBack;
        this.monday = monday;
        this.saturday = saturday;
        this.sleepSetSwitch = sleepSetSwitch;
        this.startTime = startTime;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.tvSave = tvSave;
        this.wednesday = wednesday;
    }

}
