/*
 * Turns an inflated organisation-invite tree into a binding. mapBindings fills a six-slot array,
 * with slot 0 the root LinearLayout and slots 1 to 5 the ids in viewIdMap, and the second
 * constructor casts each slot into the parent. An OrgInviteViewModel can be set through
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

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.viewmodel.OrgInviteViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrganizationInviteBindingImpl extends ActOrganizationInviteBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is left out of the map because mapBindings places the root there itself.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.tv_invite_org_name, 2);
        viewIdMap.put(R.id.edit_invite_phone, 3);
        viewIdMap.put(R.id.rv_invite_space_lists, 4);
        viewIdMap.put(R.id.button_invite_sure, 5);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActOrganizationInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five mapped ids, the highest being 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ActOrganizationInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order. button_invite_sure from slot 5 is
        // first, edit_invite_phone from slot 3 second, and header from slot 1 third.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditTextWithClear) bindings[3]
            , (CommonHeader) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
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
        // Only BR.viewModel is accepted and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OrgInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrgInviteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so nothing can mark this binding dirty from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
