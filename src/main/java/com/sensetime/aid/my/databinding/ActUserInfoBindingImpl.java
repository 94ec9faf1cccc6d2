/*
 * Fills ActUserInfoBinding from the inflated user info layout. mapBindings walks the tree and
 * places the root and eleven id-mapped views into a twelve-slot array, and the array constructor
 * casts each slot to the type the base constructor expects. A single dirty-flag word then records
 * whether a pass is pending. Only BR.viewModel is accepted as a variable, and executeBindings
 * clears the flags without touching the views.
 */
package com.sensetime.aid.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.my.R;
import com.sensetime.aid.my.user.viewmodel.UserInfoViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActUserInfoBindingImpl extends ActUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run in the order of the puts, from R.id.header at 1 to
        // R.id.rl_user_change_pw_view at 11, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.rl_user_header_view, 3);
        sViewsWithIds.put(R.id.img_user_header, 4);
        sViewsWithIds.put(R.id.rl_user_name_view, 5);
        sViewsWithIds.put(R.id.tv_user_set_name, 6);
        sViewsWithIds.put(R.id.rl_user_sex_view, 7);
        sViewsWithIds.put(R.id.tv_user_sel_sex, 8);
        sViewsWithIds.put(R.id.rl_user_birthday_view, 9);
        sViewsWithIds.put(R.id.tv_user_sel_birthday, 10);
        sViewsWithIds.put(R.id.rl_user_change_pw_view, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by meaning rather than by number: slot 4 from R.id.img_user_header
        // becomes avatarImage, slot 9 from R.id.rl_user_birthday_view becomes birthdayView, and
        // slot 6 from R.id.tv_user_set_name becomes nameSetText.
        super(bindingComponent, root, 0
            , (com.sensetime.aid.base.view.CommonHeader) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The nonzero value is what hasPendingBindings checks; requestRebind then asks for a pass that
     * ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setUserInfoViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfoViewModel(@Nullable UserInfoViewModel UserInfoViewModel) {
        this.userInfoViewModel = UserInfoViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags to 0 under the lock ends the pending state; no view is written here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
