/*
 * A centred confirmation dialog with a tip, content text, a cancel button and a confirm button.
 * Cancel dismisses the dialog. Confirm only calls the listener and leaves the dialog open, so the
 * listener decides whether to dismiss it. The cancelable flag is applied inside show, after the
 * base show has run.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogCenterTipBinding;
import com.sensetime.aid.library.BaseDialog;

public class CenterTipDialog extends BaseDialog<DialogCenterTipBinding> {
    public ConfirmCallback listener;

    // 设置弹框是否可取消 默认 可取消 true
    public boolean cancelable = true;

    public CenterTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center_tip;
    }

    @Override
    public void init() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void show() {
        super.show();

        // Each time the dialog is shown, cancelable is applied to both back-press cancelling and
        // outside-touch cancelling. setTipCancelable must therefore be called before show to
        // affect that showing.
        if (!cancelable) {
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        } else {
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
        }
    }

    private void onCancelClick(View view) {
        if (isShowing()) dismiss();
    }

    private void onConfirmClick(View view) {
        // Without a listener, a tap on confirm does nothing.
        if (null != listener) listener.onConfirm();
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns this so the call can be chained before show, for example
     * setTipCancelable(false).show().
     */
    public CenterTipDialog setTipCancelable(boolean needTouch) {
        this.cancelable = needTouch;
        return this;
    }

    public void setTitleSpan(SpannableStringBuilder ssb) {
        binding.tvTip.setText(ssb);
    }

    public void setTitleText(String title) {
        binding.tvTip.setText(title);
    }

    public void setConfirmText(String confirmText) {
        binding.tvConfirm.setText(confirmText);
    }


    public void setContentSpan(SpannableStringBuilder ssb) {
        binding.tvContent.setText(ssb);
    }

    public void setContentText(String content) {
        binding.tvContent.setText(content);
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

}
