/*
 * Wraps TimePickerDialog so the minute wheel holds step indexes instead of minutes, converting on
 * the way in and out. The constructor divides the minute by INTERVAL, onAttachedToWindow reshapes
 * the platform minute picker, and onClick multiplies the chosen index back before calling the
 * stored listener.
 */
package com.sensetime.aid.smart.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.NumberPicker;
import android.widget.TimePicker;

/**
 * A time picker whose minutes go in half-hour steps: the minute wheel shows 00 and 30, and
 * updateTime takes the step index (0 or 1) as its minute.
 */
public class IntervalTimePickerDialog extends TimePickerDialog {
    public static final int INTERVAL = 30;
    public final OnTimeSetListener timeSetListener;

    public IntervalTimePickerDialog(Context context, int themeResId, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        // Passes null as the parent's listener so only onClick below reports the time; minute 45
        // becomes index 1 and 29 becomes 0.
        super(context, themeResId, null, hourOfDay, minute / INTERVAL, is24HourView);
        this.timeSetListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        NumberPicker minutes = findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        if (minutes != null) {
            minutes.setMinValue(0);
            // 60 / 30 - 1 gives a maximum of 1, matching the two displayed labels.
            minutes.setMaxValue(60 / INTERVAL - 1);
            minutes.setDisplayedValues(new String[]{"00", "30"});
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TimePicker picker = findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));
        if (which == BUTTON_POSITIVE && timeSetListener != null && picker != null) {
            picker.clearFocus();
            timeSetListener.onTimeSet(picker, picker.getHour(), picker.getMinute() * INTERVAL);
        }
        super.onClick(dialog, which);
    }
}
