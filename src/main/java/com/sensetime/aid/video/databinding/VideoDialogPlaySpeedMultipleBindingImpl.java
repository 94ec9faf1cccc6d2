/*
 * Binds the play-speed dialog layout: a static table gives seven view ids slots 1 to 7, the root
 * LinearLayout takes slot 0, and the constructor passes the seven TextViews to the superclass. The
 * layout has no variables, so setVariable stores nothing and executeBindings only clears the dirty
 * flags under synchronized(this).
 */
package com.sensetime.aid.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.aid.video.R;

public class VideoDialogPlaySpeedMultipleBindingImpl extends VideoDialogPlaySpeedMultipleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_1x, 1);
        sViewsWithIds.put(R.id.multiple_2x, 2);
        sViewsWithIds.put(R.id.multiple_4x, 3);
        sViewsWithIds.put(R.id.multiple_8x, 4);
        sViewsWithIds.put(R.id.multiple_16x, 5);
        sViewsWithIds.put(R.id.multiple_32x, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public VideoDialogPlaySpeedMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VideoDialogPlaySpeedMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, for example slot
        // 7 (cancel) comes first and slot 4 (multiple_8x) last. Each slot must hold a TextView, or
        // the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since one flag is enough with no variables or observed
                // fields.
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
        boolean variableSet = true;
            // Returns true for every variable id even though nothing is kept.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
