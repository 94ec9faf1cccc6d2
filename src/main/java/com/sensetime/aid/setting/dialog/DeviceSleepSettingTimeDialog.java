/*
 * Bottom-sheet time picker with an hour wheel from 00 to 23 that wraps around, and a minute wheel
 * offering only 00 and 30. initViews looks up the views, initListeners connects the buttons, and
 * initData builds the string lists, attaches adapters and preselects the time given to
 * setInitialTime, which therefore has to be called before that step. On confirm, the wheel
 * positions are read back and passed to the listener as numbers together with an "HH:mm" string,
 * and then the dialog closes.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import antistatic.spinnerwheel.WheelVerticalView;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import com.sensetime.aid.device.R;
import com.sensetime.aid.library.widget.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备选择设备休 眠、唤醒时间选择器
 */
public class DeviceSleepSettingTimeDialog extends BaseBottomDialogFragment {

    public TextView cancelButton;
    public TextView confirmButton;
    public WheelVerticalView hourWheel;//小时滚轮
    public WheelVerticalView minuteWheel;//分钟滚轮

    public List<String> hours;//要显示的小时列表
    public List<String> minutes;//要显示的分钟列表

    /**
     * These are indices into hours and minutes. They persist across view restore and act as the
     * fallback when selectTime finds no match.
     */
    public int hourIndex;//当前所选择的小时
    public int minuteIndex;//当前所选择的分钟

    public int initialHour;//初始默认选择的小时
    public int initialMinute;//初始默认选择的分钟

    private void onCancelClicked(View view){
        dismiss();
    }

    private void onConfirmClicked(View view){
        if(confirmListener != null){
            hourIndex = hourWheel.getCurrentItem();
            minuteIndex = minuteWheel.getCurrentItem();
            // For example, hour position 7 and minute position 1 give onTimeSelected(7, 30,
            // "07:30"). The string keeps the zero padding, while the ints drop it.
            confirmListener.onTimeSelected(Integer.valueOf(hours.get(hourIndex)),Integer.valueOf(minutes.get(minuteIndex)),hours.get(hourIndex) + ":" + minutes.get(minuteIndex));
        }
        // The dialog is dismissed even when no listener is set, so confirm always closes it.
        dismiss();
    }

    /**
     * 时间确认
     * hour 小时
     * minute 分钟
     * String 小时:分钟
     */
    public interface SleepTimeListener {
        void onTimeSelected(int hour, int minute, String time);
    }

    @Override
    public void initData() {
        hours = new ArrayList<>();

        //获取小时列表
        for(int i = 0;i < 24;i++){

            //对时间进行格式化，不足两位补零
            hours.add(formatTwoDigits(i));
        }

        minutes = new ArrayList<>();

        //获取分钟列表
        minutes.add("00");

        // Only half-hour steps exist, so a minute such as 15 has no row.
        minutes.add("30");

        hourWheel.setViewAdapter(new StringWheelAdapter(getActivity(),hours));
        minuteWheel.setViewAdapter(new StringWheelAdapter(getActivity(),minutes));

        // This must follow the adapter setup, because selectTime needs both lists filled and both
        // wheels assigned.
        selectTime(initialHour,initialMinute);
    }

    @Override
    public void initListeners() {
        cancelButton.setOnClickListener(this::onCancelClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void initViews(View view) {
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_confirm);
        hourWheel = view.findViewById(R.id.wv_hour);
        hourWheel.setCyclic(true);
        minuteWheel = view.findViewById(R.id.wv_minute);
    }

    public void selectTime(int hour,int minute){
        for (int i = 0; i < hours.size(); i++){
            // The search compares parsed values, so hour 7 matches "07" at index 7. If nothing
            // matches, hourIndex keeps its previous value.
            if(Integer.parseInt(hours.get(i)) == hour) {
                hourIndex = i;
                break;
            }
        }
        hourWheel.setCurrentItem(hourIndex);

        for (int i = 0; i < minutes.size(); i++){
            // Minute 30 gives index 1. Minute 15 matches nothing and leaves minuteIndex unchanged,
            // which is 0 on first use.
            if(Integer.parseInt(minutes.get(i)) == minute) {
                minuteIndex = i;
                break;
            }
        }

        minuteWheel.setCurrentItem(minuteIndex);
    }

    public final String formatTwoDigits(int num){
        // Single digits are padded, so 7 becomes "07", while 12 stays "12".
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * 设定默认先中的时间
     *
     * @param hour   小时
     * @param minute 分钟
     */
    public void setInitialTime(int hour, int minute) {
        this.initialHour = hour;
        this.initialMinute = minute;
    }

    public class StringWheelAdapter extends AbstractWheelTextAdapter {

        public List<String> items;

        public StringWheelAdapter(Context context, List<String> items) {
            super(context, R.layout.item_dialog_device_sleep_setting_time, NO_RESOURCE);
            setItemTextResource(R.id.tv_content);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            // A null list reports zero items, so the wheel shows nothing instead of failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            return items.get(index);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent. This view is returned, and the result of
        // super.onCreateView is ignored.
        View view = inflater.inflate(R.layout.dialog_device_sleep_setting_time, null);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The stored indices are reapplied after state restore so the wheels show the last known
        // selection.
        hourWheel.setCurrentItem(hourIndex);
        minuteWheel.setCurrentItem(minuteIndex);
    }

    public SleepTimeListener confirmListener;
    public void setOnConfirmListener(SleepTimeListener confirmListener){
        this.confirmListener = confirmListener;
    }
}
