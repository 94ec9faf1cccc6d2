/*
 * Gives typed access to the views of the smart algorithm settings screen, plus a bindable slot for
 * its view model. The views are two switch rows, four three-text rows, a start and an end time
 * row, seven weekday check boxes, a seek bar in its container, and a list. A concrete subclass
 * resolves each view from the inflated layout and passes all of them to the constructor, which
 * stores each one once in a final field. After that, screen code reaches the views directly
 * through these fields.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.setting.ui.detail.SmartAlgoSetViewModel;
import com.sensetime.aid.thirdview.SettingSwitchTwoItem;
import com.sensetime.aid.thirdview.SettingTextItem;
import com.sensetime.aid.thirdview.SettingThreeTextItem;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivitySmartAlgoSetBinding extends ViewDataBinding {
    @NonNull
    public final SettingThreeTextItem alarmTime;
    @NonNull
    public final SettingThreeTextItem checkArea;
    @NonNull
    public final SettingThreeTextItem coolDownTime;
    @NonNull
    public final SettingTextItem endTime;
    @NonNull
    public final CheckBox friday;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View lineFoot;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final SettingSwitchTwoItem messageNotify;
    @NonNull
    public final CheckBox monday;
    @NonNull
    public final SettingThreeTextItem personManager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlSeekBarContainer;
    @NonNull
    public final CheckBox saturday;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final SettingSwitchTwoItem serviceOpenOrClose;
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
    public final TextView tvTitle;
    @NonNull
    public final CheckBox wednesday;
    /**
     * Null after construction; the subclass's setViewModel assigns it.
     */
    @Bindable
    public SmartAlgoSetViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, not the order on screen, so the
     * weekday boxes arrive as friday, monday, saturday, sunday, thursday, tuesday, wednesday.
     * Same-typed views, such as two CheckBoxes or two SettingThreeTextItems, can be swapped here
     * without any compile error, so the positional order must be kept exactly.
     */
    public ActivitySmartAlgoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingThreeTextItem alarmTime, SettingThreeTextItem checkArea, SettingThreeTextItem coolDownTime,
            SettingTextItem endTime, CheckBox friday, ImageView ivBack, View lineFoot, LinearLayout llMore,
            SettingSwitchTwoItem messageNotify, CheckBox monday, SettingThreeTextItem personManager,
            RecyclerView recyclerView, RelativeLayout rlContainer, RelativeLayout rlSeekBarContainer,
            CheckBox saturday, IndicatorSeekBar seekBar, SettingSwitchTwoItem serviceOpenOrClose,
            SettingTextItem startTime, CheckBox sunday, CheckBox thursday, CheckBox tuesday, TextView tvSave,
            TextView tvTitle, CheckBox wednesday) {
        // _localFieldCount is passed on to ViewDataBinding, and the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmTime = alarmTime;
        this.checkArea = checkArea;
        this.coolDownTime = coolDownTime;
        this.endTime = endTime;
        this.friday = friday;
        this.ivBack = ivBack;
        this.lineFoot = lineFoot;
        this.llMore = llMore;
        this.messageNotify = messageNotify;
        this.monday = monday;
        this.personManager = personManager;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.rlSeekBarContainer = rlSeekBarContainer;
        this.saturday = saturday;
        this.seekBar = seekBar;
        this.serviceOpenOrClose = serviceOpenOrClose;
        this.startTime = startTime;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.wednesday = wednesday;
    }

}
