/*
 * Builds the elder guard binding by walking the inflated layout once, placing ten ID-matched views
 * into array slots and passing them to the parent constructor. One dirty-flag word tracks pending
 * work: construction and invalidateAll set it and request a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. Binding writes nothing to the views, so their content comes from
 * code that uses the view fields directly.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.ElderGuardViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityElderGuardBindingImpl extends ActivityElderGuardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root LinearLayout, so these ten IDs take slots 1 to 10 of the
    // bindings array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.ivRightTopTips, 3);
    sViewsWithIds.put(R.id.rlTipsContainer, 4);
    sViewsWithIds.put(R.id.ivLeft, 5);
    sViewsWithIds.put(R.id.tipsTv, 6);
    sViewsWithIds.put(R.id.ivRightCancel, 7);
    sViewsWithIds.put(R.id.search_input, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityElderGuardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 is the root slot plus the ten mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityElderGuardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (EditText) bindings[8]
        , (TabLayout) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ViewPager) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root tag that mapBindings matched on; setRootTag then attaches this binding to
    // the root view so it can be found from that view.
    this.rootLayout.setTag(null);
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
      // Both the initial -1 and the 2 written by invalidateAll are nonzero, so a binding counts as
      // pending until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the elder guard view-model ID is accepted; any other ID returns false and leaves
    // mViewModel unchanged, and a non-null object of the wrong type throws ClassCastException at
    // the cast.
    if (BR.elderGuardViewModel == variableId) {
      setViewModel((com.sensetime.aid.smart.viewmodel.ElderGuardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sensetime.aid.smart.viewmodel.ElderGuardViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag to 0 is the whole rebind, since no view is filled from the view model
      // here.
      mDirtyFlags = 0;
    }
  }
}
