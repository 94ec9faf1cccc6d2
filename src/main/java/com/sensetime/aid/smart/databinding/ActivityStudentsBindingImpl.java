/*
 * Wires the students layout to its binding. Nine ids map to slots 1 to 9, mapBindings fills a
 * ten-slot array from the root view, and the second constructor casts each slot into the parent's
 * fields, keeping slot 0 as the LinearLayout root. invalidateAll marks a rebind as pending at the
 * end of construction and executeBindings clears it, with dirtyFlags as the only state.
 * setVariable accepts only BR.studentsViewModel and just stores the view model.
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
import com.sensetime.aid.smart.viewmodel.StudentsViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityStudentsBindingImpl extends ActivityStudentsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slots follow this table: header views at 1 and 2, tip bar views at 3 to 6, then the
        // search box, refresh container and list at 7 to 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.rlTipsContainer, 3);
        viewsWithIds.put(R.id.ivLeft, 4);
        viewsWithIds.put(R.id.tipsTv, 5);
        viewsWithIds.put(R.id.ivRightCancel, 6);
        viewsWithIds.put(R.id.search_input, 7);
        viewsWithIds.put(R.id.swipeRefreshLayout, 8);
        viewsWithIds.put(R.id.recycler_view, 9);
    }

    /**
     * Instantiates the bindings for a layout XML file.
     *
     * @param bindingComponent The binding component to use or {@code null} in which case the default one
     *                         will be used.
     * @param root             This must be the root View of the XML file.
     */
    public ActivityStudentsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 is one more than the highest slot, 9; a smaller length would leave no room for the
        // list at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public ActivityStudentsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Example: the parent's fourth view, recyclerView, comes from slot 9, and rlTipsContainer,
        // the fifth, comes from slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.EditText) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on it next.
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
        final int viewModelId = BR.studentsViewModel;
        if (viewModelId == variableId) {
            // A value of another type throws ClassCastException; null is stored and clears the
            // field.
            setStudentsViewModel((StudentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStudentsViewModel(@Nullable StudentsViewModel studentsViewModel) {
        this.studentsViewModel = studentsViewModel;
    }

    /**
     * 是否有UI需要更新
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since invalidateAll leaves 2
            // here.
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
