/*
 * Holds typed references to a dialog's title text, editable content field, and cancel and confirm
 * texts, passed in by the subclass. It mirrors DialogCenterSmartBinding with an EditText in place
 * of the content TextView and declares no bindable variable.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 系统自动生成
 */
public abstract class EtDialogCenterSmartBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final TextView tvTitle;

    public EtDialogCenterSmartBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView cancelTv, TextView confirmTv, EditText contentEt, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.contentEt = contentEt;
        this.tvTitle = tvTitle;
    }
}
