/*
 * Concrete binding for the verification code screen. It maps six view ids to slots of the
 * mapBindings array, casts each slot into the base class fields, and tracks pending rebinds with a
 * dirty-flag word that executeBindings only clears, as there are no binding expressions.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.view.splitedittext.SplitEditText;
import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.ui.login.viewmodel.LoginVerifyCaptchaViewModel;
import com.sensetime.aid.yunzhulao.R;

public class ActLoginVerifyCaptchatBindingImpl extends ActLoginVerifyCaptchatBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 holds the root, so these ids take slots 1 to 6.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.icon_close, 2);
        viewIdMap.put(R.id.tv_captcha_tip, 3);
        viewIdMap.put(R.id.tv_code_tips, 4);
        viewIdMap.put(R.id.et_captcha, 5);
        viewIdMap.put(R.id.tv_resend, 6);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActLoginVerifyCaptchatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    public ActLoginVerifyCaptchatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not the slot order: et_captcha in slot 5
        // comes first.
        super(bindingComponent, root, 0
            , (SplitEditText) bindings[5]
            , (ImageView) bindings[2]
            , (CommonHeader) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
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
        // Only the view-model id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginVerifyCaptchaViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginVerifyCaptchaViewModel viewModel) {
        // No rebind is requested because no view expression reads the model.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never rebinds.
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
