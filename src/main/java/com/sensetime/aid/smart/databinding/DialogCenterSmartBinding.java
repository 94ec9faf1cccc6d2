/*
 * Holds typed references to four text views of a two-button dialog: a title, body text, cancel and
 * confirm. The subclass finds them and passes them in, and no bindable variable is declared.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 系统自动生成
 */
public abstract class DialogCenterSmartBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public DialogCenterSmartBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView cancelTv, TextView confirmTv, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
