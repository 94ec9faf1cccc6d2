/*
 * Abstract binding that exposes three text views of the upgrade dialog, a content text besides
 * cancel and confirm, as final fields that the generated subclass sets once through the
 * constructor.
 */
package com.sensetime.aid.library.base.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the firmware upgrade dialog: cancel and confirm.
 */
public abstract class DialogUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged.
     */
    public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

}
