/*
 * Concrete binding for the connect page. mapBindings fills a seven-slot array from the root, and
 * the constructor feeds six slots to the parent and keeps slot 0 as rootLayout. It then tags the
 * root and calls invalidateAll. Flag state in mDirtyFlags is read and written only under this
 * object's lock. executeBindings just resets it to 0, so the view model is stored but never
 * applied to the views here.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.R;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.device.guide.GuideConnectViewModel;

public class FragmentGuideConnectingBindingImpl extends FragmentGuideConnectingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 6 of the bindings array; slot 0 is reserved for the root
        // LinearLayout, which has no entry here.
        sViewsWithIds.put(R.id.rl_connecting_view_id, 1);
        sViewsWithIds.put(R.id.rl_connect_ok_view, 2);
        sViewsWithIds.put(R.id.et_connect_input_name, 3);
        sViewsWithIds.put(R.id.iv_connect_result_name_del, 4);
        sViewsWithIds.put(R.id.rl_connect_failed_view, 5);
        sViewsWithIds.put(R.id.tv_connect_fail_desc, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentGuideConnectingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six ids above; an id added to sViewsWithIds would need
        // this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentGuideConnectingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by sViewsWithIds index, not argument position; for example,
        // etConnectInputName reads slot 3 while rlConnectingViewId reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((GuideConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GuideConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
