/*
 * Shows a full-screen one-tap login dialog. The login button calls onAgree on the listener, and
 * the close icon or a system cancel calls onCancel. setListener and setCancelableFlag return the
 * dialog so they can be chained before show.
 */
package com.sensetime.aid.ui.login.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sensetime.aid.databinding.DialogWelcomeOneKeyBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.yunzhulao.R;

public class OneKeyLoginDialog extends BaseDialog<DialogWelcomeOneKeyBinding> {
    /**
     * Defaults to true, so back and outside touches cancel unless setCancelableFlag(false) is
     * called before show.
     */
    public boolean cancelable = true;
    public OneKeyLoginListener listener;

    public OneKeyLoginDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding.btnLogin.setOnClickListener(this::onConfirmClicked);
        binding.iconClose.setOnClickListener(this::onCancelClicked);
        setOnCancelListener(this::onDismissed);
        // A transparent window background plus MATCH_PARENT in both directions lets the layout's
        // own background fill the screen instead of the default dialog frame.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onAgree();
        }
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onDismissed(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show, so a change to cancelable only takes effect on the next show.
        if (cancelable) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        } else {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_welcome_one_key;
    }

    public void setTipText(String text) {
        // Writes straight into the binding, so it must be called once the binding exists.
        binding.tvTip.setText(text);
    }

    public interface OneKeyLoginListener {

        void onAgree();

        void onCancel();
    }

    public OneKeyLoginDialog setListener(OneKeyLoginListener listener) {
        this.listener = listener;
        return this;
    }

    public OneKeyLoginDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
}
