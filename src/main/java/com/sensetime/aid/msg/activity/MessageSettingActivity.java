/*
 * Edits the user's message alert settings: an on/off switch, a start and end time, and seven
 * weekday toggles. The working copy lives in the view model as status, configTime and week.
 * loadConfig's callback pushes loaded values into the switch, the time labels and the day buttons,
 * while user edits write back into those fields. Times flow through configTimeLiveData into
 * showConfig, and days are kept in dayStates until saving packs them into week. The page closes
 * when saveSuccess reports true.
 */
package com.sensetime.aid.msg.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.msg.MsgConfigTime;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.databinding.ActMessageSettingBinding;
import com.sensetime.aid.msg.viewmodel.MessageSettingViewModel;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;


/**
 * @Desc:用户消息设置页面
 */
@Route(path = "/message/setting")
public class MessageSettingActivity extends BaseActivity<ActMessageSettingBinding, MessageSettingViewModel> {
    /**
     * Selects which end of the time window a picker writes; any value other than TYPE_START is
     * treated as the end.
     */
    public final int TYPE_START = 1, TYPE_END = 2;

    public Button[] dayButtons;

    /**
     * Holds one flag per weekday, with index 0 to 6 matching dayButtons and the characters of
     * week.
     */
    public Boolean[] dayStates = {false, false, false, false, false, false, false};

    /**
     * Mode 1 shows the enabled text and the detail section; any other value shows the hint text
     * and hides the section.
     */
    public final void setMode(int mode) {
        if (mode == 1) {
            binding.tvAlertStatus.setText(R.string.olready_open_for_alert_msg);
        } else {
            binding.tvAlertStatus.setText(R.string.after_open_can_receive_msg);
        }
        setDetailVisibility(mode);
    }

    /**
     * Indices past the end are ignored; the view's selected state mirrors the flipped flag.
     */
    public final void toggleDay(View anchor, int index) {
        if (index >= dayStates.length) {
            return;
        }
        dayStates[index] = !dayStates[index];
        if (dayStates[index]) {
            anchor.setSelected(true);
        } else {
            anchor.setSelected(false);
        }
    }

    public final void refreshDays() {
        for (int i = 0; i < dayStates.length; i++) {
            // Reads the first seven characters of week: '1' turns a day on and any other character
            // turns it off, so '1100000' selects the first two buttons.
            char weekChar = viewModel.week.charAt(i);
            if (weekChar == '1') {
                dayStates[i] = true;
            } else {
                dayStates[i] = false;
            }
        }

        for (int i = 0; i < dayButtons.length; i++) {
            if (dayStates[i]) {
                dayButtons[i].setSelected(true);
            } else {
                dayButtons[i].setSelected(false);
            }
        }
    }

    public final void setDetailVisibility(int status) {
        if (status == 1) {
            binding.layoutDetail.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDetail.setVisibility(View.GONE);
        }
    }

    public final void showTimePicker(int type, int hour, int minute) {
        // The picker uses 24-hour mode and opens at the current hour and minute; a confirmed
        // choice goes to saveTime.
        new TimePickerDialog(this, 3, (view, hourOfDay, minute1) -> {
            saveTime(type, view, hourOfDay, minute1);
        }, hour, minute, true).show();
    }

    public final String padTwoDigits(int num) {
        // Pads single digits, so 7 gives "07" while 12 stays "12".
        return num < 10 ? "0" + num : num + "";
    }

    private void saveTime(int type, TimePicker view, int hourOfDay, int minute) {
        if (type == TYPE_START) {
            viewModel.configTime.start_hour = hourOfDay;
            viewModel.configTime.start_min = minute;
        } else {
            viewModel.configTime.end_hour = hourOfDay;
            viewModel.configTime.end_min = minute;
        }
        // Posting the same configTime object makes the observer run showConfig, which refreshes
        // both time labels.
        viewModel.configTimeLiveData.postValue(viewModel.configTime);
    }

