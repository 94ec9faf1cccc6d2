/*
 * Binds the space-add layout by mapping its inflated views into an array and casting each slot to
 * a typed field. The two-argument constructor calls mapBindings with the static id map, then hands
 * the array to the three-argument constructor, which fills the base fields and marks everything
 * dirty. Rebinds only clear the dirty bits; no view value is written from the view model.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.R;
import com.sensetime.aid.space.viewmodel.SpaceAddViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrgSpaceAddBindingImpl extends ActOrgSpaceAddBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is the root layout, so mapped views start at 1; the array size of 4 in the
        // constructor must stay one more than the largest slot here.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.tv_space_belond_org, 2);
        viewIdMap.put(R.id.edit_apace_add_name, 3);
    }

    /**
     * The starting all-bits value is replaced by 2 as soon as the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    public ActOrgSpaceAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ActOrgSpaceAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: editName comes from slot 3, header from slot 1
        // and belongOrgText from slot 2. The zero means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (EditTextWithClear) bindings[3]
            , (CommonWithTextHeader) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 marks a full rebind as pending; hasPendingBindings reports true for any
                // nonzero value until executeBindings clears it.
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
        // Only the viewModel id is accepted; any other id returns false, and an object of the
        // wrong class throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SpaceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpaceAddViewModel viewModel) {
        // Only stores the reference; it neither sets dirty bits nor requests a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, so hasPendingBindings turns false after it.
            this.dirtyFlags = 0;
        }
    }
}
