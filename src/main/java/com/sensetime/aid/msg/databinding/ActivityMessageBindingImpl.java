/*
 * Concrete binding for the message center layout. Here the root LinearLayout is itself a field of
 * the base class: mapBindings fills a 3-slot array, and slot 0 is passed up as rootLayout
 * alongside the return icon at slot 1 and the title at slot 2. The dirty flags and setVariable
 * follow the usual pattern, and executeBindings touches no view.
 */
package com.sensetime.aid.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.activity.MessageModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityMessageBindingImpl extends ActivityMessageBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        viewIdMap.put(R.id.return_icon, 1);
        viewIdMap.put(R.id.title_text, 2);
    }

    public long dirtyFlags = -1L;
    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: return_icon, title_text and the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes to the base class as rootLayout, so this class declares no separate
        // root field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // rootLayout is already set by the super call, so clearing its mapping tag needs no cast
        // of bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.messageViewModel is accepted. Any other id returns false.
        if (BR.messageViewModel == variableId) {
            setViewModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
