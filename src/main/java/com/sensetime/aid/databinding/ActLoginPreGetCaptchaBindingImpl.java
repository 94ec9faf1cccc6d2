/*
 * Concrete binding for the phone entry screen. It maps view ids to slots of the array that
 * mapBindings fills, casts the slots into the base class fields, and tracks pending rebinds with a
 * dirty-flag word. With no binding expressions, executeBindings only clears that word.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.ui.login.viewmodel.LoginPreGetCaptchaViewModel;
import com.sensetime.aid.yunzhulao.R;

public class ActLoginPreGetCaptchaBindingImpl extends ActLoginPreGetCaptchaBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 holds the root, so the mapped ids take slots 1 to 5.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.tv_pre_captcha_title, 2);
        viewIdMap.put(R.id.tv_tips, 3);
        viewIdMap.put(R.id.et_phone, 4);
        viewIdMap.put(R.id.btn_next, 5);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActLoginPreGetCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    public ActLoginPreGetCaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is btn_next and slot 2 is tv_pre_captcha_title, which becomes tvTitle.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditTextWithClear) bindings[4]
            , (CommonHeader) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker from inflation; setRootTag then ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value leaves hasPendingBindings true until executeBindings runs.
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
        // Only the view-model id is taken; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginPreGetCaptchaViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginPreGetCaptchaViewModel viewModel) {
        // No rebind is requested because no view expression reads the model.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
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
