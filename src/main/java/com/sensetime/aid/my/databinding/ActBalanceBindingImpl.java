/*
 * Connects the balance layout's views to ActBalanceBinding. The root view and the two id-mapped
 * views are gathered into a three-slot array, cast and passed up to the base class. The shared
 * mDirtyFlags word then drives invalidateAll, hasPendingBindings and executeBindings. No method
 * writes a view value: executeBindings only clears the flags, and setBalanceViewModel only stores
 * the reference.
 */
package com.sensetime.aid.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.my.R;
import com.sensetime.aid.my.balance.viewmodel.BalanceViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActBalanceBindingImpl extends ActBalanceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.header takes slot 1 and R.id.plv_list slot 2; slot 0 is the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.plv_list, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sensetime.aid.base.view.CommonHeader) bindings[1]
            , (com.sensetime.aid.base.view.PullListView) bindings[2]
            );
        // The root slot is cast to LinearLayout, so the layout's outermost view must be one, or
        // this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only when the id equals BR.viewModel; any other id returns false and changes
     * nothing, while a matching id with an object of another type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setBalanceViewModel((BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBalanceViewModel(@Nullable BalanceViewModel BalanceViewModel) {
        this.balanceViewModel = BalanceViewModel;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
