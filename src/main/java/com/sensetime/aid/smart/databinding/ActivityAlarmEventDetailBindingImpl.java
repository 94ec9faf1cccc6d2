/*
 * Builds the alarm-event detail binding. The id table gives five views their slots, mapBindings
 * collects them with the root into a six-entry array, and the second constructor casts each entry
 * for the parent. A lock-guarded dirty flag tracks whether a bind is pending. executeBindings only
 * clears that flag, so the stored view model never reaches a view.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.AlarmEventDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityAlarmEventDetailBindingImpl extends ActivityAlarmEventDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. For example, R.id.iv_more gets slot 3, which the constructor casts
        // to the ImageView used as ivMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityAlarmEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityAlarmEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the parent's parameter order: slots 1, 3, 4, 2, 5. A type mismatch
        // at any slot throws ClassCastException during construction.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (com.google.android.material.tabs.TabLayout) bindings[4], (android.widget.TextView) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the root layout's tag and records this binding on the root view. Dirty
        // marking runs only after all fields exist.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks a pending bind. The lock keeps this write and the reset in
            // executeBindings from interleaving.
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
        // Any id other than this one returns false. For this id, a wrong object type throws
        // ClassCastException.
        if (BR.alarmEventDetailViewModel == variableId) {
            setViewModel((AlarmEventDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AlarmEventDetailViewModel ViewModel) {
        // Stores the model only. No rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag drops to zero without any view being written.
            this.dirtyFlags = 0;
        }
    }
}
