/*
 * Bottom sheet listing playback speeds from 1x to 32x plus a cancel button. Each speed button
 * hands the listener the text of its string resource rather than a number, then closes the sheet;
 * cancel only closes it. Callers can trim the list with hideHighSpeedOptions or
 * hideAllSpeedOptions, and show stretches the window to the display width at the bottom of the
 * screen.
 */
package com.sensetime.aid.recordplay;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogMultipleBinding;
import com.sensetime.aid.library.BaseDialog;

public class MultipleDialog extends BaseDialog<DialogMultipleBinding> {

    /**
     * Receives the chosen speed label; while it is null, speed taps are ignored and the dialog
     * stays open.
     */
    public MultipleSpeedListener listener;

    public MultipleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multiple;
    }

    @Override
    public void init() {
        binding.speed1xView.setOnClickListener(this::onSpeed1xClick);
        binding.speed2xView.setOnClickListener(this::onSpeed2xClick);
        binding.speed4xView.setOnClickListener(this::onSpeed4xClick);
        binding.speed8xView.setOnClickListener(this::onSpeed8xClick);
        binding.speed16xView.setOnClickListener(this::onSpeed16xClick);
        binding.speed32xView.setOnClickListener(this::onSpeed32xClick);
        binding.cancelView.setOnClickListener(this::onCancelClick);
    }

    /**
     * Leaves only the 1x and 2x rows visible; nothing in this class makes hidden rows visible
     * again.
     */
    public void hideHighSpeedOptions() {
        binding.speed4xView.setVisibility(View.GONE);
        binding.speed8xView.setVisibility(View.GONE);
        binding.speed16xView.setVisibility(View.GONE);
        binding.speed32xView.setVisibility(View.GONE);
    }

    /**
     * Leaves 1x as the only speed row, so the user can only pick normal speed or cancel.
     */
    public void hideAllSpeedOptions() {
        binding.speed2xView.setVisibility(View.GONE);
        binding.speed4xView.setVisibility(View.GONE);
        binding.speed8xView.setVisibility(View.GONE);
        binding.speed16xView.setVisibility(View.GONE);
        binding.speed32xView.setVisibility(View.GONE);
    }


    @Override
    public void show() {
        // The window width is set to the default display's full width in pixels, read just before
        // showing.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Every speed handler follows this pattern: report the label, then dismiss. The listener
     * therefore gets strings such as the multiple_1x resource and must map them to a rate itself.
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

    public void setOnSpeedSelectListener(MultipleSpeedListener listener) {
        this.listener = listener;
    }

    public interface MultipleSpeedListener {
        void onSpeedSelected(String speed);
    }
}
