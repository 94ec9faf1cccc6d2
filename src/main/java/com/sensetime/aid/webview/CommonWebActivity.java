/*
 * Shows a web page in a WebView wrapper, building its URL from intent extras plus the user's token
 * and, when a device is given, the current device id. onCreate reads the extras, sets up the
 * header, loads the page and then registers on EventBus; onDestroy destroys the web view and
 * unregisters. Events can close the page or reload it at reloadUrl. Both the back key and ivBack
 * step back through web history before leaving.
 */
package com.sensetime.aid.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.StatusBarUtil;

import app.ui.status.StatusBarHelper;

import com.sensetime.aid.base.view.WebViewWrapper;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.base.databinding.ActivityCommonWebBinding;
import com.sensetime.aid.webview.viewmodel.CommonWebModel;

import device.DeviceManager;

import event.WebViewEvent;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.UserManager;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 通用WebView类型页面
 */
public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding, CommonWebModel> implements WebViewWrapper.WebViewCallback {

    public String title;
    public String url;
    public String reloadUrl;
    public String deviceId;
    public String action;

    @Override
    public Class<CommonWebModel> getViewModelClass() {
        return CommonWebModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public void initIntentData() {
        action = getIntent().getAction();
        title = getIntent().getStringExtra("load_title");
        url = getIntent().getStringExtra("load_url");
        String mBackReloadUrl = getIntent().getStringExtra("reload_url");
        // When the reload_url extra is null or empty, reloading falls back to the load_url extra.
        reloadUrl = TextUtils.isEmpty(mBackReloadUrl) ? getIntent().getStringExtra("load_url") : mBackReloadUrl;
        deviceId = getIntent().getStringExtra("device_id");
        // The intent title is shown first; onTitleChanged may later replace it.
        binding.title.setText(title);
    }

    public void initHeader() {
        binding.webView.setAction(action);
        binding.webView.setOnClickListener(this);
    }

    public void loadWebUrl() {
        // The token is read on each call, so a reload after an event picks up the current token.
        String token = UserManager.getInstance().getToken();
        String loadUrl;
        // the page url is appended as is, so a '%' in it is not read as a format specifier
        if (TextUtils.isEmpty(deviceId)) {
            loadUrl = url + String.format("&token=%s", token);
        } else {
            // The device_id extra only decides whether this branch runs; the appended value comes
            // from the current device in DeviceManager, not from the extra.
            loadUrl = url + String.format("&token=%s&device_id=%s", token, DeviceManager.getInstance().currentDevice.device_id);
        }
        new StringBuilder().append("loadUrl:").append(loadUrl);
        binding.webView.loadUrl(loadUrl);
    }

    @Override
    public void onRedirect(String targetUrl, String requestUrl) {

    }

    public void ivBack(android.view.View v) {
        // Finishes only when the web view has no history left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.initStatusBar(this);
        StatusBarHelper.applyStatusBarWhite(this);
        // initIntentData must run before loadWebUrl, which reads url and deviceId set there.
        initIntentData();
        initHeader();
        loadWebUrl();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back in web history while any remains; otherwise the default handling
        // applies.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onPageLoaded() {

    }

    @Override
    public void onCommitStepVisibilityChanged(boolean b) {
        // GONE removes the option view from layout rather than only hiding it.
        binding.tvOption.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTitleChanged(String title) {
        binding.title.setText(title);
    }

    @Subscribe
    public void onWebViewEvent(WebViewEvent event) {
        // Type 1 closes the page, types 2 and 3 reload it, and any other type is ignored.
        switch (event.getType()) {
            case 1:
                finish();
                break;
            case 2:
            case 3:
                // Flags the web view to clear its history, then swaps url to reloadUrl so
                // loadWebUrl builds the new address with a fresh token; the title is reset because
                // onTitleChanged may have replaced it.
                binding.webView.setNeedClearHistory(true);
                url = reloadUrl;
                binding.title.setText(title);
                loadWebUrl();
                break;
        }
    }

}
