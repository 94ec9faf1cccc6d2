/*
 * Concrete binding for the editable-text settings row. The two-argument constructor has
 * mapBindings collect the root plus six id-tagged views into a seven-slot array, and the array
 * constructor casts each slot into the matching parent field. Nothing is bound from data, so the
 * dirty flag only marks a pending pass, which executeBindings clears without touching any view.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;

public class LayoutSettingTextItemBindingImpl extends LayoutSettingTextItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the mapBindings array. Slot 0 holds the root, so the six ids
        // fill slots 1 to 6 and the count passed below is 7.
        sViewsWithIds.put(R.id.lineHead, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.tvRight, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.lineFoot, 5);
        sViewsWithIds.put(R.id.mask, 6);
    }

    public LayoutSettingTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSettingTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the parent constructor's parameters: icon (slot 4), foot line
        // (5), head line (1), mask (6), root (0), then the left and right fields (2, 3).
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[1]
            , (View) bindings[6]
            , (RelativeLayout) bindings[0]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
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
