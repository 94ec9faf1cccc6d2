/*
 * Keeps the calendar dialog's one MaterialCalendarView as a final field, set only by the
 * constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Views of the calendar dialog.
 */
public abstract class DialogCalenderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCalendarView calendarView;

    public DialogCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCalendarView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
    }
}
