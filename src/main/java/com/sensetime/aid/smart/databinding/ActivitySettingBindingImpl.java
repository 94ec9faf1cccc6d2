/*
 * Fills ActivitySettingBinding from an inflated tree. mapBindings returns a 16-slot array: slot 0
 * is the root LinearLayout and slots 1 to 15 are the views whose ids sViewsWithIds maps there. The
 * three-argument constructor casts each slot and passes it up, then marks the binding dirty and
 * requests a rebind. dirtyFlags is guarded by the instance lock; executeBindings clears it without
 * writing to any view.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.view.SettingSwitchItem;
import com.sensetime.aid.smart.view.SettingTextItem;
import com.sensetime.aid.smart.viewmodel.SettingViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


/**
 * Binding for the rule editor of one algorithm: switch, time window, week days and the rule rows.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot indexes follow screen order, from title at 1 to detection_duration at 15, while the
        // parent constructor takes its views alphabetically. The constructor below translates
        // between the two; for example, slot 13 (alarm_interval) becomes its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.item_switch, 2);
        sViewsWithIds.put(R.id.start_time, 3);
        sViewsWithIds.put(R.id.end_time, 4);
        sViewsWithIds.put(R.id.sunday, 5);
        sViewsWithIds.put(R.id.monday, 6);
        sViewsWithIds.put(R.id.tuesday, 7);
        sViewsWithIds.put(R.id.wednesday, 8);
        sViewsWithIds.put(R.id.thursday, 9);
        sViewsWithIds.put(R.id.friday, 10);
        sViewsWithIds.put(R.id.saturday, 11);
        sViewsWithIds.put(R.id.monitoring_device, 12);
        sViewsWithIds.put(R.id.alarm_interval, 13);
        sViewsWithIds.put(R.id.white_list, 14);
        sViewsWithIds.put(R.id.detection_duration, 15);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Any nonzero value means a binding pass is pending; both -1 and the value invalidateAll sets
     * count.
     */
    public long dirtyFlags = -1;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the 15 ids, so adding a view to the table requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SettingTextItem) bindings[13]
                , (SettingTextItem) bindings[15]
                , (SettingTextItem) bindings[4]
                , (CheckBox) bindings[10]
                , (SettingSwitchItem) bindings[2]
                , (CheckBox) bindings[6]
                , (SettingTextItem) bindings[12]
                , (CheckBox) bindings[11]
                , (SettingTextItem) bindings[3]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[9]
                , (TextView) bindings[1]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (SettingTextItem) bindings[14]
        );
        // The root is slot 0, which sViewsWithIds does not list. Its tag is cleared, and
        // setRootTag then links this binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false. An object that is not a
        // SettingViewModel under that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into mViewModel only; dirtyFlags is not touched and no rebind is requested.
     */
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
