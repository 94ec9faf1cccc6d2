/*
 * Offers playback speed choices from 1x to 32x in a bottom-left popup and reports the picked one
 * to a listener as the text of the matching string resource. init attaches a click handler to each
 * of the six options. Callers can then shorten the list with hideHighMultiples, which leaves 1x
 * and 2x, or hideMostMultiples, which leaves only 1x. A click notifies the listener and closes the
 * dialog; with no listener set, the click is ignored and the dialog stays open.
 */
package com.sensetime.aid.video.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogFullscreenMultipleBinding;
import com.sensetime.aid.library.BaseDialog;

import app.util2.ScreenUtils;

public class FullScreenMutipleDialog extends BaseDialog<DialogFullscreenMultipleBinding> {
    public MultipleSelectListener listener;

    public FullScreenMutipleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(){
        return R.layout.dialog_fullscreen_multiple;
    }

    @Override
    public void init(){
        binding.tvMultiple1x.setOnClickListener(this::onClick1x);
        binding.tvMultiple2x.setOnClickListener(this::onClick2x);
        binding.tvMultiple4x.setOnClickListener(this::onClick4x);
        binding.tvMultiple8x.setOnClickListener(this::onClick8x);
        binding.tvMultiple16x.setOnClickListener(this::onClick16x);
        binding.tvMultiple32x.setOnClickListener(this::onClick32x);
    }

    public void hideHighMultiples() {
        // The views are set to GONE rather than INVISIBLE, so the remaining options close up the
        // space the hidden ones took.
        binding.tvMultiple4x.setVisibility(View.GONE);
        binding.tvMultiple8x.setVisibility(View.GONE);
        binding.tvMultiple16x.setVisibility(View.GONE);
        binding.tvMultiple32x.setVisibility(View.GONE);
    }

    public void hideMostMultiples() {
        binding.tvMultiple2x.setVisibility(View.GONE);
        binding.tvMultiple4x.setVisibility(View.GONE);
        binding.tvMultiple8x.setVisibility(View.GONE);
        binding.tvMultiple16x.setVisibility(View.GONE);
        binding.tvMultiple32x.setVisibility(View.GONE);
    }

    public void setListener(MultipleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // The window is sized to the display height plus 140 dp, 20 dp wider than the resolution
        // dialog, and is offset 60 dp from the bottom and left edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics display = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(display);
        lp.width = display.heightPixels + ScreenUtils.dp2px(getContext(), 140.0f);
        lp.x = ScreenUtils.dp2px(getContext(), 60.0f);
        lp.y = ScreenUtils.dp2px(getContext(), 60.0f);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        super.show();
    }

    private void onClick1x(View v) {
        if (listener != null) {
            // The listener receives the localized resource text rather than a numeric factor. Any
            // receiver that parses the value depends on the content of multiple_1x through
            // multiple_32x.
            listener.onMultipleSelected(getContext().getResources().getString(R.string.multiple_1x));
            dismiss();
        }
    }

    private void onClick2x(View v) {
        if (listener != null) {
            listener.onMultipleSelected(getContext().getResources().getString(R.string.multiple_2x));
            dismiss();
        }
    }

    private void onClick4x(View v) {
        if (listener != null) {
            listener.onMultipleSelected(getContext().getResources().getString(R.string.multiple_4x));
            dismiss();
        }
    }

    private void onClick8x(View v) {
        if (listener != null) {
            listener.onMultipleSelected(getContext().getResources().getString(R.string.multiple_8x));
            dismiss();
        }
    }

    private void onClick16x(View v) {
        if (listener != null) {
            listener.onMultipleSelected(getContext().getResources().getString(R.string.multiple_16x));
            dismiss();
        }
    }

    private void onClick32x(View v) {
        if (listener != null) {
            listener.onMultipleSelected(getContext().getResources().getString(R.string.multiple_32x));
            dismiss();
        }
    }

    /**
     * Callback for the chosen speed label. View clicks run on the main thread, and the dialog is
     * dismissed right after this returns.
     */
    public interface MultipleSelectListener {
        void onMultipleSelected(String multiple);
    }
}
