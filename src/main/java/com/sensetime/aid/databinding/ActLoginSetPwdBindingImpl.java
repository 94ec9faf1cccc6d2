/*
 * Concrete binding for the password screen. It maps three view ids to array slots, casts them into
 * the base class fields, and keeps a dirty-flag word for pending rebinds; since there are no
 * binding expressions, executeBindings only clears it.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.ui.login.view.PasswordEditText;
import com.sensetime.aid.ui.login.viewmodel.LoginSetPwdViewModel;
import com.sensetime.aid.yunzhulao.R;

public class ActLoginSetPwdBindingImpl extends ActLoginSetPwdBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so these ids use slots 1 to 3.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.edit_forgot_pwd, 2);
        viewIdMap.put(R.id.btn_register_sure, 3);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActLoginSetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    public ActLoginSetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (PasswordEditText) bindings[2]
            , (CommonHeader) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker from inflation before setRootTag ties
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginSetPwdViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginSetPwdViewModel viewModel) {
        // No rebind is requested because no view expression reads the model.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings report false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
