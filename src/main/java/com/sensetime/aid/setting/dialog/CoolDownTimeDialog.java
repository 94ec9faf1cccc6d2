/*
 * Presents a bottom sheet listing cooldown durations in seconds, plus a cancel row, and hands the
 * chosen value to a listener. The constructor keeps the list. show() turns each entry into a
 * tappable row, adds cancel last, sizes the window to the screen width at the bottom and shows it.
 * A value row closes the dialog and then notifies; cancel only closes.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogCoolDownTimeBinding;
import com.sensetime.aid.library.BaseDialog;

import java.util.List;

public class CoolDownTimeDialog extends BaseDialog<DialogCoolDownTimeBinding>{
    public interface CoolDownTimeListener {
        void onTimeSelected(int second);
    }

    public CoolDownTimeDialog(Context context, List<Integer> seconds){
        super(context);
        this.seconds = seconds;
    }


    @Override
    public void init() {
    }

    private void selectItem(Integer second, View view){
        this.dismiss();
        // This is called without a null check, so setListener must run before a value row can be
        // tapped.
        listener.onTimeSelected(second);
    }

    private void onCancelClicked(View view){
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cool_down_time;
    }
    @Override
    public void show(){
        // A null or empty list makes show() return early, and the dialog is never displayed.
        if(seconds == null || seconds.size() == 0) {
            return;
        }
        // 根据配置项数量动态生成对应数量item项
        for(Integer second : seconds) {
            // Rows reuse the alarm item layout, so this list looks the same as the alarm-time one.
            View vBodyItem = View.inflate(getContext(), R.layout.dialog_alarm_time_item, null);
            // Each click lambda captures the current loop value, so the row labelled 10 reports
            // 10.
            vBodyItem.setOnClickListener((view) -> selectItem(second, view));
            TextView tvItem = vBodyItem.findViewById(R.id.tvItem);
            // The text is the number followed by the seconds suffix, so 10 becomes "10秒".
            tvItem.setText(second + "秒");
            binding.rootLayout.addView(vBodyItem);
        }
        // 取消部分
        View vCancelItem = View.inflate(getContext(), R.layout.dialog_alarm_time_item, null);
        vCancelItem.setOnClickListener((view) -> onCancelClicked(view));
        TextView tvCancelItem = vCancelItem.findViewById(R.id.tvItem);
        tvCancelItem.setText("取消");
        binding.rootLayout.addView(vCancelItem);
        // 其他配置
        //获得dialog的window窗口
        Window window = getWindow();

        //设置大小
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager windowManager = getWindow().getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);

        // Sets the width to the display's pixel width so the sheet fills the screen horizontally.
        layoutParams.width = displayMetrics.widthPixels;
        //设置dialog在界面中的属性
        window.setGravity(Gravity.BOTTOM);//底部显示

        super.show();

    }

    public CoolDownTimeListener listener;
    public List<Integer> seconds;
    public void setListener(CoolDownTimeListener listener){
        this.listener = listener;
    }
}
