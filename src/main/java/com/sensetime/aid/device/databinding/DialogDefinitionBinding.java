/*
 * Holds the resolution dialog's five text views, one cancel label and one per resolution, as final
 * fields assigned once in the constructor. The binding component, root and local field count go on
 * to ViewDataBinding unchanged.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the resolution dialog.
 */
public abstract class DialogDefinitionBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView resolution1080;
    @NonNull
    public final TextView resolution1440;
    @NonNull
    public final TextView resolution480;
    @NonNull
    public final TextView resolution720;

    /**
     * Parameters are sorted by field name, so resolution1080 comes before resolution480; pass the
     * views by name, not by resolution size.
     */
    public DialogDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView resolution1080, TextView resolution1440, TextView resolution480, TextView resolution720) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.resolution1080 = resolution1080;
        this.resolution1440 = resolution1440;
        this.resolution480 = resolution480;
        this.resolution720 = resolution720;
    }
}
