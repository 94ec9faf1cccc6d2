/*
 * Shows a full-screen birthday dialog with a transparent window background. Tapping the bound text
 * view and cancelling the dialog both call the optional CancelCallback. Whether back press and
 * outside touches can cancel the dialog is applied from cancelableFlag on each show.
 */
package com.sensetime.aid.my.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.databinding.DialogSetBirthdayBinding;

/**
 * 生日选择弹窗
 */
public class BirthdayDialog extends BaseDialog<DialogSetBirthdayBinding> {
    /**
     * Defaults to false, so the dialog cannot be cancelled unless this is set before show.
     */
    public boolean cancelableFlag;
    public CancelCallback callback;

    protected BirthdayDialog() {
        super(null);
    }

    @Override
    public void init() {
        // The click only notifies the callback and does not dismiss the dialog itself.
        binding.birthdayText.setOnClickListener(this::onCancelClick);
        // Back press or outside touch, when allowed, ends up here and calls the same callback as
        // the click.
        setOnCancelListener(this::onDialogCancel);
        Window dialogWindow = getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows across
        // the stretched window.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        // Applied after super.show. A change to cancelableFlag while the dialog is visible takes
        // effect only on the next show.
        super.show();
        if (!cancelableFlag) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    private void onCancelClick(View v) {
        if (callback != null){
            callback.onCancel();
        }
    }

    private void onDialogCancel(DialogInterface dialog) {
        if (callback != null){
            callback.onCancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_birthday;
    }

    public interface CancelCallback {
        void onCancel();
    }
}
