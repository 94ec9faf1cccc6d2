/*
 * Concrete binding for the audit layout: the two-argument constructor collects views with
 * mapBindings and passes the array to the second constructor, which hands them to the base class
 * and ends with invalidateAll. dirtyFlags, read and written under this, is the only state:
 * invalidateAll sets it to 2 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings is true while it is non-zero.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.AuditViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class FragmentAuditBindingImpl extends FragmentAuditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array, and the array constructor reads
        // slots 1 to 3 by the same numbers, so both must change together.
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.total_count_text, 3);
    }

    public FragmentAuditBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the array length: slot 0 holds the root and slots 1 to 3 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public FragmentAuditBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.sensetime.aid.smart.view.SmartSwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other variable id falls to the else branch and returns false; an object of the wrong
        // type throws ClassCastException in the cast.
        if (BR.mPresenter == variableId) {
            setMPresenter((AuditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMPresenter(@Nullable AuditViewModel mPresenter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mPresenter = mPresenter;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
