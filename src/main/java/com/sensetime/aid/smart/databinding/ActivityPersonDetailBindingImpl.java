/*
 * Builds the person detail binding from one walk over the inflated layout, matching twelve IDs to
 * slots 1 to 12 and the root LinearLayout to slot 0, then passing the cast views to the parent
 * constructor. A single dirty-flag word connects the methods: construction and invalidateAll set
 * it and request a rebind, executeBindings clears it, and hasPendingBindings reports it. The view
 * model is only stored, and binding writes nothing to the views.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.view.SettingTextItem;
import com.sensetime.aid.smart.viewmodel.PersonDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityPersonDetailBindingImpl extends ActivityPersonDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These twelve IDs take slots 1 to 12; slot 0 is left for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.person_name, 4);
    sViewsWithIds.put(R.id.person_age, 5);
    sViewsWithIds.put(R.id.person_group, 6);
    sViewsWithIds.put(R.id.person_organize, 7);
    sViewsWithIds.put(R.id.person_reason_tv, 8);
    sViewsWithIds.put(R.id.person_reason_et, 9);
    sViewsWithIds.put(R.id.bt_delete, 10);
    sViewsWithIds.put(R.id.bt_reject, 11);
    sViewsWithIds.put(R.id.bt_pass, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityPersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 13 is the root slot plus the twelve mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ActivityPersonDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters, not slot numbers: bt_delete at slot 10, bt_pass at 12
    // and bt_reject at 11 go first, so swapping two slot numbers above would hand the wrong button
    // to each field.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[11]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (SettingTextItem) bindings[5]
        , (SettingTextItem) bindings[6]
        , (SettingTextItem) bindings[4]
        , (SettingTextItem) bindings[7]
        , (EditText) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings matched on; setRootTag then records this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a rebind as pending, and requestRebind asks for executeBindings to
      // run.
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
    // A matching ID stores the cast object, null included; a non-null object of another type
    // throws ClassCastException, and other IDs return false.
    if (BR.personDetailViewModel == variableId) {
      setViewModel((com.sensetime.aid.smart.viewmodel.PersonDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sensetime.aid.smart.viewmodel.PersonDetailViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, so after this hasPendingBindings returns false with every view left
      // as it was.
      mDirtyFlags = 0;
    }
  }
}
