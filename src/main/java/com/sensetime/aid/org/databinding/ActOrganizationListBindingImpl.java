/*
 * Turns an inflated organisation-list tree into a binding. mapBindings fills a seven-slot array,
 * with slot 0 the root LinearLayout and slots 1 to 6 the ids in viewIdMap, and the second
 * constructor casts each slot into the parent's six fields. An OrgMainViewModel can be set through
 * setVariable and is only stored. Nothing is observed and executeBindings writes no view, so a
 * rebind only clears dirtyFlags under the instance lock.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.viewmodel.OrgMainViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrganizationListBindingImpl extends ActOrganizationListBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is absent here because mapBindings puts the root there.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.tv_org_list_created_num, 2);
        viewIdMap.put(R.id.rv_org_list_created, 3);
        viewIdMap.put(R.id.tv_org_list_invited_num, 4);
        viewIdMap.put(R.id.rv_org_list_invited, 5);
        viewIdMap.put(R.id.button_add_org, 6);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActOrganizationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus ids 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ActOrganizationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. button_add_org in slot 6 becomes addButton, the
        // first argument, and tv_org_list_created_num in slot 2 becomes createdCountText, the
        // fifth. Swapping slots 3 and 5, or 2 and 4, would still compile.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (CommonWithTextHeader) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Only BR.viewModel is accepted and other ids return false. A value that is not an
        // OrgMainViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OrgMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrgMainViewModel viewModel) {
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
