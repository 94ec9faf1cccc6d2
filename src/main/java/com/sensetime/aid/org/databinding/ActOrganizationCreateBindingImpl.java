/*
 * Binds the organization-create layout: mapBindings fills a seven-slot array with the LinearLayout
 * root and six id-listed views, and the constructor casts those slots into the base class fields.
 * No header id is mapped here, so slot 1 is the name editor. Construction ends with invalidateAll,
 * and a later executeBindings clears the dirty flags without setting any view value.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.org.R;
import com.sensetime.aid.org.viewmodel.OrgCreateViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrganizationCreateBindingImpl extends ActOrganizationCreateBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot order follows these puts, not the base constructor's parameters: button_create_sure
        // is slot 4, yet it is the first argument passed to super.
        viewIdMap.put(R.id.edit_org_creat_name, 1);
        viewIdMap.put(R.id.tv_org_profession_name, 2);
        viewIdMap.put(R.id.spn_org_profession, 3);
        viewIdMap.put(R.id.button_create_sure, 4);
        viewIdMap.put(R.id.layout_invited_list, 5);
        viewIdMap.put(R.id.rv_org_list_invate_me, 6);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActOrganizationCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7: slot 0 for the root plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ActOrganizationCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: slot 5 (layout_invited_list) is cast to CardView for invitedLayout and
        // slot 6 to RecyclerView for invitedList. A type mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (CardView) bindings[5]
            , (RecyclerView) bindings[6]
            , (Spinner) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock shared with hasPendingBindings and executeBindings;
                // requestRebind runs outside that lock.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent reset to 0 is seen whole.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast accepts null, so passing null with the viewModel id clears the stored view
        // model and still returns true.
        if (BR.viewModel == variableId) {
            setViewModel((OrgCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrgCreateViewModel viewModel) {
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
