/*
 * Wires the staff detail layout, whose root is a ConstraintLayout, to its binding. Eight ids get
 * slots 1 to 8, mapBindings fills a nine-slot array from the root view, and the slots are cast
 * into the parent's fields in its alphabetical order. dirtyFlags records whether a rebind is
 * pending: invalidateAll sets it to 2 at the end of construction and executeBindings sets it back
 * to 0. The view model arrives through setVariable and is only stored.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.StaffDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityStaffDetailBindingImpl extends ActivityStaffDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Root of the inflated layout, taken from slot 0; it is a ConstraintLayout here, unlike the
     * LinearLayout roots of the other screens.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Ids take slots 1 to 8; the highest, 8, is why mapBindings is asked for 9 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar, 1);
        viewsWithIds.put(R.id.ivBack, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.iv_add, 4);
        viewsWithIds.put(R.id.tvTip, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        viewsWithIds.put(R.id.total_tv, 7);
        viewsWithIds.put(R.id.bt_delete, 8);
    }

    /**
     * Instantiates the bindings for a layout XML file.
     *
     * @param bindingComponent The binding component to use or {@code null} in which case the default one
     *                         will be used.
     * @param root             This must be the root View of the XML file.
     */
    public ActivityStaffDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // If a view with one of these ids is absent from the layout, its slot stays null, and the
        // parent field receives that null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public ActivityStaffDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 8, the delete button, comes second because the parent lists bar, btDelete, ivAdd,
        // ivBack, recyclerView, title, totalTv, tvTip; the three text views come from slots 3, 7
        // and 5.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 执行绑定操作,并重置标志
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        final int viewModelId = BR.staffDetailViewModel;
        if (viewModelId == variableId) {
            // A null variable passes the cast and clears the stored view model.
            setStaffDetailViewModel((StaffDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStaffDetailViewModel(@Nullable StaffDetailViewModel staffDetailViewModel) {
        this.staffDetailViewModel = staffDetailViewModel;
    }

    /**
     * 是否有UI需要更新
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* 数据发生变化时被调用 */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the value this class uses to mark everything dirty; hasPendingBindings only
            // checks for nonzero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
