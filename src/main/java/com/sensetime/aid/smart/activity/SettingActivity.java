/*
 * Edits the rule of one algorithm service: it reads the service and algorithm types from the
 * launching intent, asks SettingViewModel for the rule, and fills the switch, time range, weekday
 * boxes and option rows from it. The time picker and option dialogs write the user's choices into
 * fields, not into the rule. tvSave then copies those fields and the checkboxes back into the same
 * AlgoRuleData object and hands it to saveAlgoRule. A non-null save result closes the page. The
 * option dialogs get their items only inside bindAlgoRule, so their contents depend on the load
 * having finished.
 */
package com.sensetime.aid.smart.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.algo.AlgoRuleData;
import com.sensetime.aid.library.bean.smart.algo.Day;
import com.sensetime.aid.library.bean.smart.algo.DisplayRule;
import com.sensetime.aid.library.bean.smart.algo.GeneralAlgo;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoRuleResponse;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivitySettingBinding;
import com.sensetime.aid.smart.view.IntervalTimePickerDialog;
import com.sensetime.aid.smart.view.SettingTextItem;
import com.sensetime.aid.smart.viewmodel.SettingViewModel;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 算法服务 - 设置页面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Leaves without saving: any choices held only in this activity's fields are dropped, because
     * nothing is written to the rule until tvSave runs.
     */
    public void ivBack(View view) {
        finish();
    }


    /**
     * Both come from the launching intent and default to 0 when absent; algoType is used by both
     * the load and the save.
     */
    private int serviceType;
    private int algoType;

    /**
     * The loaded rule, which tvSave edits in place and sends back; it stays null when the response
     * carries no data, and then tvSave does nothing.
     */
    private AlgoRuleData algoRule;
    /**
     * Working copy of the active time range, seeded by bindAlgoRule and overwritten by the picker;
     * these values reach the rule only in tvSave.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * Chosen option values: 0 is shown as immediate, a value below 60 is labelled in seconds, and
     * anything larger in whole minutes.
     */
    private int alarmInterval;
    private int detectDuration;
    private String[] deviceIds;
    /**
     * Start empty so they are never null before the display rule arrives; bindAlgoRule replaces
     * them with one label per option.
     */
    private String[] alarmIntervalLabels = new String[0];
    private String[] detectDurationLabels = new String[0];

    /**
     * Built once in initTimePicker; bindAlgoRule attaches their item lists later, and each tap
     * calls show on the same builder again.
     */
    private AlertDialog.Builder alarmIntervalDialog;
    private AlertDialog.Builder detectDurationDialog;

    /**
     * The row that opened the shared picker, set by the start and end listeners right before
     * showing it; onTimeSet reads it to decide which pair of fields to update.
     */
    private SettingTextItem timeItem;

    private IntervalTimePickerDialog timePickerDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        // Runs before initViewModel because the load request uses the algoType and serviceType
        // read here.
        readIntentExtras();

        setItemListeners();
        initTimePicker();
        initViewModel();
    }

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        serviceType = intent.getIntExtra("service_type", 0);
        algoType = intent.getIntExtra("algo_type", 0);
        String serviceName = intent.getStringExtra("service_name");

        binding.title.setText(serviceName);
        binding.itemSwitch.setLeftText(serviceName);

    }

    private void initTimePicker() {
        // Opens in 24-hour mode starting at 00:00; the listener relies on timeItem having been set
        // by the row that opened it.
        timePickerDialog = new IntervalTimePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (timeItem.getId() == R.id.start_time) {
                    startHour = hourOfDay;
                    startMinute = minute;
                } else {
                    endHour = hourOfDay;
                    endMinute = minute;
                }

                // Pads each part to two digits, so 9 and 5 become 09:05, while 14 and 30 stay
                // 14:30.
                timeItem.setRightText((hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute));
            }
        }, 0, 0, true);

        alarmIntervalDialog = new AlertDialog.Builder(context);
        detectDurationDialog = new AlertDialog.Builder(context);
    }

    private void setItemListeners() {

        binding.startTime.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                timeItem = binding.startTime;
                // the picker works in half-hour steps, so the minute is passed as a step index
                timePickerDialog.updateTime(startHour, startMinute == 30 ? 1 : 0);
                showTimePicker();
            }
        });

        binding.endTime.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                timeItem = binding.endTime;
                // Same step mapping as for the start row: any minute other than 30, such as 0 or
                // 15, opens the picker on the first step.
                timePickerDialog.updateTime(endHour, endMinute == 30 ? 1 : 0);
                showTimePicker();
            }
        });

        binding.monitoringDevice.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                Intent intent = new Intent(context, ReferenceDevActivity.class);
                Bundle bundle = new Bundle();
                // deviceIds stays null until a rule with a device list has been bound, so the
                // target page may receive no array.
                bundle.putStringArray("device_id", deviceIds);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.alarmInterval.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                alarmIntervalDialog.show();
            }
        });

        binding.whiteList.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                Intent intent = new Intent(context, WhiteListActivity.class);
                startActivity(intent);
            }
        });

        binding.detectionDuration.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                detectDurationDialog.show();
            }
        });
    }

    /**
     * The loading indicator shown here is dismissed in bindAlgoRule and in the save observer.
     */
    private void initViewModel() {
        showLoading();
        viewModel.loadAlgoRule(algoType, serviceType);

        viewModel.algoRule.observe(this, new Observer<GetAlgoRuleResponse>() {
            @Override
            public void onChanged(@Nullable GetAlgoRuleResponse response) {
                bindAlgoRule(response);
            }
        });

        viewModel.saveResult.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse result) {
                dismissLoading();
                // A null save result keeps the page open so the user can try again; any other
                // result closes it.
                if (result == null) {
                    return;
                }
                finish();
            }
        });


    }

    private void bindAlgoRule(GetAlgoRuleResponse response) {
        dismissLoading();
        // A null response closes the page, while a response with null data leaves it open with the
        // default values.
        if (response == null) {
            finish();
            return;
        }

        algoRule = response.getData();
        if (algoRule == null) {
            return;
        }

        GeneralAlgo generalAlgo = algoRule.getGeneral_algo();
        if (generalAlgo != null) {
            int status = generalAlgo.getStatus();
            // Only status 1 counts as on; tvSave writes back either 1 or 2.
            binding.itemSwitch.setRightChecked(status == 1);

            Day day = generalAlgo.getDay();
            if (day != null) {
                startHour = day.getStart_hour();
                startMinute = day.getStart_min();
                endHour = day.getEnd_hour();
                endMinute = day.getEnd_min();

                binding.startTime.setRightText((startHour < 10 ? "0" + startHour : startHour) + ":" + (startMinute < 10 ? "0" + startMinute : startMinute));
                binding.endTime.setRightText((endHour < 10 ? "0" + endHour : endHour) + ":" + (endMinute < 10 ? "0" + endMinute : endMinute));
            }

            String week = generalAlgo.getWeek();
            // The week string holds one flag per day, starting with Sunday, and "1" means active,
            // so 0111110 checks Monday to Friday. Any other length leaves all seven boxes as they
            // were.
            if (week.length() == 7) {
                binding.sunday.setChecked(week.substring(0, 1).equals("1"));
                binding.monday.setChecked(week.substring(1, 2).equals("1"));
                binding.tuesday.setChecked(week.substring(2, 3).equals("1"));
                binding.wednesday.setChecked(week.substring(3, 4).equals("1"));
                binding.thursday.setChecked(week.substring(4, 5).equals("1"));
                binding.friday.setChecked(week.substring(5, 6).equals("1"));
                binding.saturday.setChecked(week.substring(6).equals("1"));
            }
            deviceIds = generalAlgo.getDevice_id();
            // Shows the device count, or 0 when the rule has no list.
            binding.monitoringDevice.setRightText((deviceIds == null ? 0 : deviceIds.length) + "个");

            alarmInterval = generalAlgo.getAlarm_interval();
            // Integer division drops leftover seconds, so 90 is shown as 1分钟 and 45 as 45秒.
            binding.alarmInterval.setRightText(alarmInterval == 0 ? "立即" : alarmInterval < 60 ? alarmInterval + "秒" : alarmInterval / 60 + "分钟");
            int whiteListCount = generalAlgo.getStranger_white_person_total();
            binding.whiteList.setRightText(whiteListCount + "人");

            detectDuration = generalAlgo.getDetect_duration();
            binding.detectionDuration.setRightText(detectDuration == 0 ? "立即" : detectDuration < 60 ? detectDuration + "秒" : detectDuration / 60 + "分钟");
        }

        final DisplayRule displayRule = algoRule.getDisplay_rule();
        if (displayRule != null) {
            binding.alarmInterval.setVisibility(displayRule.getDisplay_alarm_interval() == 1 ? View.VISIBLE : View.GONE);
            String alarmIntervalTitle = displayRule.getAlarm_interval_title();
            binding.alarmInterval.setLeftText(alarmIntervalTitle);

            // Labels are built at the same indexes as the options, so the index the dialog reports
            // selects both the stored value and its label.
            final int[] alarmOptions = displayRule.getAlarm_interval_option();
            alarmIntervalLabels = new String[alarmOptions.length];
            for (int i = 0; i < alarmOptions.length; i++) {
                alarmIntervalLabels[i] = alarmOptions[i] == 0 ? "立即" : alarmOptions[i] < 60 ? alarmOptions[i] + "秒" : alarmOptions[i] / 60 + "分钟";
            }
            alarmIntervalDialog.setItems(alarmIntervalLabels, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the field changes here; the rule itself is updated when tvSave runs.
                    alarmInterval = alarmOptions[which];
                    binding.alarmInterval.setRightText(alarmIntervalLabels[which]);
                }
            });

            binding.whiteList.setVisibility(displayRule.getDisplay_stranger_white_list() == 1 ? View.VISIBLE : View.GONE);
            binding.detectionDuration.setVisibility(displayRule.getDisplay_detect_duration() == 1 ? View.VISIBLE : View.GONE);
            String detectDurationTitle = displayRule.getDetect_duration_title();
            binding.detectionDuration.setLeftText(detectDurationTitle);

            final int[] detectDurationOptions = displayRule.getDetect_duration_option();
            detectDurationLabels = new String[detectDurationOptions.length];
            for (int i = 0; i < detectDurationOptions.length; i++) {
                detectDurationLabels[i] = detectDurationOptions[i] == 0 ? "立即" : detectDurationOptions[i] < 60 ? detectDurationOptions[i] + "秒" : detectDurationOptions[i] / 60 + "分钟";
            }
            detectDurationDialog.setItems(detectDurationLabels, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    detectDuration = detectDurationOptions[which];
                    binding.detectionDuration.setRightText(detectDurationLabels[which]);
                }
            });
        }

    }

    private void showTimePicker() {
        timePickerDialog.show();
    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstance) {
        return R.layout.activity_setting;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Saves only when a rule was loaded; without one the tap does nothing.
     */
    public void tvSave(View view) {
        if (algoRule != null) {
            GeneralAlgo generalAlgo = algoRule.getGeneral_algo();
            if (generalAlgo != null) {
                // Off is sent as 2, not 0, to match bindAlgoRule, where only 1 counts as on.
                int status = binding.itemSwitch.getRightChecked() ? 1 : 2;
                generalAlgo.setStatus(status);

                Day day = generalAlgo.getDay();
                // Without a day object, the picked times are not stored in the rule.
                if (day != null) {
                    day.setStart_hour(startHour);
                    day.setStart_min(startMinute);
                    day.setEnd_hour(endHour);
                    day.setEnd_min(endMinute);
                }

                String week = buildWeekFlags();
                generalAlgo.setWeek(week);
                generalAlgo.setAlarm_interval(alarmInterval);
                generalAlgo.setDetect_duration(detectDuration);
            }
            // Sent even when the rule has no general part; the save observer set up in
            // initViewModel closes the page once a non-null result arrives.
            viewModel.saveAlgoRule(algoType, algoRule);
        }
    }

    /**
     * Builds the seven-character week string in the same Sunday-first order that bindAlgoRule
     * reads, so Monday and Saturday checked give 0100001.
     */
    private String buildWeekFlags() {
        StringBuilder sb = new StringBuilder();
        if (binding.sunday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.monday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.tuesday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.wednesday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.thursday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.friday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.saturday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        return sb.toString();
    }
}
