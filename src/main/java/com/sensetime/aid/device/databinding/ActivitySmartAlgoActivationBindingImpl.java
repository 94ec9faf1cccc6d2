/*
 * Builds the activation screen's binding from an inflated view tree. A static table maps each view
 * id to a slot, mapBindings fills an array from the tree, and the array constructor casts the
 * slots into the base class fields. Pending work is one flag word guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it. Only the
 * viewModel variable is accepted.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivitySmartAlgoActivationBindingImpl extends ActivitySmartAlgoActivationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, and is replaced by 0x2 when the constructor calls
     * invalidateAll; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and the ids here take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tvOpened, 5);
        sViewsWithIds.put(R.id.tvNotOpened, 6);
        sViewsWithIds.put(R.id.flFragmentContainer, 7);
        sViewsWithIds.put(R.id.rlEmptyView, 8);
    }

    public ActivitySmartAlgoActivationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 9 is the highest slot, 8, plus one; a new id given slot 9 needs this count
        // raised to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivitySmartAlgoActivationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each argument reads its slot by index, not by parameter order: flFragmentContainer comes
        // from slot 7 and ivBack from slot 2, as in the table above.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[7], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[8], (com.sensetime.aid.base.view.LineTextView) bindings[6], (com.sensetime.aid.base.view.LineTextView) bindings[5], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing; a value of the wrong class makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sensetime.aid.setting.ui.algo.SmartAlgoActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sensetime.aid.setting.ui.algo.SmartAlgoActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the base constructor was given a local field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false; no view is written here.
            mDirtyFlags = 0;
        }
    }

}
