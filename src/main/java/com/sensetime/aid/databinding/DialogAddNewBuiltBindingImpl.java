/*
 * Wraps an inflated add-new dialog layout. The static id table tells mapBindings which array slot
 * each view fills, and the array constructor passes those slots on to the parent's typed fields.
 * The dirty-flag methods run the usual bind cycle, but there are no variables or expressions, so a
 * binding pass only clears the flag.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.yunzhulao.R;

public class DialogAddNewBuiltBindingImpl extends DialogAddNewBuiltBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root, so
        // these ids take slots 1 to 4, and mapBindings is sized 5 to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_new_device, 1);
        sViewsWithIds.put(R.id.tv_add_new_space, 2);
        sViewsWithIds.put(R.id.tv_add_new_org, 3);
        sViewsWithIds.put(R.id.tv_add_new_cancel, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public DialogAddNewBuiltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public DialogAddNewBuiltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: slot 4 (tv_add_new_cancel) becomes
        // addNewCancel, slot 1 addNewDevice, slot 3 addNewOrg and slot 2 addNewSpace.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1. executeBindings
                // later resets it to 0, after which hasPendingBindings returns false.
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
        // Reports true for any id even though nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
