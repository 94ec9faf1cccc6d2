/*
 * Shows a modal message dialog with an optional title, scrollable content and up to two buttons,
 * all driven by a Params holder. A caller fills Params through Builder, and build creates the
 * dialog and hands it those Params. Nothing is bound until the platform calls onCreate on the
 * first show. onCreate inflates the layout, sizes the window and runs initViews, which finds the
 * views and calls bindParams. Button taps are forwarded to the listeners in Params together with
 * the dialog itself, so dismissing is left to the listener.
 */
package com.sensetime.aid.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensetime.aid.library.base.R;

import app.util2.ScreenUtils;

public class CommonDialog extends Dialog {

    /**
     * Kept so show can reach the host's window; it is cast to Activity there, so the dialog has to
     * be built with an Activity context.
     */
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public TextView abandonView;
    public TextView continueView;
    /**
     * Configuration read by bindParams; it stays null until setParams receives a non-null value,
     * and while null the binding step is skipped.
     */
    public Params params;

    /**
     * 自定义Dialog
     */
    public CommonDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        contentView = findViewById(R.id.tv_content);
        abandonView = findViewById(R.id.tv_abandon);
        continueView = findViewById(R.id.tv_continue);
        // Both buttons start hidden; bindParams makes each one visible only when a label resource
        // or label text is set for it.
        abandonView.setVisibility(View.GONE);
        continueView.setVisibility(View.GONE);
        bindParams();
    }

    /**
     * Relies on initViews having looked up the views first. For each part a non-empty string wins
     * over a resource id because it is applied second; title and content are then hidden when they
     * end up with no text.
     */
    public final void bindParams() {
        if (params == null) {
            return;
        }

        // 标题
        if (params.titleRes != 0) {
            titleView.setText(params.titleRes);
        }
        if (!TextUtils.isEmpty(params.titleText)) {
            titleView.setText(params.titleText);
        }
        if (TextUtils.isEmpty(titleView.getText().toString())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }

        // 内容
        if (params.contentRes != 0) {
            contentView.setText(params.contentRes);
        }
        if (!TextUtils.isEmpty(params.contentText)) {
            contentView.setText(params.contentText);
        }
        // Content scrolls inside its own view and is capped at two thirds of the screen height.
        // The integer division happens first, so a 1000 px screen gives 1000/3=333, times 2 = 666
        // px.
        contentView.setMovementMethod(new ScrollingMovementMethod());
        contentView.setMaxHeight(ScreenUtils.getScreenHeight(getContext()) / 3 * 2);

        // -1 is the default in Params and means the gravity from the layout is kept.
        if (params.gravity != -1) {
            contentView.setGravity(params.gravity);
        }
        if (TextUtils.isEmpty(contentView.getText().toString())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }

        // 确认按钮
        if (params.continueRes != 0) {
            continueView.setText(params.continueRes);
            continueView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(params.continueText)) {
            continueView.setText(params.continueText);
            continueView.setVisibility(View.VISIBLE);
        }

        // A button that is shown without a listener gets no click handler here, so tapping it does
        // nothing from this class.
        if (params.continueListener != null) {
            continueView.setOnClickListener(this::onContinueClicked);
        }

        // 取消按钮
        if (params.abandonRes != 0) {
            abandonView.setText(params.abandonRes);
            abandonView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(params.abandonText)) {
            abandonView.setText(params.abandonText);
            abandonView.setVisibility(View.VISIBLE);
        }

        if (params.abandonListener != null) {
            abandonView.setOnClickListener(this::onAbandonClicked);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Copies the current window attributes so that only width and height change. Width is the
        // screen width minus the margin on both sides, e.g. 1080 px with a 40 px margin gives 1000
        // px.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // 设置宽度
        layoutParams.width = ScreenUtils
                .getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelOffset(R.dimen.common_dialog_margin) * 2;
        // 设置高度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 应用window属性
        getWindow().setAttributes(layoutParams);

        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Once the dialog is on screen, the host Activity's window is set to centered, full size
        // and zero decor padding; the cast needs an Activity context.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((Activity) context).getWindow().getDecorView().setPadding(0, 0, 0, 0);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Passes the dialog rather than the tapped view so the listener can dismiss it; the tap itself
     * does not close the dialog.
     */
    private void onContinueClicked(View view) {
        params.continueListener.onClick(this);
    }

    private void onAbandonClicked(View view) {
        params.abandonListener.onClick(this);
    }

    /**
     * Null is ignored, so earlier Params stay in place. Values set after onCreate appear only if
     * bindParams is called again, because onCreate binds once.
     */
    public void setParams(Params params) {
        if (params == null) {
            return;
        }
        this.params = params;
    }

    /**
     * A zero resource id or an empty or null string means that item is unset.
     */
    public static class Params {
        public int contentRes;
        public String contentText;
        public int titleRes;
        public String titleText;
        public int continueRes;
        public String continueText;
        public int abandonRes;
        public String abandonText;
        public OnButtonClickListener abandonListener;
        public OnButtonClickListener continueListener;
        public int gravity = -1;
    }


    /**
     * Each setter fills the one Params object and returns the builder for chaining. build hands
     * that same object to the new dialog, so later setter calls also reach dialogs built earlier.
     */
    public static class Builder {
        public Params params = new Params();

        public Builder() {
        }

        public CommonDialog build(Context context) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setParams(params);
            return dialog;
        }

        /**
         * A non-zero resource makes the button visible; a null listener leaves it without a click
         * handler.
         */
        public Builder setAbandon(int str, OnButtonClickListener listener) {
            params.abandonRes = str;
            params.abandonListener = listener;
            return this;
        }

        public Builder setContinue(int str, OnButtonClickListener listener) {
            params.continueRes = str;
            params.continueListener = listener;
            return this;
        }

        public Builder setContent(int str) {
            params.contentRes = str;
            return this;
        }

        public Builder setContent(String str) {
            params.contentText = str;
            return this;
        }

        public Builder setTitle(int res) {
            params.titleRes = res;
            return this;
        }

        public Builder setTitle(String title) {
            params.titleText = title;
            return this;
        }
    }

    /**
     * 按钮监听器
     */
    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }
}
