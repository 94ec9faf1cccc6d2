/*
 * Holds the single tips text view of a dialog, passed in by the subclass after ViewDataBinding
 * records the root; there is no bindable variable.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 系统自动生成
 */
public abstract class DialogDefinitionTips2Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvTips;

    public DialogDefinitionTips2Binding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.tvTips = tvTips;
    }
}
