/*
 * Builds the sleep-setting binding from an inflated root. Twelve view ids map to slots 1 to 12 of
 * a thirteen-slot array filled by mapBindings, and the second constructor casts each slot into the
 * parent's fields in the parent's parameter order. A dirty-flag long, guarded by the instance
 * monitor, records pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without writing to any view. setVariable accepts only the viewModel id.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.setting.ui.SleepSettingActivityViewModel;

public class ActivitySleepSettingBindingImpl extends ActivitySleepSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 11 hold the day boxes from Sunday to Saturday in calendar order. The parent
        // expects them alphabetically, so the indexes passed to super below are not in ascending
        // order.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.sleepSetSwitch, 2);
        sViewsWithIds.put(R.id.startTime, 3);
        sViewsWithIds.put(R.id.endTime, 4);
        sViewsWithIds.put(R.id.cbSunday, 5);
        sViewsWithIds.put(R.id.cbMonday, 6);
        sViewsWithIds.put(R.id.cbTuesday, 7);
        sViewsWithIds.put(R.id.cbWednesday, 8);
        sViewsWithIds.put(R.id.cbThursday, 9);
        sViewsWithIds.put(R.id.cbFriday, 10);
        sViewsWithIds.put(R.id.cbSaturday, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySleepSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 holds the root and slots 1 to 12 hold the mapped ids. The count
        // must be one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySleepSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the friday parameter, second in name order, reads bindings[10] because
        // R.id.cbFriday is mapped to slot 10; monday reads slot 6 and sunday reads slot 5.
        super(bindingComponent, root, 0
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (com.sensetime.aid.thirdview.SettingSwitchItem) bindings[2]
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The instance field initializer has already set all flag bits before this body runs, so
        // this call narrows them to the single invalidation bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a flag write
        // on one thread is seen by a read on another.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((SleepSettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SleepSettingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags marks all work as done; no view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
