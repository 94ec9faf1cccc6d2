/*
 * Abstract binding base for a two-button switch control: a root layout holding left and right
 * image buttons. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores the three views in final fields.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSwitchButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton switchLeft;

  @NonNull
  public final ImageButton switchRight;

  public LayoutSwitchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageButton switchLeft, ImageButton switchRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.switchLeft = switchLeft;
    this.switchRight = switchRight;
  }
}
