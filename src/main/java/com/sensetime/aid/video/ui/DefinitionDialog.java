/*
 * Bottom sheet that lets the user pick a video resolution for the current device. init makes
 * visible only the options whose strings appear in the device's resolution_list. A tap passes
 * "1440", "1080", "720" or "480" to the listener, and nothing happens if no listener is set.
 * Picking an option does not close the dialog; only the cancel button does.
 */
package com.sensetime.aid.video.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogDefinitionBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.library.bean.dev.ResolutionBar;

import device.DeviceManager;

public class DefinitionDialog extends BaseDialog<DialogDefinitionBinding> {
    /**
     * May stay null. Every selection handler checks it first and ignores the tap if it is null.
     */
    public ResolutionListener listener;

    public interface ResolutionListener {
        void onResolutionSelected(String resolution);
    }

    public DefinitionDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_definition;
    }

    @Override
    public void init() {
        // Options are only made visible here, never hidden. An entry that matches none of the four
        // strings shows nothing.
        for (ResolutionBar resolution : DeviceManager.getInstance().currentDevice.product_info.product_support.resolution_list) {
            if (resolution.resolution.equals("1440")) {
                binding.resolution1440.setVisibility(View.VISIBLE);
            }
            if (resolution.resolution.equals("1080")) {
                binding.resolution1080.setVisibility(View.VISIBLE);
            }
            if (resolution.resolution.equals("720")) {
                binding.resolution720.setVisibility(View.VISIBLE);
            }
            if (resolution.resolution.equals("480")) {
                binding.resolution480.setVisibility(View.VISIBLE);
            }
        }
        // Click handlers are attached to all four options, including those left hidden above.
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.resolution1440.setOnClickListener(this::onSelect1440);
        binding.resolution1080.setOnClickListener(this::onSelect1080);
        binding.resolution720.setOnClickListener(this::onSelect720);
        binding.resolution480.setOnClickListener(this::onSelect480);
    }

    // 设置监听器
    public void setListener(ResolutionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The window is made as wide as the display in pixels and anchored to the bottom before
        // super.show() displays it.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        params.width = d.widthPixels;// 宽度适应屏幕
        this.getWindow().setGravity(Gravity.BOTTOM);// 底部显示
        super.show();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The dialog stays open after a pick, so the listener has to dismiss it if needed.
     */
    private void onSelect480(View v) {
        if (listener != null) {
            listener.onResolutionSelected("480");
        }
    }

    private void onSelect720(View v) {
        if (listener != null) {
            listener.onResolutionSelected("720");
        }
    }

    private void onSelect1080(View v) {
        if (listener != null) {
            listener.onResolutionSelected("1080");
        }
    }

    private void onSelect1440(View v) {
        if (listener != null) {
            listener.onResolutionSelected("1440");
        }
    }
}
