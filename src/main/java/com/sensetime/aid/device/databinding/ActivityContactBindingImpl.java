/*
 * Fills ActivityContactBinding from an inflated layout with a LinearLayout root. The static table
 * assigns each id a slot, mapBindings gathers the views, and the constructor casts each one into
 * its field. After that, invalidateAll leaves one pending pass. Only BR.viewModel is accepted as a
 * variable, and executeBindings just clears mDirtyFlags.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.device.R;
import com.sensetime.aid.setting.ui.ContactActivityViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0, so the eight ids use 1 to 8 and mapBindings needs 9 slots. The id
        // R.id.evConactPhone fills slot 6, which becomes the evContactPhone field.
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.llContactContainer, 5);
        sViewsWithIds.put(R.id.evConactPhone, 6);
        sViewsWithIds.put(R.id.etCode, 7);
        sViewsWithIds.put(R.id.tvGetCode, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etCode is the first view argument, so bindings[7], mapped from R.id.etCode,
        // is cast to EditTextWithClear and passed first.
        super(bindingComponent, root, 0
            , (com.sensetime.aid.base.view.EditTextWithClear) bindings[7]
            , (com.sensetime.aid.base.view.EditTextWithClear) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to
        // 0x2 and requests a rebind.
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
        // Any other id returns false and leaves viewModel unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sensetime.aid.setting.ui.ContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty or requesting a rebind.
     */
    public void setViewModel(@Nullable ContactActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads data, so resetting the flags ends the pass. hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
