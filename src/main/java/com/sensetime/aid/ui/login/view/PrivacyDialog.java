/*
 * A DialogFragment that shows the privacy page in a web view with agree and disagree buttons,
 * reports the choice through PrivacyListener.onResult, then dismisses. onCreateView makes the
 * dialog untitled and not cancelable, onViewCreated wires the views and loads the page, and
 * onStart sizes the window. showDialog toggles: it dismisses if the dialog is already added and
 * shows it otherwise.
 */
package com.sensetime.aid.ui.login.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.api.AppConfig;

import com.sensetime.aid.base.view.WebViewWrapper;
import com.sensetime.aid.yunzhulao.R;

import app.util2.ScreenUtils;

public class PrivacyDialog extends DialogFragment {

    public final String tag = "PrivacyDialog";

    public WebViewWrapper webView;
    public TextView agreeView;
    public TextView disagreeView;
    public PrivacyListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before the dialog's content is set, so it is done
        // here. Turning off cancel means back cannot close the dialog without a choice.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_privacy, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        int padding = getResources().getDimensionPixelSize(R.dimen.common_dialog_margin);
        // Width is the screen width less the margin on both sides: a 1080 px screen with a 48 px
        // margin gives 984. For height, integer division runs first, so 2340 / 3 * 2 gives 1560.
        attributes.width = ScreenUtils.getScreenWidth(getContext()) - padding * 2;
        attributes.height = ScreenUtils.getScreenHeight(getContext()) / 3 * 2;
        window.setAttributes(attributes);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        bindListeners();
        loadPrivacyPage();
    }

    public final void initViews(View view) {
        webView = view.findViewById(R.id.web_view);
        webView.setShowProgressBar(true);
        agreeView = view.findViewById(R.id.tv_agree);
        disagreeView = view.findViewById(R.id.tv_disagree);
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Flushing pending transactions makes isAdded reflect a show that was just committed, so a
        // quick second call closes the dialog instead of adding it twice.
        fragmentManager.executePendingTransactions();
        if (this.isAdded()) {
            dismiss();
        } else if (!isVisible()) {
            try {
                // Any exception from show, such as an IllegalStateException after the host saved
                // its state, is printed and swallowed, and the caller gets no signal.
                super.show(fragmentManager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void bindListeners() {
        agreeView.setOnClickListener(this::onAgreeClicked);
        disagreeView.setOnClickListener(this::onDisagreeClicked);
    }

    /**
     * The listener hears the choice before dismiss runs.
     */
    private void onAgreeClicked(View v) {
        if (listener != null) {
            listener.onResult(true);
        }
        dismiss();
    }

    private void onDisagreeClicked(View v) {
        if (listener != null) {
            listener.onResult(false);
        }
        dismiss();
    }

    public final void loadPrivacyPage() {
        // The page address is the configured base URL plus a fixed privacy query carrying the app
        // id.
        webView.loadUrl(AppConfig.getBaseUrl() + String.format("app-h5/legal?page=privacy&app_id=%s", AppConfig.getAppId()));
    }

    public void setOnAgreeListener(PrivacyListener listener) {
        this.listener = listener;
    }

    public interface PrivacyListener {

        void onResult(boolean agree);
    }
}
