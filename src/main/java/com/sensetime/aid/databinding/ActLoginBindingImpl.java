/*
 * Concrete binding for the login layout. It maps view ids to slots of the array that mapBindings
 * fills, casts each slot into the base class fields, and tracks pending rebinds in a dirty-flag
 * word. No binding expressions exist, so executeBindings only clears the flags and setting the
 * view model only stores it.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.ui.login.view.PasswordEditText;
import com.sensetime.aid.ui.login.viewmodel.LoginViewModel;
import com.sensetime.aid.yunzhulao.R;

public class ActLoginBindingImpl extends ActLoginBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so the mapped ids start at slot 1.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.layout_content, 2);
        viewIdMap.put(R.id.tv_login_title, 3);
        viewIdMap.put(R.id.spinner_country_code, 4);
        viewIdMap.put(R.id.et_phone, 5);
        viewIdMap.put(R.id.tv_account_reminder, 6);
        viewIdMap.put(R.id.layout_password, 7);
        viewIdMap.put(R.id.et_login_password, 8);
        viewIdMap.put(R.id.tv_forget_password, 9);
        viewIdMap.put(R.id.btn_login, 10);
        viewIdMap.put(R.id.tv_switch_mode, 11);
    }

    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven mapped views in slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    public ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that viewIdMap gives that id, for example slot 10 is btn_login
        // and slot 3 is tv_login_title, which becomes tvTitle.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (PasswordEditText) bindings[8]
            , (EditTextWithClear) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (Spinner) bindings[4]
            , (CommonHeader) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker left by inflation before setRootTag
        // attaches this binding to the root view.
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
        // Only the view-model id is accepted; any other id returns false so the caller knows the
        // variable was not taken here.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Neither marks the binding dirty nor requests a rebind, since no view expression reads
        // the model.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as the read means hasPendingBindings reports false
            // once this has run.
            this.dirtyFlags = 0;
        }
    }
}
