/*
 * Builds the night guard binding by walking the inflated layout once, matching fifteen view IDs to
 * array slots and passing the cast views to the parent constructor, with slot 0 held by the root
 * LinearLayout. After that, a single dirty-flag word ties the methods together: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. The view model is only stored, and binding writes nothing to the
 * views, so the chart, lists and text are filled by code using the view fields.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.view.ChartView;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityNightGuardBindingImpl extends ActivityNightGuardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These fifteen IDs take slots 1 to 15; the root LinearLayout takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.ivRightTopTips, 3);
    sViewsWithIds.put(R.id.rlTipsContainer, 4);
    sViewsWithIds.put(R.id.ivLeft, 5);
    sViewsWithIds.put(R.id.tipsTv, 6);
    sViewsWithIds.put(R.id.ivRightCancel, 7);
    sViewsWithIds.put(R.id.tvTip, 8);
    sViewsWithIds.put(R.id.date_tv, 9);
    sViewsWithIds.put(R.id.rc_devices_list, 10);
    sViewsWithIds.put(R.id.title1, 11);
    sViewsWithIds.put(R.id.chart_view, 12);
    sViewsWithIds.put(R.id.title2, 13);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
    sViewsWithIds.put(R.id.recycler_view, 15);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityNightGuardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 16 is the root slot plus the fifteen mapped IDs; a slot number added above must stay
    // below this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ActivityNightGuardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order: slot 12, cast
    // to ChartView, comes first and slot 8 comes last, so renumbering an ID above means changing
    // the matching index here.
    super(bindingComponent, root, 0
        , (ChartView) bindings[12]
        , (TextView) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[15]
        , (RelativeLayout) bindings[4]
        , (SmartSwipeRefreshLayout) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings matched on before setRootTag attaches this binding to the root
    // view.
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
      // Starts at -1 and is 2 after invalidateAll, so a binding is pending until executeBindings
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the night guard view-model ID is accepted; other IDs return false, and a non-null
    // object of another type throws ClassCastException.
    if (BR.nightGuardViewModel == variableId) {
      setViewModel((com.sensetime.aid.smart.viewmodel.NightGuardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sensetime.aid.smart.viewmodel.NightGuardViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
