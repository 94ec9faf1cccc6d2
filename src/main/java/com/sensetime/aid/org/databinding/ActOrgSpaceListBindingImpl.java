/*
 * Binds the space-list layout by letting mapBindings collect the root and four id-mapped views
 * into a five-slot array, then casting the slots into the base fields. Construction ends with
 * invalidateAll, which sets the dirty flags and requests a rebind; executeBindings later clears
 * them without touching any view. The view model is stored only by setVariable or setViewModel.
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

import com.arjinmc.expandrecyclerview.view.InnerRecyclerView;
import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.org.R;
import com.sensetime.aid.space.viewmodel.SpaceMainViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrgSpaceListBindingImpl extends ActOrgSpaceListBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot numbers here must match the indexes read in the three-argument constructor:
        // my_space at slot 2 becomes mySpaceText, and rv_space_my_lists at slot 3 becomes
        // spaceList.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.my_space, 2);
        viewIdMap.put(R.id.rv_space_my_lists, 3);
        viewIdMap.put(R.id.button_add_space_sure, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    public ActOrgSpaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at slot 0 and the four mapped views at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public ActOrgSpaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the button from slot 4 comes first;
        // the local field count of 0 leaves onFieldChange with nothing to observe.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CommonWithTextHeader) bindings[1]
            , (TextView) bindings[2]
            , (InnerRecyclerView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 marks a full rebind; the starting -1 from the field declaration never
                // survives construction.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from construction until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object that is not a SpaceMainViewModel throws ClassCastException; an unknown id
        // leaves the view model unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SpaceMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpaceMainViewModel viewModel) {
        // A plain field write, with no rebind requested afterwards.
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
