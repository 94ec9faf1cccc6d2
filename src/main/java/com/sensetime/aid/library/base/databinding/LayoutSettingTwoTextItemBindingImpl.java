/*
 * Binds the settings row layout with no data variables. A static id table lets mapBindings find
 * each view, and the second constructor hands those views to the parent's fields. invalidateAll
 * marks the binding dirty and asks for a rebind, while executeBindings only clears that flag and
 * writes to no view. setVariable and onFieldChange ignore their input.
 */
package com.sensetime.aid.library.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.library.base.R;

public class LayoutSettingTwoTextItemBindingImpl extends LayoutSettingTwoTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lineHead, 1);
        sViewsWithIds.put(R.id.tvTopLeft, 2);
        sViewsWithIds.put(R.id.tvBottomLeft, 3);
        sViewsWithIds.put(R.id.tvRight, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.lineFoot, 6);
        sViewsWithIds.put(R.id.mask, 7);
    }

    public LayoutSettingTwoTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSettingTwoTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the id table: tvRight was put at 4, so bindings[4] becomes
        // tvRight, and a mismatch would fail the cast or swap views. The local field count is 0
        // because nothing observable is bound.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[1]
            , (View) bindings[7]
            , (RelativeLayout) bindings[0]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            );
        // this.root is the RelativeLayout field filled from bindings[0], while setRootTag on the
        // next line receives the constructor's root View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer below has already run after super and set every flag bit, so this
        // call narrows the flags to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable id and value as set, although nothing is stored.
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
}
