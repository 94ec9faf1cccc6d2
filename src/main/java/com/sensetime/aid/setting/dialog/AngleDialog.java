/*
 * Bottom sheet offering two device view orientations, upright and inverted, which map to angles 0
 * and 180. init() connects the three bound rows to handlers. The angle rows forward their value
 * only when a listener is set, and only the cancel row closes the dialog. show() stretches the
 * window to the display width and anchors it to the bottom before showing.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogAngleBinding;
import com.sensetime.aid.library.BaseDialog;

/**
 * 设备视角旋转角度对话框
 */
public class AngleDialog extends BaseDialog<DialogAngleBinding> {
    public interface AngleListener{
        /**
         * 选择角度
         * @param angle 只有0 & 180, angle = 0为正着， angle = 180为反着
         */
        void onAngleSelected(int angle);
    }

    public AngleDialog(Context context){
        super(context);
    }

    @Override
    public void init() {
        binding.cancelText.setOnClickListener(this::onCancelClicked);
        binding.angleNormel.setOnClickListener(this::onAngle0Clicked);
        binding.angleUnNormel.setOnClickListener(this::onAngle180Clicked);
    }

    /**
     * Unlike cancel, this handler does not dismiss, so the dialog stays open after an angle is
     * chosen unless the caller closes it.
     */
    private void onAngle180Clicked(View view) {
        if(listener != null){
            listener.onAngleSelected(180);
        }
    }

    private void onCancelClicked(View view){
        this.dismiss();
    }

    private void onAngle0Clicked(View view){
        if(listener != null){
            listener.onAngleSelected(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_angle;
    }
    @Override
    public void show(){
        // 其他配置
        //获得dialog的window窗口
        Window window = getWindow();

        //设置大小
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager windowManager = getWindow().getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);

        // The width comes from the default display's pixel width, giving an edge-to-edge sheet at
        // the bottom.
        layoutParams.width = displayMetrics.widthPixels;
        //设置dialog在界面中的属性
        window.setGravity(Gravity.BOTTOM);//底部显示

        super.show();

    }

    public AngleListener listener;

    public void setListener(AngleListener listener){
        this.listener = listener;
    }
}
