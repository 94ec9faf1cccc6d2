/*
 * Resolution picker for full-screen use. init styles the 1080 item's label with spans and wires
 * four items to report a resolution string. onStart puts the owner activity in full screen, and
 * show places the window at the bottom-left, raised by 60 dp. Picks go to the listener if one is
 * set and do not close the dialog.
 */
package com.sensetime.aid.smart.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.DialogFullscreenDefinition2Binding;

import app.util2.ScreenUtils;
import app.util2.StatusBarUtil;

public class FullScreenDefinitionDialog extends BaseDialog<DialogFullscreenDefinition2Binding> {

  public FullScreenDefinitionDialog.FullScreenDefinitionSelectListener listener;

  public FullScreenDefinitionDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_fullscreen_definition2;
  }

  @Override
  public void init() {
    // The span offsets below are hard-coded for this 11-character string: indices 0 to 7 cover the
    // first two lines, and 8 to 10 cover the last newline plus the final two characters. Editing
    // the text means recomputing the offsets, and an end past the length throws
    // IndexOutOfBoundsException.
    String str="超清\n1080p\n推荐";
    //创建字符串
    SpannableStringBuilder ssb=new SpannableStringBuilder(str);
    //创建颜色
    ForegroundColorSpan white = new ForegroundColorSpan(Color.parseColor("#ffffffff"));
    //创建颜色
    ForegroundColorSpan green = new ForegroundColorSpan(Color.parseColor("#ff00d3d0"));
    ssb.setSpan(white, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    //从换行符到末尾的“推荐”
    ssb.setSpan(green, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Shrinks the last line to 70% of normal size; the inclusive flags matter only if text is
    // later inserted at the span's edges.
    ssb.setSpan(new RelativeSizeSpan(0.7f), 8, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    binding.item1080.setText(ssb);
    binding.item1440.setOnClickListener(this::select1440);
    binding.item1080.setOnClickListener(this::select1080);
    binding.item720.setOnClickListener(this::select720);
    binding.item480.setOnClickListener(this::select480);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start of the dialog and is passed the activity recorded as the dialog's owner.
    StatusBarUtil.setFullScreen(getOwnerActivity());
  }

  @Override
  public void show() {
    super.show();
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    DisplayMetrics dm = new DisplayMetrics();
    getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
    layoutParams.width = dm.widthPixels;
    Window window = getWindow();

    // y is stored in pixels converted from 60 dp for the current density. Under bottom gravity, y
    // counts up from the bottom edge.
    layoutParams.y = ScreenUtils.dp2px(getContext(), 60.0F);
    window.setGravity(Gravity.BOTTOM|Gravity.LEFT);
  }

  private void select1440(View view){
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

  public void setListener(FullScreenDefinitionDialog.FullScreenDefinitionSelectListener listener) {
    this.listener = listener;
  }

  public interface FullScreenDefinitionSelectListener{
    void onSelect(String definition);
  }
}
