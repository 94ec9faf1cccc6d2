/*
 * Offers playback speeds from 1x to 32x in a full-width dialog anchored to the bottom of the
 * screen. init wires each speed option to a handler that passes the matching string resource to
 * the OnSpeedSelectListener and then dismisses the dialog, while cancel only dismisses.
 * hideHighSpeedOptions can narrow the choice to 1x and 2x.
 */
package com.sensetime.aid.video.recordplay;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.video.R;
import com.sensetime.aid.video.databinding.VideoDialogPlaySpeedMultipleBinding;

/**
 * 选择播放速度的弹窗
 */

public class PlaySpeedMultipleDialog  extends BaseDialog<VideoDialogPlaySpeedMultipleBinding> {


    public PlaySpeedMultipleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_dialog_play_speed_multiple;
    }

    @Override
    public void init() {
        binding.speed1xText.setOnClickListener(this::onSpeed1xClick);
        binding.speed2xText.setOnClickListener(this::onSpeed2xClick);
        binding.speed4xText.setOnClickListener(this::onSpeed4xClick);
        binding.speed8xText.setOnClickListener(this::onSpeed8xClick);
        binding.speed16xText.setOnClickListener(this::onSpeed16xClick);
        binding.speed32xText.setOnClickListener(this::onSpeed32xClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void show() {
        WindowManager.LayoutParams params = getWindow().getAttributes(); //获取属性
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Applied before super.show() so the dialog opens sized to the display, for example 1080
        // on a screen 1080 pixels wide. The height is left as the window had it.
        params.width = displayMetrics.widthPixels; //宽度设置为屏幕的宽度
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }

    public OnSpeedSelectListener listener;

    /**
     * The listener gets the label text, not a number, so it must parse or match the string.
     * Because dismiss sits inside the null check, a tap with no listener leaves the dialog open.
     * The five handlers below follow the same pattern.
     */
    private void onSpeed1xClick(View view) {
        if (listener != null) {
            listener.onSpeedSelected(getContext().getResources().getString(R.string.multiple_1x));
            dismiss();
        }
    }

    private void onSpeed2xClick(View view) {
        if (listener != null) {
            listener.onSpeedSelected(getContext().getResources().getString(R.string.multiple_2x));
            dismiss();
        }
    }

    private void onSpeed4xClick(View view) {
        if (listener != null) {
            listener.onSpeedSelected(getContext().getResources().getString(R.string.multiple_4x));
            dismiss();
        }
    }

    private void onSpeed8xClick(View view) {
        if (listener != null) {
            listener.onSpeedSelected(getContext().getResources().getString(R.string.multiple_8x));
            dismiss();
        }
    }

    private void onSpeed16xClick(View view) {
        if (listener != null) {
            listener.onSpeedSelected(getContext().getResources().getString(R.string.multiple_16x));
            dismiss();
        }
    }

    private void onSpeed32xClick(View view) {
        if (listener != null) {
            listener.onSpeedSelected(getContext().getResources().getString(R.string.multiple_32x));
            dismiss();
        }
    }

    /**
     * Dismisses whether or not a listener is set.
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * GONE also frees their space, leaving only 1x, 2x and cancel, and nothing here shows them
     * again.
     */
    public void hideHighSpeedOptions() {
        binding.speed4xText.setVisibility(View.GONE);
        binding.speed8xText.setVisibility(View.GONE);
        binding.speed16xText.setVisibility(View.GONE);
        binding.speed32xText.setVisibility(View.GONE);
    }

    public interface OnSpeedSelectListener {
        void onSpeedSelected(String speedString);
    }

    /**
     * Replaces any earlier listener; passing null turns speed taps into no-ops.
     */
    public void setListener(OnSpeedSelectListener listener) {
        this.listener = listener;
    }
}
