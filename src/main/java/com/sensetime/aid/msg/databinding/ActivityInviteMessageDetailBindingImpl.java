/*
 * Concrete binding for the invite message detail layout. mapBindings fills a 6-slot array, with
 * the root at slot 0 and the five ids of viewIdMap at slots 1 to 5, and the constructor hands the
 * cast slots to the base class. Only the view references do any work: the dirty flags go from -1
 * to 2 at construction and back to 0 in executeBindings, which writes nothing to the views.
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

import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.viewmodel.InviteMessageDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityInviteMessageDetailBindingImpl extends ActivityInviteMessageDetailBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.tv_time, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.iv_status, 4);
        viewIdMap.put(R.id.layout_operation, 5);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public ActivityInviteMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the five mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ActivityInviteMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base-constructor order, ivStatus is slot 4, layoutOperation is slot 5, tvContent is
        // slot 3, tvName is slot 1 and tvTime is slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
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
        // Only BR.inviteDetailViewModel is accepted here. BR.viewModel, like any other id, returns
        // false.
        if (BR.inviteDetailViewModel == variableId) {
            setViewModel((InviteMessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InviteMessageDetailViewModel viewModel) {
        // Stores the model without asking for a rebind, so the views keep whatever the caller sets
        // on them.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
