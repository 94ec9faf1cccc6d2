/*
 * Connects the people-selector layout to its binding. mapBindings fills a nine-slot array with the
 * root at slot 0 and eight id-mapped views after it, and the second constructor casts each slot
 * into the typed superclass fields. dirtyFlags marks a pending rebind: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it. The view model is the only variable
 * accepted, and it is simply stored.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.peoplemgt.viewmodel.PeopleSelectorViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActPeopleSelectorBindingImpl extends ActPeopleSelectorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The constructor's invalidateAll call overwrites this with 2, so a new binding reports
     * pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; for example R.id.btn_confirm goes
        // to slot 8, which the constructor casts to Button and passes first to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.tv_cancel, 2);
        viewsWithIds.put(R.id.tv_add_people, 3);
        viewsWithIds.put(R.id.rv_people, 4);
        viewsWithIds.put(R.id.elv_people, 5);
        viewsWithIds.put(R.id.layout_empty, 6);
        viewsWithIds.put(R.id.tv_selected_tips, 7);
        viewsWithIds.put(R.id.btn_confirm, 8);
    }

    public ActPeopleSelectorBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots hold the root plus the eight ids above, so this count must grow with any new
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public ActPeopleSelectorBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.ExpandableListView) bindings[5]
                , (com.sensetime.aid.base.view.CommonHeader) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has located the views, then setRootTag attaches this
        // binding to the root view.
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
        // Returns false for any other id so callers can tell the variable is not part of this
        // layout; a non-null object of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PeopleSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PeopleSelectorViewModel viewModel) {
        this.viewModel = viewModel;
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
