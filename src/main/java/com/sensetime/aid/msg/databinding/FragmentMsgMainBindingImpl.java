/*
 * Turns an inflated message main tree into a binding. mapBindings fills a nineteen-slot array,
 * with slot 0 the root LinearLayout and slots 1 to 18 the ids in viewIdMap, and the second
 * constructor casts each slot into one of the parent's eighteen fields. The MsgMainModel enters
 * through setVariable and is only stored. Nothing is observed and executeBindings writes no view,
 * so a rebind is just the dirtyFlags cycle under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.LineTextView;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.fragment.MsgMainModel;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.senseface.videoplayer.BR;


public class FragmentMsgMainBindingImpl extends FragmentMsgMainBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        viewIdMap.put(R.id.tab_alert_msg, 1);
        viewIdMap.put(R.id.tab_invite_msg, 2);
        viewIdMap.put(R.id.tab_system_msg, 3);
        viewIdMap.put(R.id.view_delete, 4);
        viewIdMap.put(R.id.view_setting, 5);
        // Slot numbers differ from constructor positions. layout_alert_msg in slot 6 becomes the
        // first view argument, layoutAlertMsg, while tab_alert_msg in slot 1 becomes the eleventh,
        // tabAlertMsg.
        viewIdMap.put(R.id.layout_alert_msg, 6);
        viewIdMap.put(R.id.layout_org, 7);
        viewIdMap.put(R.id.tv_org_name, 8);
        viewIdMap.put(R.id.layout_date, 9);
        viewIdMap.put(R.id.tv_date, 10);
        viewIdMap.put(R.id.layout_type, 11);
        viewIdMap.put(R.id.tv_event_type, 12);
        viewIdMap.put(R.id.refresh_alert_msg, 13);
        viewIdMap.put(R.id.rv_alert_msg, 14);
        viewIdMap.put(R.id.layout_invite_msg, 15);
        viewIdMap.put(R.id.refresh_invite_msg, 16);
        viewIdMap.put(R.id.rv_invite_msg, 17);
        viewIdMap.put(R.id.layout_system_msg, 18);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public FragmentMsgMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold the root plus ids 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public FragmentMsgMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks only the type. Swapping slots 6 and 9, both LinearLayout, would
        // compile, run and put layoutDate's view into layoutAlertMsg.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (SmartSwipeRefreshLayout) bindings[13]
            , (SmartSwipeRefreshLayout) bindings[16]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[17]
            , (LineTextView) bindings[1]
            , (LineTextView) bindings[2]
            , (LineTextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Accepts only the BR.viewModel id and returns false for others. A value that is not a
        // MsgMainModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MsgMainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MsgMainModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
