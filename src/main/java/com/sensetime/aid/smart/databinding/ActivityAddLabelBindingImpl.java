/*
 * Builds an ActivityAddLabelBinding from an inflated root. mapBindings fills a six-slot array with
 * the root at slot 0 and five id-mapped views after it, and the second constructor casts those
 * slots into the superclass fields. dirtyFlags holds the pending-rebind state shared by
 * invalidateAll, executeBindings and hasPendingBindings, and addLabelViewModel is the only
 * accepted variable.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.AddLabelViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActivityAddLabelBindingImpl extends ActivityAddLabelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // R.id.btn_delete sits at slot 5 here, not 6 as in the add-group table, because this
        // layout has no labels view; the casts below depend on these numbers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.et_name, 3);
        viewsWithIds.put(R.id.tv_length_tip, 4);
        viewsWithIds.put(R.id.btn_delete, 5);
    }

    public ActivityAddLabelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 6 holds the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ActivityAddLabelBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root, cast to LinearLayout.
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
        // Returns true only for BR.addLabelViewModel; other ids leave the binding unchanged and
        // return false.
        if (BR.addLabelViewModel == variableId) {
            setAddLabelViewModel((AddLabelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddLabelViewModel(@Nullable AddLabelViewModel addLabelViewModel) {
        this.addLabelViewModel = addLabelViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 2 set in the constructor, counts as pending.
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
            // Sets the flag inside the lock before requesting the rebind, so a scheduled pass sees
            // it set.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
