/*
 * Presents a bottom-left popup of video resolution choices (1440, 1080, 720 and 480) and hands the
 * chosen one to a listener as a string. On init it styles the 1080 label, makes visible the
 * options that appear in the current device's supported resolution list, and wires each option to
 * a click handler. show() sizes and positions the window before displaying it. Selecting an option
 * does not dismiss the dialog and does nothing if no listener has been set.
 */
package com.sensetime.aid.video.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogFullscreenDefinitionBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.library.bean.dev.ResolutionBar;

import java.util.List;

import device.DeviceManager;

import app.util2.ScreenUtils;

public class FullScreenDefinitionDialog extends BaseDialog<DialogFullscreenDefinitionBinding> {
    public ResolutionSelectListener listener;

    public FullScreenDefinitionDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(){
        return R.layout.dialog_fullscreen_definition;
    }

    @Override
    public void init(){
        // The label has three lines. Offsets 0 to 8 cover the first two lines plus the newline
        // between them (2 + 1 + 5 characters). Offsets 8 to 11 cover the final newline and the
        // two-character last line, which gets the accent colour and is drawn at 70% size.
        SpannableStringBuilder builder = new SpannableStringBuilder("超清\n1080p\n推荐");
        ForegroundColorSpan titleColor = new ForegroundColorSpan(Color.parseColor("#ffffffff"));
        ForegroundColorSpan desColor = new ForegroundColorSpan(Color.parseColor("#ff00d3d0"));
        builder.setSpan(titleColor, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(desColor, 8, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        builder.setSpan(sizeSpan, 8, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tv1080.setText(builder);
        // Reads the active device from DeviceManager, so currentDevice and its nested product info
        // and resolution list must already be populated; a null anywhere in this chain throws
        // here. Options are only ever switched to visible, so a resolution missing from the list
        // keeps whatever visibility the layout gives it.
        List<ResolutionBar> resolutions = DeviceManager.getInstance().currentDevice.product_info.product_support.resolution_list;
        for (ResolutionBar resolution : resolutions) {
            if (resolution.resolution.equals("1440")) {
                binding.tv1440.setVisibility(View.VISIBLE);
            }
            if (resolution.resolution.equals("1080")) {
                binding.tv1080.setVisibility(View.VISIBLE);
            }
            if (resolution.resolution.equals("720")) {
                binding.tv720.setVisibility(View.VISIBLE);
            }
            if (resolution.resolution.equals("480")) {
                binding.tv480.setVisibility(View.VISIBLE);
            }
        }
        binding.tv1440.setOnClickListener(this::onClick1440);
        binding.tv1080.setOnClickListener(this::onClick1080);
        binding.tv720.setOnClickListener(this::onClick720);
        binding.tv480.setOnClickListener(this::onClick480);
    }

    public void setListener(ResolutionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The width is the display height plus 120 dp, and the window sits 60 dp in from the
        // bottom and left edges. For example, a 1080-pixel display height gives a width of 1080
        // pixels plus the pixel value of 120 dp.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics display = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(display);
        lp.width = display.heightPixels + ScreenUtils.dp2px(getContext(), 120.0f);
        lp.x = ScreenUtils.dp2px(getContext(), 60.0f);
        lp.y = ScreenUtils.dp2px(getContext(), 60.0f);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        super.show();
    }

    private void onClick1440(View v) {
        if (listener != null) {
            listener.onResolutionSelected("1440");
        }
    }

    private void onClick1080(View v) {
        if (listener != null) {
            listener.onResolutionSelected("1080");
        }
    }

    private void onClick720(View v) {
        if (listener != null) {
            listener.onResolutionSelected("720");
        }
    }

    private void onClick480(View v) {
        if (listener != null) {
            listener.onResolutionSelected("480");
        }
    }

    /**
     * Callback for the chosen resolution. It receives one of the four literal strings "1440",
     * "1080", "720" or "480".
     */
    public interface ResolutionSelectListener {
        void onResolutionSelected(String resolution);
    }
}
