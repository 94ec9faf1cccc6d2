/*
 * Holds the four text views of the centred tip dialog as final fields, assigned once by the
 * constructor from views a subclass supplies. The other arguments go to ViewDataBinding unchanged.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the centred tip dialog: title, content and the two buttons.
 */
public abstract class DialogCenterTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTip;

    /**
     * Arguments come in field-name order (cancel, confirm, content, tip), not layout order, so
     * callers must match them by name.
     */
    public DialogCenterTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
    }

}
