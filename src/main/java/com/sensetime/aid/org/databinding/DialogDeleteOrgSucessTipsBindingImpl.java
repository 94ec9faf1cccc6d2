/*
 * Binds the delete-succeeded dialog, whose only mapped view is its root LinearLayout. The
 * constructor marks it dirty and executeBindings just clears the flag, so binding changes nothing
 * on screen.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DialogDeleteOrgSucessTipsBindingImpl extends DialogDeleteOrgSucessTipsBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * There is no id table: with a null map, mapBindings records only the root, which is why the
     * array size passed below is 1.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public DialogDeleteOrgSucessTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public DialogDeleteOrgSucessTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the three ViewDataBinding arguments remain, as the superclass references no views.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call here turns the initial -1 into 1, which still counts as
                // pending until executeBindings sets 0.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, returning true, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
