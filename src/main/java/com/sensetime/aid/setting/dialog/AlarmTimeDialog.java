/*
 * Shows a bottom-anchored, screen-wide list of second values plus a cancel row, and reports the
 * tapped value to a listener. The constructor stores the list. show() builds one row per value,
 * appends a cancel row, widens and places the window, then displays it. A value row dismisses and
 * then notifies; the cancel row only dismisses.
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
import com.sensetime.aid.device.databinding.DialogAlarmTimeBinding;
import com.sensetime.aid.library.BaseDialog;

import java.util.List;

public class AlarmTimeDialog  extends BaseDialog<DialogAlarmTimeBinding>{
    public interface AlarmTimeListener{
        void onTimeSelected(int second);
    }

    public AlarmTimeDialog(Context context, List<Integer> seconds){
        super(context);
        this.seconds = seconds;
    }


    @Override
    public void init() {
    }

    private void selectItem(Integer second, View view){
        this.dismiss();
        // The listener must have been set through setListener before any value row is tapped,
        // since it is called without a null check.
        listener.onTimeSelected(second);
    }

    private void onCancelClicked(View view){
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alarm_time;
    }
    @Override
    public void show(){
        // With a null or empty list the method returns before super.show(), so the dialog never
        // appears and no rows are built.
        if(seconds == null || seconds.size() == 0) {
            return;
        }
        // 根据配置项数量动态生成对应数量item项
        for(Integer second : seconds) {
            View vBodyItem = View.inflate(getContext(), R.layout.dialog_alarm_time_item, null);
            // Each lambda captures its own loop value, so the row for 5 passes 5 to selectItem.
            vBodyItem.setOnClickListener((view) -> selectItem(second, view));
            TextView tvItem = vBodyItem.findViewById(R.id.tvItem);
            // The label is the number with the seconds suffix, so 30 becomes "30秒".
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

        // The width is the full pixel width of the default display, so the sheet spans the screen
        // edge to edge.
        layoutParams.width = displayMetrics.widthPixels;
        //设置dialog在界面中的属性
        window.setGravity(Gravity.BOTTOM);//底部显示

        super.show();

    }

    public AlarmTimeListener listener;
    public List<Integer> seconds;
    public void setListener(AlarmTimeListener listener){
        this.listener = listener;
    }
}
