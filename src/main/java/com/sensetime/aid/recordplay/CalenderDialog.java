/*
 * Shows a month calendar that starts on the day held in PlaybackState.selectedDay and lets the
 * user change that shared playback day. init marks the current day and wires onDateChanged. A tap
 * on the same day just closes the dialog. A tap on a different day that began before now stores
 * that day back into PlaybackState in seconds, passes its milliseconds to the listener, and closes
 * the dialog.
 */
package com.sensetime.aid.recordplay;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogCalenderBinding;
import com.sensetime.aid.library.BaseDialog;

import java.util.Date;

import recordplay.PlaybackState;

public class CalenderDialog extends BaseDialog<DialogCalenderBinding> {

    public CalenderDateListener listener;

    public CalenderDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_calender;
    }

    @Override
    public void init() {
        // selectedDay is held in seconds, so it is multiplied by 1000 to get the milliseconds
        // Date expects.
        binding.calendarView.setDateSelected(new Date(PlaybackState.getInstance().selectedDay * 1000), true);
        binding.calendarView.setOnDateChangedListener(this::onDateChanged);
    }



    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        super.show();
    }

    private void onDateChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean b) {
        // Only a selection is handled; a day being cleared is ignored.
        if (b) {
            long dayStart = calendarDay.getDate().getTime();
            long curDayStart = PlaybackState.getInstance().selectedDay;
            String s = "" + dayStart;
            String s1 = "" + curDayStart;
            // Both sides are compared in seconds: a tapped day of 1700000000000 ms against a
            // selectedDay of 1700000000 counts as the same day, so the dialog only closes.
            if (dayStart / 1000 == curDayStart) {
                dismiss();
            } else {
                long currTime = System.currentTimeMillis();
                // Days whose start is not before now are ignored, and so is every tap when no
                // listener is set; in both cases the dialog stays open.
                if (listener != null && dayStart < currTime) {
                    PlaybackState.getInstance().selectedDay = (dayStart / 1000);
                    listener.onDateSelected(dayStart);
                    dismiss();
                }
            }
        }
    }

    public void setOnSelectListener(CalenderDateListener listener) {
        this.listener = listener;
    }

    public interface CalenderDateListener {
        void onDateSelected(long t);
    }
}
