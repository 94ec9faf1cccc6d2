/*
 * Holds typed references to a row's views: a RelativeLayout root, a TextView, a Switch and two
 * plain Views named as head and foot lines. All five fields are final and are set once by the
 * constructor, so the row's views can be reached without findViewById.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingSwitchItemBinding extends ViewDataBinding {

  @NonNull
  public final View lineFoot;

  @NonNull
  public final View lineHead;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Switch switchRight;

  @NonNull
  public final TextView tvLeft;

  public SettingSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineFoot, View lineHead, RelativeLayout rootLayout, Switch switchRight, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineFoot = lineFoot;
    this.lineHead = lineHead;
    this.rootLayout = rootLayout;
    this.switchRight = switchRight;
    this.tvLeft = tvLeft;
  }
}
