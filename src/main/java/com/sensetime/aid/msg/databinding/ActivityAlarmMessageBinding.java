/*
 * Base binding for the alarm message list layout, keeping final references to its seven views that
 * have ids and a bindable viewModel slot. ActivityAlarmMessageBindingImpl locates the views and
 * passes them in, and callers then work with the views directly.
 */
package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.msg.viewmodel.AlarmMessageViewModel;

/**
 * View references of the alarm message list: organisation, space, device, date and type filters above the list.
 */
public abstract class ActivityAlarmMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Spinner devSpinner;
    @NonNull
    public final TextView organizationText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectAlertType;
    @NonNull
    public final Spinner spaceSpinner;
    @NonNull
    public final SmartSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set through setVariable with BR.viewModel. Storing it does not update any of these views.
     */
    @Bindable
    public AlarmMessageViewModel viewModel;

    /**
     * Parameters are in the alphabetical order of the field names. The implementation passes slots
     * 4, 3, 1, 7, 5, 2 and 6, so recyclerView, which is mapped last, is the fourth argument.
     */
    public ActivityAlarmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, Spinner devSpinner, TextView organizationText, RecyclerView recyclerView, TextView selectAlertType, Spinner spaceSpinner, SmartSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.devSpinner = devSpinner;
        this.organizationText = organizationText;
        this.recyclerView = recyclerView;
        this.selectAlertType = selectAlertType;
        this.spaceSpinner = spaceSpinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
