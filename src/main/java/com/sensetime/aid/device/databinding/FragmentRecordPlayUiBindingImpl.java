/*
 * Concrete binding for the recording timeline screen. mapBindings walks the root and fills a
 * thirty-three-slot array with the root RelativeLayout and every view listed in sViewsWithIds. The
 * constructor casts slots 1 to 32 into the parent's fields, keeps slot 0 as rootLayout, stores
 * this binding on the root and flags a pending rebind. With no variables or observed fields, the
 * flag in mDirtyFlags is the only state. hasPendingBindings reports it and executeBindings clears
 * it, both under this object's lock.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;

public class FragmentRecordPlayUiBindingImpl extends FragmentRecordPlayUiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every listed view gets its own slot, numbered 1 to 32 in alphabetical id order; slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.alarmNotice, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.btnAll, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.btnFeedback, 6);
        sViewsWithIds.put(R.id.btnLive, 7);
        sViewsWithIds.put(R.id.btnManage, 8);
        sViewsWithIds.put(R.id.btnNextDay, 9);
        sViewsWithIds.put(R.id.btnPreviousDay, 10);
        sViewsWithIds.put(R.id.btnZoomIn, 11);
        sViewsWithIds.put(R.id.btnZoomOut, 12);
        sViewsWithIds.put(R.id.current2, 13);
        sViewsWithIds.put(R.id.currentTime, 14);
        sViewsWithIds.put(R.id.eventRecycleView, 15);
        sViewsWithIds.put(R.id.itemTop, 16);
        sViewsWithIds.put(R.id.ivGoAlgoStatus, 17);
        sViewsWithIds.put(R.id.llCloudSpace, 18);
        sViewsWithIds.put(R.id.recordCount, 19);
        sViewsWithIds.put(R.id.recycleView, 20);
        sViewsWithIds.put(R.id.refresh, 21);
        sViewsWithIds.put(R.id.rltAlgoStatus, 22);
        sViewsWithIds.put(R.id.rltMask, 23);
        sViewsWithIds.put(R.id.start, 24);
        sViewsWithIds.put(R.id.timeIndicator, 25);
        sViewsWithIds.put(R.id.timeRuler, 26);
        sViewsWithIds.put(R.id.totalRecordCount, 27);
        sViewsWithIds.put(R.id.tvAlgoStatus, 28);
        sViewsWithIds.put(R.id.tvAll, 29);
        sViewsWithIds.put(R.id.tvCalendar, 30);
        sViewsWithIds.put(R.id.tvCloudSpace, 31);
        sViewsWithIds.put(R.id.tvTime, 32);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentRecordPlayUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 33 is slot 0 plus the 32 ids, so every index in sViewsWithIds fits; the largest,
        // 32, is tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentRecordPlayUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot index and argument position agree, because the ids were numbered in the
        // parent's alphabetical order. alarmNotice is slot 1 and comes first; tvTime is slot 32
        // and comes last.
        super(bindingComponent, root, 0
            , (com.sensetime.aid.thirdview.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 holds the root; its tag is cleared before setRootTag stores this binding on the
        // root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It turns the all-ones initial value of mDirtyFlags
        // into 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1L over any previous value; any nonzero value means pending.
                mDirtyFlags = 0x1L;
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
        // Accepts every id and discards the value, as there is no variable to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed as the local field count), so this
        // never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags and writes nothing to any of the thirty-two views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
