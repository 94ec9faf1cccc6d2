/*
 * Turns an inflated login selector layout into a binding. The id table places each view in a
 * bindings array, and the second constructor hands those slots to the base class and marks the
 * binding dirty. A lock on this object guards the dirty word, which only signals pending work;
 * executeBindings sets no view and just clears it.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.ui.login.viewmodel.LoginSelectorViewModel;
import com.sensetime.aid.yunzhulao.R;

public class ActivityLoginSelectorBindingImpl extends ActivityLoginSelectorBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each key is a layout view id and each value is its slot in the bindings array; slot 0 is
        // kept for the root, so the seven views take slots 1 to 7.
        viewIdMap.put(R.id.layout_login_options, 1);
        viewIdMap.put(R.id.btn_one_key_login, 2);
        viewIdMap.put(R.id.btn_phone_login, 3);
        viewIdMap.put(R.id.btn_pwd_login, 4);
        viewIdMap.put(R.id.btn_wechat_login, 5);
        viewIdMap.put(R.id.cb_agree, 6);
        viewIdMap.put(R.id.tv_agreement, 7);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityLoginSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, for the root plus the seven mapped views; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    public ActivityLoginSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 1, the options
        // block, goes sixth, and slot 6, R.id.cb_agree, becomes cbAgree.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewmodel == variableId) {
            this.viewmodel = (LoginSelectorViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
