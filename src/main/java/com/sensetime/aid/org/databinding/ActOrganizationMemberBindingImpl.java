/*
 * Wires the organisation member screen's views to its binding. A static table maps each view id to
 * a slot, mapBindings fills an eight-slot array from the view tree, and the constructor hands
 * those slots to the superclass and keeps slot 0 as the root LinearLayout. A view model can be
 * attached through setVariable or setViewModel, but executeBindings only clears the dirty flags,
 * so no view is updated from it. The dirty flags, guarded by this object's lock, are the only
 * state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.sensetime.aid.org.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.viewmodel.OrgMembersViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrganizationMemberBindingImpl extends ActOrganizationMemberBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is left for the root view, so ids start at 1; each number here must match the
        // index the constructor reads for that view.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.im_member_avatar, 2);
        viewIdMap.put(R.id.tv_member_name, 3);
        viewIdMap.put(R.id.tv_member_phone, 4);
        viewIdMap.put(R.id.tv_member_time, 5);
        viewIdMap.put(R.id.rv_member_space_lists, 6);
        viewIdMap.put(R.id.button_delete_member, 7);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending even before the
     * constructor's invalidateAll runs; any nonzero value means a rebind is due.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActOrganizationMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public ActOrganizationMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the index order:
        // bindings[7], from button_delete_member, goes first, and bindings[1], the header, goes
        // second.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CommonWithTextHeader) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
        if (BR.viewModel == variableId) {
            setViewModel((OrgMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field is assigned; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable OrgMembersViewModel viewModel) {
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
