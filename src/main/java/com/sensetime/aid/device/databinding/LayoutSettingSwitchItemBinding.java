/*
 * Holds the views of a settings row: a left label, a switch, and divider views above and below.
 * The constructor passes the component, the root and the local field count to ViewDataBinding,
 * then stores each view.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a settings row with a left text and a switch.
 */
public abstract class LayoutSettingSwitchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final View lineFoot;
    @NonNull
    public final View lineHead;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Switch switchRight;

    /**
     * rootLayout is one of the constructor arguments, taken from slot 0 by the subclass, so here
     * the root is a superclass field and not a field of the Impl.
     */
    public LayoutSettingSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftText, View lineFoot, View lineHead, RelativeLayout rootLayout, Switch switchRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.lineFoot = lineFoot;
        this.lineHead = lineHead;
        this.rootLayout = rootLayout;
        this.switchRight = switchRight;
    }

}
