/*
 * Concrete binding for the three-text settings row. mapBindings fills an eight-slot array from the
 * inflated tree, with the root in slot 0 and the seven ids of sViewsWithIds in slots 1 to 7. The
 * array constructor casts them into the parent's fields. With no bound variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;

public class LayoutSettingThreeTextItemBindingImpl extends LayoutSettingThreeTextItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the array slot for that view. Slot 0 is kept for the root, so seven ids
        // give the count of 8 used in the call below.
        sViewsWithIds.put(R.id.lineHead, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.tvRight, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.tvBottom, 5);
        sViewsWithIds.put(R.id.lineFoot, 6);
        sViewsWithIds.put(R.id.mask, 7);
    }

    public LayoutSettingThreeTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSettingThreeTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so slots are read out of order: 4, 6,
        // 1, 7, 0, 5, 2, 3. A mismatched slot could put the wrong view in a field or fail its
        // cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[1]
            , (View) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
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
