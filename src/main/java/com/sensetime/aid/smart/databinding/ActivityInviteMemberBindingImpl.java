/*
 * Builds the invite-member binding from one pass over the inflated layout: four IDs are matched to
 * array slots, cast, and passed to the parent constructor, with slot 0 kept as the root
 * LinearLayout. A single dirty-flag word is set by construction and invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings. Setting the view model only stores it; no view
 * is written during binding.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.InviteMemberViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityInviteMemberBindingImpl extends ActivityInviteMemberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Root takes slot 0, so these four IDs fill slots 1 to 4; the constructor then casts each slot
    // to the type its parent parameter needs.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.bt_invite, 3);
    sViewsWithIds.put(R.id.iv_qrcode, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityInviteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is the root slot plus the four IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityInviteMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag lets the binding be found from the root view; invalidateAll then marks it dirty
    // and queues the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Any other variable ID returns false and leaves mViewModel as it was.
    if (BR.inviteMemberViewModel == variableId) {
      setViewModel((com.sensetime.aid.smart.viewmodel.InviteMemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sensetime.aid.smart.viewmodel.InviteMemberViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state without touching any view.
      mDirtyFlags = 0;
    }
  }
}
