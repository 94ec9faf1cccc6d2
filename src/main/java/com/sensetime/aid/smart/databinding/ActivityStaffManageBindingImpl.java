/*
 * Binds the staff management layout, which has ten views with ids, including a tip bar and a date
 * label. mapBindings fills an eleven-slot array from the root view using viewsWithIds. The second
 * constructor casts slots 1 to 10 into the parent and keeps slot 0 as the LinearLayout root, and
 * invalidateAll then marks a rebind as pending. setVariable accepts a StaffManagerViewModel, which
 * is stored without changing dirtyFlags; executeBindings only resets dirtyFlags to 0.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.StaffManagerViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityStaffManageBindingImpl extends ActivityStaffManageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Ten ids take slots 1 to 10; the highest is 10, so 11 is passed to mapBindings, and slot
        // 0 stays for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.ivRightTopTips, 3);
        viewsWithIds.put(R.id.rlTipsContainer, 4);
        viewsWithIds.put(R.id.ivLeft, 5);
        viewsWithIds.put(R.id.tipsTv, 6);
        viewsWithIds.put(R.id.ivRightCancel, 7);
        viewsWithIds.put(R.id.date_tv, 8);
        viewsWithIds.put(R.id.swipeRefreshLayout, 9);
        viewsWithIds.put(R.id.recycler_view, 10);
    }

    /**
     * Instantiates the bindings for a layout XML file.
     *
     * @param bindingComponent The binding component to use or {@code null} in which case the default one
     *                         will be used.
     * @param root             This must be the root View of the XML file.
     */
    public ActivityStaffManageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The two-argument constructor is the entry point; the three-argument one expects an array
        // already filled by mapBindings with this same table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public ActivityStaffManageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the order of the ids sorted by name: date_tv (8), ivBack (1), ivLeft
        // (5), ivRightCancel (7), ivRightTopTips (3), recycler_view (10), rlTipsContainer (4),
        // swipeRefreshLayout (9), tipsTv (6), title (2).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this call the binding would start with dirtyFlags at -1 and no rebind requested.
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
        final int viewModelId = BR.staffManagerViewModel;
        if (viewModelId == variableId) {
            // The cast throws ClassCastException for a value of another type; ids other than
            // BR.staffManagerViewModel skip it and return false.
            setStaffManagerViewModel((StaffManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStaffManagerViewModel(@Nullable StaffManagerViewModel staffManagerViewModel) {
        this.staffManagerViewModel = staffManagerViewModel;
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
