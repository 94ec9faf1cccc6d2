/*
 * Holds final, non-null references to the back icon, the date, day and type texts, the delete and
 * select texts and the list of the event video screen, each set once by the constructor. No view
 * model or bindable field is declared, so the binding carries views only.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the event video editing screen.
 */
public abstract class ActivityEditEventVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView deleteDayText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView eventTypeText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectText;

    /**
     * The eight views must be passed in this order, which a subclass matches when it unpacks its
     * bindings array.
     */
    public ActivityEditEventVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView dateText, TextView dayText, TextView deleteDayText, TextView deleteText, TextView eventTypeText, RecyclerView recyclerView, TextView selectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dateText = dateText;
        this.dayText = dayText;
        this.deleteDayText = deleteDayText;
        this.deleteText = deleteText;
        this.eventTypeText = eventTypeText;
        this.recyclerView = recyclerView;
        this.selectText = selectText;
    }
}
