/*
 * Concrete binding for the list screen of not-yet-opened entries. mapBindings fills nine slots,
 * and the constructor passes eight of them to the parent and keeps slot 0 as the root. It then
 * tags the root and flags a pending rebind. setVariable routes the viewModel id to setViewModel,
 * which stores the reference only. executeBindings clears the flags under the lock and writes
 * nothing to the views.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.setting.ui.algo.NotOpenedSmartAlgoViewModel;

public class FragmentNotOpenedSmartAlgoBindingImpl extends FragmentNotOpenedSmartAlgoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow layout position: emptyView 1, contentView 2, then the header/list pairs
        // iapp 3–4, sense 5–6 and cloud 7–8.
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.iappHeader, 3);
        sViewsWithIds.put(R.id.rvIapp, 4);
        sViewsWithIds.put(R.id.senseHeader, 5);
        sViewsWithIds.put(R.id.rvSense, 6);
        sViewsWithIds.put(R.id.cloudHeader, 7);
        sViewsWithIds.put(R.id.rvCloud, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentNotOpenedSmartAlgoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is slot 0 for the root LinearLayout plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNotOpenedSmartAlgoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so cloudHeader reads slot 7
        // and rvSense slot 6. Renumbering sViewsWithIds means changing these indices too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the root is already tagged when the first rebind is requested.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, leaving mViewModel unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((NotOpenedSmartAlgoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotOpenedSmartAlgoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every flag bit; no view is written, so mViewModel is not applied to the layout
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
