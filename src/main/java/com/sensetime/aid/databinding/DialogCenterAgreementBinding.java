/*
 * Exposes the tip, content, cancel and confirm TextViews of the agreement dialog as final,
 * non-null fields, assigned once in the constructor.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView tipText;

    /**
     * All four parameters are TextViews, so callers must keep this exact order. A swapped argument
     * compiles and silently binds the wrong view.
     */
    public DialogCenterAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText, TextView confirmText, TextView contentText, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.tipText = tipText;
    }
}
