/*
 * Turns an inflated message-detail tree into a binding. mapBindings fills a ten-slot array, with
 * slot 0 the root LinearLayout and slots 1 to 9 the ids in viewIdMap, and the second constructor
 * casts each slot into the parent's fields. The MsgDetailModel can be set through setVariable.
 * Nothing is observed and executeBindings writes nothing, so a rebind only clears dirtyFlags,
 * which the instance lock guards.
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

import com.sensetime.aid.base.view.CutView;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.fragment.MsgDetailModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class FragmentMsgDetailBindingImpl extends FragmentMsgDetailBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        viewIdMap.put(R.id.msg_icon, 1);
        viewIdMap.put(R.id.loc_image, 2);
        viewIdMap.put(R.id.root, 3);
        viewIdMap.put(R.id.storage_hint, 4);
        viewIdMap.put(R.id.tv_org_name, 5);
        viewIdMap.put(R.id.tv_location, 6);
        viewIdMap.put(R.id.tv_device_name, 7);
        viewIdMap.put(R.id.tv_event_type, 8);
        viewIdMap.put(R.id.tv_event_time, 9);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public FragmentMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus nine mapped ids, the highest being 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public FragmentMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. loc_image in slot 2 is
        // passed first as the CutView and msg_icon in slot 1 second; the seven TextView slots
        // follow, and swapping any two of them would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (CutView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // Only the BR.viewModel id is accepted and any other id returns false. A value that is not
        // a MsgDetailModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MsgDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MsgDetailModel viewModel) {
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
