/*
 * Bottom-anchored picker offering four resolutions. init wires the close button to dismiss and
 * each item to report its resolution string to the listener. Picking an item does not close the
 * dialog, so closing is left to the close button or the listener. If no listener is set, a pick
 * does nothing.
 */
package com.sensetime.aid.smart.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.DialogDefinition2Binding;

public class DefinitionDialog extends BaseDialog<DialogDefinition2Binding> {

  public DefinitionDialog.DefinitionSelectListener listener;

  public DefinitionDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  public void init() {
    binding.closeButton.setOnClickListener(this::onCloseClick);
    binding.item1440.setOnClickListener(this::select1440);
    binding.item1080.setOnClickListener(this::select1080);
    binding.item720.setOnClickListener(this::select720);
    binding.item480.setOnClickListener(this::select480);
  }

  @Override
  public void show() {
    // Writes the display's pixel width into the window attributes and sets bottom gravity before
    // super.show() runs.
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    DisplayMetrics dm = new DisplayMetrics();
    getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
    layoutParams.width = dm.widthPixels;
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    super.show();
  }

  private void onCloseClick(View view){
    dismiss();
  }

  private void select1440(View view){
    // Each select method passes a string such as "1080", not a number, so a listener that needs a
    // number must parse it.
    if(null!=listener){
      listener.onSelect("1440");
    }
  }

  private void select1080(View view){
    if(null!=listener){
      listener.onSelect("1080");
    }
  }

  private void select720(View view){
    if(null!=listener){
      listener.onSelect("720");
    }
  }

  private void select480(View view){
    if(null!=listener){
      listener.onSelect("480");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_definition2;
  }

  public void setListener(DefinitionDialog.DefinitionSelectListener listener) {
    this.listener = listener;
  }

  public interface DefinitionSelectListener{
    void onSelect(String definition);
  }
}
