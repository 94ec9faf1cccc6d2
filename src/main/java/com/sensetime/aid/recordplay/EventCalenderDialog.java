/*
 * Calendar dialog for picking a day that never reads or writes PlaybackState: the caller supplies
 * the day through setSelectedTime and gets the tapped day back through EventDateListener. show
 * positions the window near the top and marks selectedTime each time it opens, so a changed value
 * takes effect on the next show. Any selected day, past or future, is reported in milliseconds and
 * closes the dialog.
 */
package com.sensetime.aid.recordplay;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogCalenderBinding;
import com.sensetime.aid.library.BaseDialog;

import java.util.Date;

public class EventCalenderDialog extends BaseDialog<DialogCalenderBinding> {

    public EventDateListener listener;
    public long selectedTime;

    public EventCalenderDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_calender;
    }


    @Override
    public void init() {
        binding.calendarView.setOnDateChangedListener(this::onDateChanged);
    }

    /**
     * Seconds, like PlaybackState.selectedDay. Must be set before show(), which reads it.
     */
    public void setSelectedTime(long time) {
        selectedTime = time;
    }




    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Shifts the window left by dp_15 and down by dp_105 from its top-anchored position.
        params.x = -getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
        params.y = getContext().getResources().getDimensionPixelSize(R.dimen.dp_105);
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        binding.calendarView.setDateSelected(new Date(selectedTime * 1000), true);
        super.show();
    }

    private void onDateChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean b) {
        // Deselection events are ignored, and with no listener set a tap does nothing and the
        // dialog stays open.
        if (b) {
            long dayStart = calendarDay.getDate().getTime();
            if (listener != null) {
                listener.onDateSelected(dayStart);
                dismiss();
            }
        }
    }

    public void setOnSelectListener(EventDateListener listener) {
        this.listener = listener;
    }

    public interface EventDateListener {
        void onDateSelected(long t);
    }



}
