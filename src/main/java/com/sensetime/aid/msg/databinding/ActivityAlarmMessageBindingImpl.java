/*
 * Concrete binding for the alarm message list layout. mapBindings fills an 8-slot array, with the
 * root LinearLayout at slot 0 and the seven ids of viewIdMap at slots 1 to 7. The constructor
 * casts each slot to the type the base class expects. The dirty-flag methods follow the
 * framework's rebind cycle, but executeBindings binds nothing, so only the view references matter
 * to callers.
 */
package com.sensetime.aid.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.msg.viewmodel.AlarmMessageViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityAlarmMessageBindingImpl extends ActivityAlarmMessageBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        viewIdMap.put(R.id.organization_text, 1);
        viewIdMap.put(R.id.space_spinner, 2);
        viewIdMap.put(R.id.dev_spinner, 3);
        viewIdMap.put(R.id.date_text, 4);
        viewIdMap.put(R.id.select_alert_type, 5);
        viewIdMap.put(R.id.swipe_refresh_layout, 6);
        viewIdMap.put(R.id.recycler_view, 7);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActivityAlarmMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped views plus the root. The count must grow with every index added to
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public ActivityAlarmMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers come from viewIdMap, while the argument order comes from the base
        // constructor. For example, dateText is slot 4, devSpinner is slot 3, organizationText is
        // slot 1 and recyclerView is slot 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Spinner) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (Spinner) bindings[2]
            , (SmartSwipeRefreshLayout) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the layout left on the root for mapping, before setRootTag attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 marks a pending rebind. requestRebind schedules executeBindings,
                // which resets the flag to 0.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // If a value of another type is passed under BR.viewModel, this cast fails with a
            // ClassCastException.
            setViewModel((AlarmMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AlarmMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
