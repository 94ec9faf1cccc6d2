/*
 * Offers four upgrade choices in a sheet pinned to the bottom of the screen and stretched to the
 * display width. Each option button reports a fixed index from 0 to 3 to OnUpgradeTwoListener, and
 * the close button dismisses. Option taps leave the dialog open, so the listener decides when to
 * close it.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogUpgradeTwoBinding;
import com.sensetime.aid.library.BaseDialog;

public class UpgradeTwoDialog extends BaseDialog<DialogUpgradeTwoBinding> {

    /**
     * When null, the option buttons do nothing and only the close button has an effect.
     */
    public OnUpgradeTwoListener listener;

    public UpgradeTwoDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.firstOptionButton.setOnClickListener(this::onFirstOptionClick);
        binding.secondOptionButton.setOnClickListener(this::onSecondOptionClick);
        binding.thirdOptionButton.setOnClickListener(this::onThirdOptionClick);
        binding.fourthOptionButton.setOnClickListener(this::onFourthOptionClick);
    }

    @Override
    public void show() {
        // Width and gravity are set before super.show(), so they are in place when the window
        // first appears.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window width is the display's full pixel width, for example 1080 on a
        // 1080-pixel-wide screen.
        lp.width = dm.widthPixels;

        // Pins the dialog to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upgrade_two;
    }

    /**
     * 关闭
     *
     * @param view 点击触发对象
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Reports index 0 without closing the dialog.
     */
    private void onFirstOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(0);
        }
    }

    private void onSecondOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(1);
        }
    }

    private void onThirdOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(2);
        }
    }

    /**
     * The fourth button maps to index 3, the highest value the listener receives.
     */
    private void onFourthOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(3);
        }
    }

    public void setListener(OnUpgradeTwoListener listener) {
        this.listener = listener;
    }

    /**
     * The type passed to onOptionSelected is 0, 1, 2 or 3, in button order from the first option
     * to the fourth.
     */
    public static interface OnUpgradeTwoListener {
        void onOptionSelected(int type);
    }
}
