/*
 * Wires the unregister layout to ActUserUnregisterBinding. The public constructor collects a
 * four-slot array through mapBindings, and the array constructor casts slots 1 to 3 into the base
 * fields and slot 0 into rootLayout. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. setVariable recognises only BR.userUnregisterViewModel.
 */
package com.sensetime.aid.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.my.R;
import com.sensetime.aid.my.user.viewmodel.UserUnregisterViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActUserUnregisterBindingImpl extends ActUserUnregisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3; with the root at 0, the array needs four slots, which is
        // the count passed to mapBindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_my_content_text, 2);
        sViewsWithIds.put(R.id.button_unregister_sure, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActUserUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActUserUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button sits in slot 3 but is passed first, because the base constructor lists
        // confirmButton before header and contentText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.sensetime.aid.base.view.CommonHeader) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to RelativeLayout here, while the balance and user info screens use
        // LinearLayout; the cast has to match this layout's outer view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings take, so a change
     * made on another thread is visible here.
     */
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
        if (BR.userUnregisterViewModel == variableId) {
            setUserUnregisterViewModel((UserUnregisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserUnregisterViewModel(@Nullable UserUnregisterViewModel UserUnregisterViewModel) {
        this.userUnregisterViewModel = UserUnregisterViewModel;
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
