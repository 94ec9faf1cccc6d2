/*
 * Connects the alarm-event screen's inflated layout to its binding fields and keeps the
 * bind-pending state. The static table assigns each of twenty view ids a slot, mapBindings fills
 * an array of 21 entries from the view tree, and the second constructor casts those entries in the
 * order the parent constructor expects. Setting the view model only stores it. executeBindings
 * just clears the dirty flag, so no view receives a value from this class.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.AlarmEventViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityAlarmEventBindingImpl extends ActivityAlarmEventBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root LinearLayout, and slots 1 to 20 follow this table. For
        // example, R.id.pie_chart_view maps to 16 and R.id.rv_pie_info to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivRightTopTips, 3);
        sViewsWithIds.put(R.id.rlTipsContainer, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.tipsTv, 6);
        sViewsWithIds.put(R.id.ivRightCancel, 7);
        sViewsWithIds.put(R.id.tv_selected_date, 8);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.alarm_day_num, 12);
        sViewsWithIds.put(R.id.bg2, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.alarm_month_average_num, 15);
        sViewsWithIds.put(R.id.pie_chart_view, 16);
        sViewsWithIds.put(R.id.rv_pie_info, 17);
        sViewsWithIds.put(R.id.all_alarm_event_spinner, 18);
        sViewsWithIds.put(R.id.all_alarm_status_spinner, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityAlarmEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty table entries. A smaller size would leave out the
        // views with the highest slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    public ActivityAlarmEventBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 16 is cast to a
        // PieChart, slot 17 to an InnerRecyclerView and slot 9 to a SmartRefreshLayout. A view of
        // another type at that id fails with ClassCastException while the binding is being built.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[15], (android.widget.Spinner) bindings[18],
                (android.widget.Spinner) bindings[19], (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[3], (com.sensetime.aid.smart.view.SmartRefreshLayout)
                        bindings[9], (com.github.mikephil.charting.charts.PieChart) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[20],
                (android.widget.RelativeLayout) bindings[4],
                (com.arjinmc.expandrecyclerview.view.InnerRecyclerView) bindings[17],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the root's tag and attaches this binding to the root view. invalidateAll
        // runs last so a rebind is requested only after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write is done under the object lock, while requestRebind below runs outside it.
            // The nonzero value stays until executeBindings resets it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads the flag under the same lock as the writers, so it sees the latest reset
            // or invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id, the one AlarmEventActivity passes, is accepted; every other id
        // returns false.
        if (BR.viewModel == variableId) {
            // A variable of another type passed under this id throws ClassCastException.
            setViewModel((AlarmEventViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AlarmEventViewModel ViewModel) {
        // Assigns the inherited field only. No dirty bit is set and no rebind follows, so views do
        // not update.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind. Afterwards hasPendingBindings returns false
            // until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }
}
