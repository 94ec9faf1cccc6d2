/*
 * Resolves the settings screen's 24 named views from an inflated layout whose root is a
 * LinearLayout. A static table gives each view id a slot from 1 to 24, mapBindings fills a
 * 25-entry array from the tree, and the array constructor casts each slot into the matching base
 * class field. Pending work is a single flag word under the instance lock: construction sets it
 * through invalidateAll, and executeBindings clears it without touching any view. The only
 * variable accepted is viewModel.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;
import com.sensetime.aid.setting.ui.detail.SmartAlgoSetViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivitySmartAlgoSetBindingImpl extends ActivitySmartAlgoSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means pending; the initial -1 is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, which the array constructor reads
        // separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.serviceOpenOrClose, 6);
        sViewsWithIds.put(R.id.personManager, 7);
        sViewsWithIds.put(R.id.checkArea, 8);
        sViewsWithIds.put(R.id.llMore, 9);
        sViewsWithIds.put(R.id.startTime, 10);
        sViewsWithIds.put(R.id.lineFoot, 11);
        sViewsWithIds.put(R.id.endTime, 12);
        // The weekday boxes take slots 13, sunday, through 19, saturday, in week order, unlike the
        // alphabetical parameter order of the base constructor.
        sViewsWithIds.put(R.id.sunday, 13);
        sViewsWithIds.put(R.id.monday, 14);
        sViewsWithIds.put(R.id.tuesday, 15);
        sViewsWithIds.put(R.id.wednesday, 16);
        sViewsWithIds.put(R.id.thursday, 17);
        sViewsWithIds.put(R.id.friday, 18);
        sViewsWithIds.put(R.id.saturday, 19);
        sViewsWithIds.put(R.id.alarmTime, 20);
        sViewsWithIds.put(R.id.coolDownTime, 21);
        sViewsWithIds.put(R.id.rlSeekBarContainer, 22);
        sViewsWithIds.put(R.id.seekBar, 23);
        sViewsWithIds.put(R.id.messageNotify, 24);
    }

    public ActivitySmartAlgoSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24 for messageNotify; a new id would take slot 25
        // and this count would need to become 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ActivitySmartAlgoSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot from the table: alarmTime, slot 20, comes first, checkArea
        // is slot 8, and wednesday, slot 16, comes last. A wrong index between two views of the
        // same type, such as two CheckBoxes, still compiles but binds the wrong view.
        super(bindingComponent, root, 0, (com.sensetime.aid.thirdview.SettingThreeTextItem) bindings[20], (com.sensetime.aid.thirdview.SettingThreeTextItem) bindings[8], (com.sensetime.aid.thirdview.SettingThreeTextItem) bindings[21], (com.sensetime.aid.thirdview.SettingTextItem) bindings[12], (android.widget.CheckBox) bindings[18], (android.widget.ImageView) bindings[2], (android.view.View) bindings[11], (android.widget.LinearLayout) bindings[9], (com.sensetime.aid.thirdview.SettingSwitchTwoItem) bindings[24], (android.widget.CheckBox) bindings[14], (com.sensetime.aid.thirdview.SettingThreeTextItem) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[22], (android.widget.CheckBox) bindings[19], (com.warkiz.widget.IndicatorSeekBar) bindings[23], (com.sensetime.aid.thirdview.SettingSwitchTwoItem) bindings[6], (com.sensetime.aid.thirdview.SettingTextItem) bindings[10], (android.widget.CheckBox) bindings[13], (android.widget.CheckBox) bindings[17], (android.widget.CheckBox) bindings[15], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.CheckBox) bindings[16]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, marking the new binding dirty and scheduling its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag bit this binding uses; the assignment drops any other bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so both the initial -1 and 0x2 report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id must equal BR.viewModel; otherwise false is returned and nothing is stored. A
        // value that is not a SmartAlgoSetViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((SmartAlgoSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SmartAlgoSetViewModel ViewModel) {
        // Only stores the reference; the dirty flags are left as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count is 0, so false is returned
        // for any call.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags under the lock makes hasPendingBindings return false; no view
            // update follows.
            mDirtyFlags = 0;
        }
    }

}
