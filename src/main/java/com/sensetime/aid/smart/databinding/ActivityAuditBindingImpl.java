/*
 * Builds the audit screen binding. mapBindings uses the four-entry id table to fill a five-slot
 * array with the root, and the second constructor casts the slots for the parent. A dirty flag
 * guarded by the object lock signals a pending bind. executeBindings just resets that flag, and
 * the view model is only stored.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.AuditViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityAuditBindingImpl extends ActivityAuditBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. For example, R.id.tabLayout takes slot 3 and R.id.view_pager takes
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2, 4 to match the parent's order (ivBack, tabLayout, title,
        // viewPager). A wrong view type throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (com.google.android.material.tabs.TabLayout) bindings[3],
                (android.widget.TextView) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the root's tag and attaches this binding to the root view. invalidateAll
        // comes after all assignments.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. It stays set until executeBindings clears it.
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
        // Only this id is handled, and every other id returns false. A non-AuditViewModel value
        // passed under this id throws ClassCastException.
        if (BR.auditViewModel == variableId) {
            setViewModel((AuditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuditViewModel ViewModel) {
        // Assignment only. Nothing marks the binding dirty here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the lock. No view receives data here.
            this.dirtyFlags = 0;
        }
    }
}
