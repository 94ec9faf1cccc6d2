/*
 * Holds references to four views of the invite-member screen and a view-model slot, so activity
 * code reaches them without lookups by ID. A subclass locates the views and passes them to the
 * constructor, which stores them in final fields.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sensetime.aid.smart.viewmodel.InviteMemberViewModel;

public abstract class ActivityInviteMemberBinding extends ViewDataBinding {
  @Bindable
  public InviteMemberViewModel mViewModel;

  @NonNull
  public final MaterialButton btInvite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView title;

  public ActivityInviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btInvite, ImageView ivBack, ImageView ivQrcode, TextView title) {
    // The count of observed fields passed here is 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btInvite = btInvite;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.title = title;
  }
}
