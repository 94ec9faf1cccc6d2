/*
 * Holds typed references to a close text view and four item text views, handed in by the subclass
 * after ViewDataBinding records the root; the layout declares no bindable variable.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 系统自动生成
 */
public abstract class DialogDefinition2Binding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView item1080;

    @NonNull
    public final TextView item1440;

    @NonNull
    public final TextView item480;

    @NonNull
    public final TextView item720;

    /**
     * Fields are taken in alphabetical parameter order, which differs from the slot order the
     * subclass uses.
     */
    public DialogDefinition2Binding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView closeButton, TextView item1080, TextView item1440, TextView item480, TextView item720) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.item1080 = item1080;
        this.item1440 = item1440;
        this.item480 = item480;
        this.item720 = item720;
    }
}
