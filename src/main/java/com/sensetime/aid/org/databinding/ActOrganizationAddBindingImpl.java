/*
 * Binds the organization-add layout, whose root is a LinearLayout, by mapping the root and four
 * id-listed views into an array and casting each slot into the base fields. The constructor then
 * marks the binding dirty and requests a rebind. Rebinding only resets the dirty flags, and the
 * bindable view model is kept solely as a stored reference.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.viewmodel.OrganizationAddViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrganizationAddBindingImpl extends ActOrganizationAddBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slots: header is 1, the name editor 2, the profession text 3 and the profession spinner
        // 4; the constructor reads the same numbers.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.edit_org_add_name, 2);
        viewIdMap.put(R.id.tv_org_profession_name, 3);
        viewIdMap.put(R.id.spn_org_profession, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActOrganizationAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed here is the array size: one root slot plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public ActOrganizationAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: spn_org_profession sits in slot 4 and is cast to Spinner for professionSpinner,
        // while slot 3 becomes professionName.
        super(bindingComponent, root, 0
            , (EditTextWithClear) bindings[2]
            , (CommonWithTextHeader) bindings[1]
            , (Spinner) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is cast to LinearLayout, so the layout's root element must be that class or
        // construction fails.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any later invalidateAll resets the flags to 2 and asks for another rebind.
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
        // Returns false for every id except viewModel, which tells callers the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((OrganizationAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrganizationAddViewModel viewModel) {
        // Stores the reference without marking the binding dirty, so hasPendingBindings is
        // unaffected.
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
