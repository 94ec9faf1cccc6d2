/*
 * Joins the username edit layout to ActUsernameEditBinding. mapBindings returns four slots; the
 * second constructor passes slots 3, 1 and 2 as the input, the header and the input row, and keeps
 * slot 0 as rootLayout. invalidateAll marks a pass as pending and asks for a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports it. setVariable accepts
 * BR.usernameEditViewModel only.
 */
package com.sensetime.aid.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.my.R;
import com.sensetime.aid.my.user.viewmodel.UsernameEditViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActUsernameEditBindingImpl extends ActUsernameEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.edit_user_name is mapped last, to slot 3, yet it is the first argument to the base
        // constructor.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rl_user_name_edit_view, 2);
        sViewsWithIds.put(R.id.edit_user_name, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActUsernameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActUsernameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sensetime.aid.base.view.EditTextWithClear) bindings[3]
            , (com.sensetime.aid.base.view.CommonWithTextHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll replaces that with its own nonzero value and requests the first pass.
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

    /**
     * A matching id casts the argument to UsernameEditViewModel, so null is stored as is, while an
     * object of another type throws; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.usernameEditViewModel == variableId) {
            setUsernameEditViewModel((UsernameEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUsernameEditViewModel(@Nullable UsernameEditViewModel UsernameEditViewModel) {
        this.usernameEditViewModel = UsernameEditViewModel;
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
