/*
 * Concrete binding for a settings row with head and foot divider lines, a left label, a right
 * switch and a bottom label. The two-argument constructor has mapBindings walk the inflated tree
 * into a six-slot array. Slot 0 holds the root and slots 1 to 5 hold the views keyed in
 * sViewsWithIds. The array constructor then casts those slots into the parent's fields. No
 * variables are bound, so mDirtyFlags only records whether a binding pass is pending, and
 * executeBindings just clears it.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;

public class LayoutSettingSwitchTwoItemBindingImpl extends LayoutSettingSwitchTwoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are array slots, not view ids. Slot 0 is reserved for the root, which is why
        // numbering starts at 1 and mapBindings is told there are 6 slots.
        sViewsWithIds.put(R.id.lineHead, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.swRight, 3);
        sViewsWithIds.put(R.id.tvBottom, 4);
        sViewsWithIds.put(R.id.line_foot, 5);
    }

    public LayoutSettingSwitchTwoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutSettingSwitchTwoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 5 (foot
        // line) comes first and slot 0 (root) comes third.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[1]
            , (RelativeLayout) bindings[0]
            , (Switch) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return true;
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
