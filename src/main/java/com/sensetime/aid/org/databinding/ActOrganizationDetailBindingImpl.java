/*
 * Binds the organization-detail layout by having mapBindings gather the RelativeLayout root and
 * eleven id-listed views into a twelve-slot array, then passing the slots, cast to their view
 * classes, to the ActOrganizationDetailBinding constructor. Two of the slots are InnerRecyclerView
 * lists and five are TextViews. Construction marks the binding dirty and requests a rebind;
 * executeBindings only resets the flags, and the bindable view model is only stored.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arjinmc.expandrecyclerview.view.InnerRecyclerView;
import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.viewmodel.OrganizationDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrganizationDetailBindingImpl extends ActOrganizationDetailBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Eleven ids fill slots 1 to 11. Keep these numbers in step with the indexes the
        // constructor reads and with the size of 12 given to mapBindings.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.edit_org_detail_name, 2);
        viewIdMap.put(R.id.tv_trade_name, 3);
        viewIdMap.put(R.id.tv_org_detail_space_num, 4);
        viewIdMap.put(R.id.rv_org_space_lists, 5);
        viewIdMap.put(R.id.tv_org_detail_invite_num, 6);
        viewIdMap.put(R.id.tv_org_detail_invite_new, 7);
        viewIdMap.put(R.id.ll_member_empty, 8);
        viewIdMap.put(R.id.tv_member_empty_invite, 9);
        viewIdMap.put(R.id.rv_org_manager_lists, 10);
        viewIdMap.put(R.id.button_delete_sure, 11);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    public ActOrganizationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    public ActOrganizationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's order, not slot order. Slot 11
        // (button_delete_sure) goes first as a Button, slot 8 (ll_member_empty) goes fourth as a
        // LinearLayout, and slot 10 comes before slot 5 among the lists. Same-class arguments,
        // such as the five TextViews from slots 9, 7, 6, 4 and 3, would still compile if swapped,
        // so their order must match the parent's parameters exactly.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (EditTextWithClear) bindings[2]
            , (CommonWithTextHeader) bindings[1]
            , (LinearLayout) bindings[8]
            , (InnerRecyclerView) bindings[10]
            , (InnerRecyclerView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag is cleared once mapping is done, and setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty value 2 schedules a full rebind; the field's starting -1 is overwritten
                // here during construction.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false, and an object that is not an
        // OrganizationDetailViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OrganizationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrganizationDetailViewModel viewModel) {
        // Assigns the field only; no rebind follows.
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
