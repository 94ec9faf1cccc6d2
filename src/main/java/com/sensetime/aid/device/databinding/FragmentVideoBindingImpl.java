/*
 * Builds the video screen binding from an inflated root. mapBindings walks the view tree and puts
 * each view whose id is listed in sViewsWithIds into the slot numbered there. The second
 * constructor casts slots 1 to 8 into the superclass fields and keeps slot 0 as the root layout.
 * The dirty-flag methods then track whether a rebind is pending, and since no variables are bound,
 * executeBindings only clears the flag.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must be unique and lie in 1..8, because slot 0 is the root and the array
        // has 9 entries. For example, R.id.scaleVideoView maps to slot 7, which the constructor
        // casts to ScaleVideoView.
        sViewsWithIds.put(R.id.controllerLayout, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.loadingBgIv, 3);
        sViewsWithIds.put(R.id.loadingProgress, 4);
        sViewsWithIds.put(R.id.receivedBitrateText, 5);
        sViewsWithIds.put(R.id.scaleNumText, 6);
        sViewsWithIds.put(R.id.scaleVideoView, 7);
        sViewsWithIds.put(R.id.videoIv, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.sensetime.aid.thirdview.ScaleVideoView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Slot 0 holds the root view itself, since no id maps to 0 and there are no included
        // layouts.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker, then attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by this point, so invalidateAll replaces
        // it with the single 0x1 bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the long flag happen under the instance lock, which makes them
        // atomic and visible across threads.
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
        // Reports success for any variable id without storing the value or setting a dirty bit.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is all a rebind does, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
