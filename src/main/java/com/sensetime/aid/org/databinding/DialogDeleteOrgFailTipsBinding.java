/*
 * Holds the tip dialog's title, content and confirm text views in final fields set once by the
 * constructor; the dialog has no bindable variable.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references of the delete-failed tip dialog.
 */
public abstract class DialogDeleteOrgFailTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView tipText;

    /**
     * Views arrive in confirm, content, tip order, matching the field order above.
     */
    public DialogDeleteOrgFailTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmText, TextView contentText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.tipText = tipText;
    }
}
