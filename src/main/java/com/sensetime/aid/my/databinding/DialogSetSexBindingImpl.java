/*
 * Maps the sex dialog layout onto DialogSetSexBinding. The static table assigns each view id a
 * slot, mapBindings fills an 8-slot array from the root, and the second constructor hands slots 1
 * to 7 to the parent's fields. It keeps slot 0 as its own root field. The dirty flag starts fully
 * set, is narrowed to 1 by invalidateAll, and is cleared by executeBindings, which binds nothing.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.aid.my.R;

public class DialogSetSexBindingImpl extends DialogSetSexBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are taken here and slot 0 is the root, which gives the count of 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_user_sex_man_view, 1);
        sViewsWithIds.put(R.id.tv_user_sex_man, 2);
        sViewsWithIds.put(R.id.iv_user_sex_man, 3);
        sViewsWithIds.put(R.id.ll_user_sex_women_view, 4);
        sViewsWithIds.put(R.id.tv_user_sex_women, 5);
        sViewsWithIds.put(R.id.iv_user_sex_women, 6);
        sViewsWithIds.put(R.id.tv_set_sex_cancel, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogSetSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogSetSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by index to parameters. For example, slot 3 (iv_user_sex_man) becomes manIcon,
        // and slot 7 (tv_set_sex_cancel) becomes cancelText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero flag and then calling requestRebind is what makes
                // hasPendingBindings report true until the next pass.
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
        // No variables exist in this layout, yet every id is reported as set.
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
            // Only resets the flag, since no view depends on any variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