    public final void saveDays() {
        if (dayStates == null) {
            return;
        }
        // Packs the flags into a digit string that refreshDays can read back; flags true, false,
        // false, false, false, false, true give "1000001".
        char[] chars = new char[dayStates.length];
        for (int i = 0; i < dayStates.length; i++) {
            chars[i] = dayStates[i] ? '1' : '0';
        }
        String result = String.copyValueOf(chars);
        viewModel.week = result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyStatusBarWhite(this);

        initTitle();
        bindClicks();
        bindObservers();

    }

    public final void bindObservers() {
        // Buttons are built first and observeSwitchState runs last, so dayButtons and the switch
        // listener exist before loaded settings are applied.
        initDayButtons();
        binding.switchAlert.setOnCheckedChangeListener((view, status) -> {
            onSwitchChanged(view, status);
        });


        viewModel.configTimeLiveData.observe(this, configTime -> {
            showConfig(configTime);
        });

        viewModel.saveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    finish();
                }
            }
        });

        observeSwitchState();
    }

    private void onSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The switch maps to status 1 when on and 2 when off; setMode updates the text and the
            // detail section to match.
            viewModel.status = 1;
            setMode(1);
        } else {
            viewModel.status = 2;
            setMode(2);
        }
    }

    public final void bindClicks() {
        binding.titleBar.setOnBackListener(this::finish);
        binding.titleBar.setOnRightClickListener(this::onSaveClick);
        binding.tvStartTime.setOnClickListener(this::onStartTimeClick);
        binding.tvEndTime.setOnClickListener(this::onEndTimeClick);
    }

    public final void initTitle() {
        binding.titleBar.setTitle(R.string.message_setting);
        binding.titleBar.setRightText(R.string.save);
    }


    public final void initDayButtons() {
        dayButtons = new Button[7];
        dayButtons[0] = binding.btnDay1;
        dayButtons[1] = binding.btnDay2;
        dayButtons[2] = binding.btnDay3;
        dayButtons[3] = binding.btnDay4;
        dayButtons[4] = binding.btnDay5;
        dayButtons[5] = binding.btnDay6;
        dayButtons[6] = binding.btnDay7;

        for (int i = 0; i < dayButtons.length; i++) {
            final int position = i;
            dayButtons[i].setOnClickListener(view -> {
                onDayClick(position, view);
            });
        }
    }

    public final void observeSwitchState() {
        viewModel.loadConfig(function -> {
            syncSwitchState(function);
        });
    }

    private void syncSwitchState(int targetStatus) {
        // Loaded values are applied only when the callback passes 1; otherwise the controls keep
        // their layout defaults.
        if (targetStatus == 1) {
            setMode(viewModel.status);
            // If this changes the checked state, the switch listener fires and writes status back
            // as 1 or 2.
            binding.switchAlert.setChecked(viewModel.status == 1);
            refreshDays();
        }
    }

    private void onStartTimeClick(View v) {
        showTimePicker(TYPE_START, viewModel.configTime.start_hour, viewModel.configTime.start_min);
    }

    private void onEndTimeClick(View v) {
        showTimePicker(TYPE_END, viewModel.configTime.end_hour, viewModel.configTime.end_min);
    }

    private void onDayClick(int index, View view) {
        toggleDay(dayButtons[index], index);
    }

    public final void formatTime(TextView targetView, int hour, int minute) {
        // Renders hour and minute as two-digit fields, so 9 and 5 give "09:05".
        targetView.setText(padTwoDigits(hour) + ":" + padTwoDigits(minute));
    }

    /**
     * 显示用户配置的数据
     *
     * @param configTime 提醒时间段
     */
    private void showConfig(MsgConfigTime configTime) {
        // Keeps the view model pointing at the object just shown, so later picker edits change
        // that same object.
        viewModel.configTime = configTime;
        formatTime(binding.tvStartTime, configTime.start_hour, configTime.start_min);
        formatTime(binding.tvEndTime, configTime.end_hour, configTime.end_min);
    }

    private void onSaveClick() {
        // Days must be packed into week before saveConfig runs, since the day toggles only change
        // dayStates.
        saveDays();
        submitSettings();
    }


    public final void submitSettings() {
        viewModel.saveConfig();
    }


    @Override
    public Class<MessageSettingViewModel> getViewModelClass() {
        return MessageSettingViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_message_setting;
    }

    @Override
    public int getVariableId() {
        return BR.messageSettingViewModel;
    }
}
