/*
 * Binds the space-detail layout: mapBindings walks the inflated tree, puts the root in slot 0 and
 * each id listed in the static map in its own slot, and the constructor casts the slots into the
 * base class's typed fields. A bindable view model can be stored, but rebinding only resets the
 * dirty flags, so views are never filled from it here. Dirty state is read and written under the
 * instance lock.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.R;
import com.sensetime.aid.space.viewmodel.SpaceDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrgSpaceDetailBindingImpl extends ActOrgSpaceDetailBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Eight mapped ids take slots 1 to 8; with the root in slot 0, that gives the array size
        // of 9 passed to mapBindings.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.edit_space_detail_name, 2);
        viewIdMap.put(R.id.tv_belond_org_name, 3);
        viewIdMap.put(R.id.tv_detail_space_num, 4);
        viewIdMap.put(R.id.rv_space_dev_lists, 5);
        viewIdMap.put(R.id.tv_space_managers_name, 6);
        viewIdMap.put(R.id.rv_space_manager_lists, 7);
        viewIdMap.put(R.id.button_delete_sure, 8);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    public ActOrgSpaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActOrgSpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: button_delete_sure is slot 8 and becomes deleteButton,
        // while rv_space_dev_lists is slot 5 and becomes deviceList. A view whose class differs
        // from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditTextWithClear) bindings[2]
            , (CommonWithTextHeader) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root element's tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locking here and in executeBindings keeps a flag write from racing a clear on
                // another thread; the rebind is requested only after the lock is released.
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
        // Returns true only for the viewModel id; null is accepted and stored as it is.
        if (BR.viewModel == variableId) {
            setViewModel((SpaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpaceDetailViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, so storing a new view model changes no
        // view.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read from viewModel before the flags are reset.
            this.dirtyFlags = 0;
        }
    }
}
