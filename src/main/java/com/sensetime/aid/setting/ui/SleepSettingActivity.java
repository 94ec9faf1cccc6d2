/*
 * Lets the user edit a device's sleep schedule: an on/off switch, a start and end time, and seven
 * weekday boxes. On create it fills the screen from the current device held by DeviceManager,
 * keeps picked times in four int fields, and on save sends a request through
 * SleepSettingActivityViewModel. When the save succeeds it writes the same values back into the
 * cached device, works out whether the current moment falls inside the schedule to set the
 * device's sleep_status, and closes the screen. The time dialogs must exist before loadSettings
 * runs, because it seeds them with the saved times.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivitySleepSettingBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestSleepSetBean;
import com.sensetime.aid.setting.dialog.DeviceSleepSettingTimeDialog;

import listener.EndTimeClickListener;
import listener.StartTimeClickListener;

import device.DeviceManager;

import java.util.Calendar;


import app.ui.status.StatusBarHelper;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

public class SleepSettingActivity extends BaseActivity<ActivitySleepSettingBinding, SleepSettingActivityViewModel> {

    /**
     * Two separate dialog instances, so each keeps its own initial time and confirm callback.
     */
    public DeviceSleepSettingTimeDialog startTimeDialog;
    public DeviceSleepSettingTimeDialog endTimeDialog;

    /**
     * Picked times in 24-hour form; they are seeded from the saved setting, replaced by dialog
     * confirms, and read both when saving and when computing sleep_status.
     */
    public int startHour;
    public int startMin;
    public int endHour;
    public int endMin;

    /**
     * Order matters: loadSettings calls setInitialTime on both dialogs, so initTimeDialogs must
     * come first, and observers are attached before any save can be started.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTimeDialogs();
        loadSettings();
        observeViewModel();
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    public final void initTimeDialogs() {
        startTimeDialog = new DeviceSleepSettingTimeDialog();
        startTimeDialog.setOnConfirmListener((hour, minute, timeStr) -> {
            onStartTimeConfirmed(hour, minute, timeStr);
        });

        endTimeDialog = new DeviceSleepSettingTimeDialog();
        endTimeDialog.setOnConfirmListener((hour, minute, timeStr) -> {
            onEndTimeConfirmed(hour, minute, timeStr);
        });
    }

    /**
     * Keeps the fields and the label in step; the label shows the dialog's own formatted string.
     */
    private void onStartTimeConfirmed(int hour, int minute, String timeStr) {
        startHour = hour;
        startMin = minute;
        binding.startTime.setRightText(timeStr);
    }

    private void onEndTimeConfirmed(int hour, int minute, String timeStr) {
        endHour = hour;
        endMin = minute;
        binding.endTime.setRightText(timeStr);
    }

    public final void loadSettings() {
        // Status 1 means on; any other value shows the switch off, and saving writes 2 for off.
        binding.sleepSetSwitch.setSwitchChecked(DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.status == 1);

        int savedStartHour = DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.getDay().getStart_hour();
        int savedStartMin = DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.getDay().getStart_min();
        int savedEndHour = DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.getDay().getEnd_hour();
        int savedEndMin = DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.getDay().getEnd_min();

        startHour = savedStartHour;
        startMin = savedStartMin;
        endHour = savedEndHour;
        endMin = savedEndMin;

        startTimeDialog.setInitialTime(savedStartHour, savedStartMin);
        endTimeDialog.setInitialTime(savedEndHour, savedEndMin);

        // Zero-pads each part to two digits, e.g. 7 and 5 give "07:05", while 14 and 30 give
        // "14:30".
        String startHourStr = savedStartHour < 10 ? "0" + savedStartHour
                : String.valueOf(savedStartHour);
        String startMinStr = savedStartMin < 10 ? "0" + savedStartMin
                : String.valueOf(savedStartMin);
        String endHourStr = savedEndHour < 10 ? "0" + savedEndHour
                : String.valueOf(savedEndHour);
        String endMinStr = savedEndMin < 10 ? "0" + savedEndMin
                : String.valueOf(savedEndMin);

        binding.startTime.setRightText(startHourStr + ":" + startMinStr);
        binding.endTime.setRightText(endHourStr + ":" + endMinStr);

        // The week string holds one digit per day starting with Sunday, so it needs at least seven
        // characters, each of which must parse as an integer; only 1 ticks the box. For example,
        // "0111110" ticks Monday to Friday.
        String week = DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.week;
        binding.sunday.setChecked(Integer.valueOf(week.substring(0, 1)) == 1);
        binding.monday.setChecked(Integer.valueOf(week.substring(1, 2)) == 1);
        binding.tuesday.setChecked(Integer.valueOf(week.substring(2, 3)) == 1);
        binding.wednesday.setChecked(Integer.valueOf(week.substring(3, 4)) == 1);
        binding.thursday.setChecked(Integer.valueOf(week.substring(4, 5)) == 1);
        binding.friday.setChecked(Integer.valueOf(week.substring(5, 6)) == 1);
        binding.saturday.setChecked(Integer.valueOf(week.substring(6, 7)) == 1);

        // Click handlers are attached only after the fields and dialogs hold the saved values.
        binding.startTime.setListener(new StartTimeClickListener(this));
        binding.endTime.setListener(new EndTimeClickListener(this));
        binding.tvSave.setOnClickListener(this::saveSleepSetting);
    }

    /**
     * Builds the request from the current fields and widgets rather than the cached device; the
     * loading state stays shown until onSaveResult or onSaveError handles the reply.
     */
    private void saveSleepSetting(View v) {
        RequestSleepSetBean bean = new RequestSleepSetBean();
        bean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        bean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        bean.setWeek(buildWeekString());
        // 1 for on and 2 for off, the same coding loadSettings reads.
        bean.setStatus(binding.sleepSetSwitch.isSwitchOn() ? 1 : 2);

        RequestSleepSetBean.Daydata daydata = new RequestSleepSetBean.Daydata();
        daydata.setStart_hour(startHour);
        daydata.setStart_min(startMin);
        daydata.setEnd_hour(endHour);
        daydata.setEnd_min(endMin);
        bean.setDay(daydata);
        showLoading();
        viewModel.saveSleepSet(bean);
    }

    // Seven "0"/"1" flags, Sunday first
    public final String buildWeekString() {
        // For example, only Monday and Friday checked gives "0100010".
        StringBuilder week = new StringBuilder();
        if (binding.sunday.isChecked()) {
            week.append("1");
        } else {
            week.append("0");
        }
        if (binding.monday.isChecked()) {
            week.append("1");
        } else {
            week.append("0");
        }
        if (binding.tuesday.isChecked()) {
            week.append("1");
        } else {
            week.append("0");
        }
        if (binding.wednesday.isChecked()) {
            week.append("1");
        } else {
            week.append("0");
        }
        if (binding.thursday.isChecked()) {
            week.append("1");
        } else {
            week.append("0");
        }
        if (binding.friday.isChecked()) {
            week.append("1");
        } else {
            week.append("0");
        }
        if (binding.saturday.isChecked()) {
            week.append("1");
        } else {
            week.append("0");
        }
        return week.toString();
    }

    public final void observeViewModel() {
        // settingResult carries both success and failure, since the view model posts null there on
        // error; errorData is a second path into onSaveError.
        viewModel.settingResult.observe(this, this::onSaveResult);
        viewModel.errorData.observe(this, this::onSaveError);
    }

    /**
     * Null means the request failed or had no body, and a non-zero code shows the server's
     * message; both keep the screen open, while code 0 closes it.
     */
    private void onSaveResult(EmptyRsp emptyRsp) {
        if (emptyRsp == null) {
            dismissLoading();
            ToastUtils.show("隐私保护设置失败");
            return;
        }
        if (emptyRsp.getCode() != 0) {
            dismissLoading();
            ToastUtils.show(emptyRsp.getMsg());
        } else {
            ToastUtils.show("隐私保护设置成功");

            // Writes the saved values into the cached device so later readers of DeviceManager see
            // the new schedule.
            DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.status =
                    binding.sleepSetSwitch.isSwitchOn() ? 1 : 2;
            DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.day.start_hour = startHour;
            DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.day.start_min = startMin;
            DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.day.end_hour = endHour;
            DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.day.end_min = endMin;
            DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.week = buildWeekString();

            // sleep_status ends as 2 when the switch is off or today's digit is 0; otherwise
            // updateSleepStatus compares the current time to the window.
            String week = buildWeekString();
            if (!binding.sleepSetSwitch.isSwitchOn()) {
                DeviceManager.getInstance().currentDevice.sleep_status = 2;
            } else {
                Calendar cal = Calendar.getInstance();
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, while the week string puts Sunday
                // at index 0, so each branch below reads its own index. For example, on a Saturday
                // with week "0111110", index 6 is "0" and sleep_status becomes 2.
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
                new StringBuilder().append(hourOfDay).append("");
                int minute = cal.get(Calendar.MINUTE);
                new StringBuilder().append(minute).append("");

                if (dayOfWeek == Calendar.MONDAY) {
                    if (Integer.valueOf(week.substring(1, 2)) == 0) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    } else {
                        updateSleepStatus(hourOfDay, minute);
                    }
                } else if (dayOfWeek == Calendar.TUESDAY) {
                    if (Integer.valueOf(week.substring(2, 3)) == 0) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    } else {
                        updateSleepStatus(hourOfDay, minute);
                    }
                } else if (dayOfWeek == Calendar.WEDNESDAY) {
                    if (Integer.valueOf(week.substring(3, 4)) == 0) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    } else {
                        updateSleepStatus(hourOfDay, minute);
                    }
                } else if (dayOfWeek == Calendar.THURSDAY) {
                    if (Integer.valueOf(week.substring(4, 5)) == 0) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    } else {
                        updateSleepStatus(hourOfDay, minute);
                    }
                } else if (dayOfWeek == Calendar.FRIDAY) {
                    if (Integer.valueOf(week.substring(5, 6)) == 0) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    } else {
                        updateSleepStatus(hourOfDay, minute);
                    }
                } else if (dayOfWeek == Calendar.SATURDAY) {
                    if (Integer.valueOf(week.substring(6, 7)) == 0) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    } else {
                        updateSleepStatus(hourOfDay, minute);
                    }
                } else if (dayOfWeek == Calendar.SUNDAY) {
                    if (Integer.valueOf(week.substring(0, 1)) == 0) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    } else {
                        updateSleepStatus(hourOfDay, minute);
                    }
                }
            }

            // Loading is not dismissed on this path; the activity finishes with result code 0.
            setResult(0);
            finish();
        }
    }

    private void onSaveError(Throwable throwable) {
        // Clears the loading state and shows the error, and the screen stays open.
        dismissLoading();
        ToastUtils.showError(throwable);
    }

    /**
     * Sets sleep_status to 1 when the current hour and minute fall inside the start–end window and
     * to 2 otherwise, comparing everything in seconds since midnight with inclusive bounds. Equal
     * start and end times give 1 whatever the time.
     */
    public final void updateSleepStatus(int hourOfDay, int minute) {
        if (startHour == endHour && startMin == endMin) {
            DeviceManager.getInstance().currentDevice.sleep_status = 1;
        } else if (endHour == 0 && endMin == 0) {
            // An end time of 00:00 stands for midnight
            endHour = 24;
            // Because the field itself is assigned, endHour stays 24 after this call. For example,
            // start 22:00 and end 00:00 become a window of 79200 to 86400 seconds, so at 23:30
            // (84600) sleep_status is 1.
            if (endHour > startHour) {
                long startTime =
                        startHour * 60 * 60 + startMin * 60;
                long curTime = hourOfDay * 60 * 60L + minute * 60;
                long endTime =
                        endHour * 60 * 60 + endMin * 60;

                if (curTime >= startTime && curTime <= endTime) {
                    DeviceManager.getInstance().currentDevice.sleep_status = 1;
                } else {
                    DeviceManager.getInstance().currentDevice.sleep_status = 2;
                }
            } else if (startHour == endHour) {
                if (startMin < endMin) {
                    long curTime = hourOfDay * 60 * 60L + minute * 60;
                    long startTime =
                            startHour * 60 * 60 + startMin * 60;
                    long endTime =
                            endHour * 60 * 60 + endMin * 60;
                    if (curTime >= startTime && curTime <= endTime) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 1;
                    } else {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    }
                } else {
                    long curTime = hourOfDay * 60 * 60L + minute * 60;
                    long startTime = startHour * 60 * 60 + startMin * 60;
                    long endTime = endHour * 60 * 60 + endMin * 60;
                    long totleTime = 24 * 60 * 60;

                    if (curTime >= startTime && curTime <= totleTime) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 1;
                    } else if (curTime >= 0 && curTime <= endTime) {
                        DeviceManager.getInstance().currentDevice.sleep_status = 1;
                    } else {
                        DeviceManager.getInstance().currentDevice.sleep_status = 2;
                    }
                }
            } else if (endHour < startHour) {
                long curTime = hourOfDay * 60 * 60L + minute * 60;
                long startTime = startHour * 60 * 60 + startMin * 60;
                long endTime = endHour * 60 * 60 + endMin * 60;
                long totleTime = 24 * 60 * 60;
                if (curTime >= startTime && curTime <= totleTime) {
                    DeviceManager.getInstance().currentDevice.sleep_status = 1;
                } else if (curTime >= 0 && curTime <= endTime) {
                    DeviceManager.getInstance().currentDevice.sleep_status = 1;
                } else {
                    DeviceManager.getInstance().currentDevice.sleep_status = 2;
                }
            }

        } else if (endHour > startHour) {
            // Same-day window. For example, 09:00 to 17:30 is 32400 to 63000 seconds: at 12:00
            // (43200) the status is 1, and at 18:00 (64800) it is 2.
            long curTime = hourOfDay * 60 * 60L + minute * 60;
            long startTime = startHour * 60 * 60 + startMin * 60;
            long endTime = endHour * 60 * 60 + endMin * 60;

            if (curTime >= startTime && curTime <= endTime) {
                DeviceManager.getInstance().currentDevice.sleep_status = 1;
            } else {
                DeviceManager.getInstance().currentDevice.sleep_status = 2;
            }
        } else if (startHour == endHour) {
            // Within the same hour, a later end minute gives a same-day window shorter than an
            // hour, and an earlier one wraps past midnight.
            if (startMin < endMin) {
                long curTime = hourOfDay * 60 * 60L + minute * 60;
                long startTime = startHour * 60 * 60 + startMin * 60;
                long endTime = endHour * 60 * 60 + endMin * 60;
                if (curTime >= startTime && curTime <= endTime) {
                    DeviceManager.getInstance().currentDevice.sleep_status = 1;
                } else {
                    DeviceManager.getInstance().currentDevice.sleep_status = 2;
                }
            } else {
                // The period runs past midnight
                long curTime = hourOfDay * 60 * 60L + minute * 60;
                // A time counts if it lies from start to the end of the day or from midnight to
                // end. For example, with 08:45 to 08:15, 08:30 (30600) is neither at least 31500
                // nor at most 29700, so it gives 2, while 20:00 gives 1.
                long startTime = startHour * 60 * 60 + startMin * 60;
                long endTime = endHour * 60 * 60 + endMin * 60;
                long totleTime = 24 * 60 * 60;

                if (curTime >= startTime && curTime <= totleTime) {
                    DeviceManager.getInstance().currentDevice.sleep_status = 1;
                } else if (curTime >= 0 && curTime <= endTime) {
                    DeviceManager.getInstance().currentDevice.sleep_status = 1;
                } else {
                    DeviceManager.getInstance().currentDevice.sleep_status = 2;
                }


            }

        } else if (endHour < startHour) {
            // Overnight window. For example, 22:30 to 06:00 has start 81000 and end 21600 seconds:
            // at 03:00 (10800) the status is 1, and at 12:00 (43200) it is 2.
            long curTime = hourOfDay * 60 * 60L + minute * 60;
            long startTime = startHour * 60 * 60 + startMin * 60;
            long endTime = endHour * 60 * 60 + endMin * 60;
            long totleTime = 24 * 60 * 60;
            if (curTime >= startTime && curTime <= totleTime) {
                DeviceManager.getInstance().currentDevice.sleep_status = 1;
            } else if (curTime >= 0 && curTime <= endTime) {
                DeviceManager.getInstance().currentDevice.sleep_status = 1;
            } else {
                DeviceManager.getInstance().currentDevice.sleep_status = 2;
            }
        }
    }

    /**
     * Static entry points, so code outside the class that holds an activity reference can open the
     * private pickers.
     */
    public static void showStartDialog(SleepSettingActivity activity) {
        activity.showStartPicker();
    }

    public static void showEndDialog(SleepSettingActivity activity) {
        activity.showEndPicker();
    }

    private void showStartPicker() {
        startTimeDialog.showDialog(getSupportFragmentManager());
    }

    private void showEndPicker() {
        endTimeDialog.showDialog(getSupportFragmentManager());
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * These three overrides name the view model class, binding variable and layout that
     * BaseActivity works with.
     */
    @Override
    public Class getViewModelClass() {
        return SleepSettingActivityViewModel.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_sleep_setting;
    }
}
