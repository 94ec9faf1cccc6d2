/*
 * Concrete binding for a video controller layout. The static table gives each of the 24 views with
 * ids a slot from 1 to 24, and mapBindings fills a 25-slot array with the root in slot 0. The
 * constructor passes the 24 id slots to the parent and keeps the root ConstraintLayout itself as
 * mboundView0. The other methods only track a pending-rebind flag, because nothing is bound to
 * variables or fields.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;

public class VideoControllerViewBindingImpl extends VideoControllerViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number here is the index the constructor reads. Adding a view needs a new number, a
    // larger count passed to mapBindings and a new parent argument.
    sViewsWithIds.put(R.id.llBottomContainer, 1);
    sViewsWithIds.put(R.id.ivPause, 2);
    sViewsWithIds.put(R.id.ivVoice, 3);
    sViewsWithIds.put(R.id.ivSnip, 4);
    sViewsWithIds.put(R.id.ivRecord, 5);
    sViewsWithIds.put(R.id.ivDefinition, 6);
    sViewsWithIds.put(R.id.ivFullScreen, 7);
    sViewsWithIds.put(R.id.rlController, 8);
    sViewsWithIds.put(R.id.ivExitFullScreen, 9);
    sViewsWithIds.put(R.id.cloudDirectionLeft, 10);
    sViewsWithIds.put(R.id.cloudDirectionTop, 11);
    sViewsWithIds.put(R.id.cloudDirectionRight, 12);
    sViewsWithIds.put(R.id.cloudDirectionBottom, 13);
    sViewsWithIds.put(R.id.ivFullScreenCloudTop, 14);
    sViewsWithIds.put(R.id.ivFullScreenCloudBottom, 15);
    sViewsWithIds.put(R.id.ivFullScreenCloudLeft, 16);
    sViewsWithIds.put(R.id.ivFullScreenCloudRight, 17);
    sViewsWithIds.put(R.id.ivFullScreenPause, 18);
    sViewsWithIds.put(R.id.ivFullScreenCall, 19);
    sViewsWithIds.put(R.id.lavFullScreenCall, 20);
    sViewsWithIds.put(R.id.ivFullScreenVoice, 21);
    sViewsWithIds.put(R.id.ivFullScreenSnip, 22);
    sViewsWithIds.put(R.id.ivFullScreenRecord, 23);
    sViewsWithIds.put(R.id.ivFullScreenDefinition, 24);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits are set at the start, so hasPendingBindings returns true until the first
   * executeBindings clears them.
   */
  public long mDirtyFlags = -1L;

  public VideoControllerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is one root plus the 24 views that have ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public VideoControllerViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order:
    // cloudDirectionBottom (slot 13) comes first and llBottomContainer (slot 1) is second to last.
    // Each cast must match the type of the view with that id, or construction throws
    // ClassCastException; slot 20 is the only LottieAnimationView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        );
    // The root is kept here instead of being passed to the parent; its plain tag is then cleared
    // and the binding is attached to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, because this binding holds no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flags under the lock; no view is written, so the views keep the state
    // they had after inflation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
