/*
 * Fills the common web page binding and tracks one bindable variable. mapBindings places the four
 * listed views in slots 1 to 4 and the LinearLayout root in slot 0. The flags use two bits: bit
 * 0x1 is set when the viewModel variable arrives, and bit 0x2 is set by invalidateAll.
 * executeBindings clears both and binds no expressions, so a rebind only resets the pending state.
 */
package com.sensetime.aid.library.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.WebViewWrapper;
import com.sensetime.aid.library.base.R;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot; the constructor casts slots 1 to 4 in the order ImageView,
        // TextView, TextView, WebViewWrapper.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_option, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCommonWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityCommonWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (WebViewWrapper) bindings[4]
            );
        // Slot 0 is the root; the cast to LinearLayout requires the layout's top view to be a
        // LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, not 0x1, so that a full invalidation stays apart from the
                // viewModel bit.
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
     * The page passes its CommonWebModel under viewModel; the layout binds nothing from it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the flags
        // untouched.
        if (com.sensetime.aid.senseface.videoplayer.BR.viewModel == variableId) {
            synchronized(this) {
                // ORs in bit 0x1 without storing the object or requesting a rebind. For example,
                // flags of 0x2 after construction become 0x3, and the next executeBindings resets
                // them to 0.
                mDirtyFlags |= 0x1L;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits, which makes hasPendingBindings false until the next invalidateAll
            // or setVariable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
