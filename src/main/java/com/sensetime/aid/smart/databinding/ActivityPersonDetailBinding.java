/*
 * Holds references to the twelve views of the person detail screen, including three action
 * buttons, four setting rows and a reason field with its label, plus a view-model slot. A subclass
 * finds these views once in the inflated layout and passes them to the constructor, which keeps
 * each in a final field so activity code can read and change them directly.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sensetime.aid.smart.view.SettingTextItem;
import com.sensetime.aid.smart.viewmodel.PersonDetailViewModel;

public abstract class ActivityPersonDetailBinding extends ViewDataBinding {
  /**
   * Starts null; the subclass's setViewModel and setVariable assign it.
   */
  @Bindable
  public PersonDetailViewModel mViewModel;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btPass;

  @NonNull
  public final MaterialButton btReject;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SettingTextItem personAge;

  @NonNull
  public final SettingTextItem personGroup;

  @NonNull
  public final SettingTextItem personName;

  @NonNull
  public final SettingTextItem personOrganize;

  @NonNull
  public final EditText personReasonEt;

  @NonNull
  public final TextView personReasonTv;

  @NonNull
  public final TextView title;

  public ActivityPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btDelete, MaterialButton btPass, MaterialButton btReject, ImageView icon,
      ImageView ivBack, SettingTextItem personAge, SettingTextItem personGroup,
      SettingTextItem personName, SettingTextItem personOrganize, EditText personReasonEt,
      TextView personReasonTv, TextView title) {
    // The parent gets the binding component, root view and observed-field count before any view is
    // stored; the subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btPass = btPass;
    this.btReject = btReject;
    this.icon = icon;
    this.ivBack = ivBack;
    this.personAge = personAge;
    this.personGroup = personGroup;
    this.personName = personName;
    this.personOrganize = personOrganize;
    this.personReasonEt = personReasonEt;
    this.personReasonTv = personReasonTv;
    this.title = title;
  }
}
