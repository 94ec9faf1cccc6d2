/*
 * Hosts the shop web page in a WebView wrapped by a pull-to-refresh layout. initView builds the
 * page URL from the current organisation, user token and app id and loads it; refresh reloads the
 * page, and onPageLoaded stops the spinner and opens any detail queued with setPendingLoad. The
 * fragment registers with EventBus in initView and unregisters in onDestroy; a TokenRefreshEvent
 * swaps the token inside the loaded URL and reloads. Page-view tracking starts on resume or show
 * and ends on pause or hide.
 */
package com.sensetime.aid.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.AppConfig;

import com.sensetime.aid.base.view.WebViewWrapper;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.shop.databinding.FragmentShopBinding;
import com.sensetime.aid.webview.CommonWebActivity;

import device.DeviceManager;

import app.util2.LogUtils;

import app.analytics.PageTracker;

import event.TokenRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.UserManager;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ShopFragment extends BaseFragment<FragmentShopBinding, ShopViewModel> implements WebViewWrapper.WebViewCallback {
    public static final String TAG = ShopFragment.class.getSimpleName();
    /**
     * Read once by applyTopMargin during initView, so setTopMargin has to be called before the
     * view is set up to take effect.
     */
    public int topMargin = 0;
    /**
     * Set by setPendingLoad and cleared in onPageLoaded, which then passes pendingUrl and
     * pendingTitle to the web view.
     */
    public boolean pendingLoad = false;
    public String pendingUrl, pendingTitle;

    @Override
    public Class<ShopViewModel> getViewModelClass() {
        return ShopViewModel.class;
    }

    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop;
    }

    @Override
    public void initData() {
        binding.webView.setShowProgressBar(false);
    }

    @Override
    public void initView() {
        initData();
        applyTopMargin();
        binding.webView.setOnClickListener(this);
        loadUrl2();
        setupRefresh();
        // Registration here pairs with unregister in onDestroy; registering twice would make
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public final void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until the page reports onPageLoaded.
                binding.webView.reload();
            }
        });
    }

    @Override
    public void onPageLoaded() {
        binding.swipeRefresh.setRefreshing(false);
        // Cleared before jumping so a later page load does not open the same detail again.
        if(pendingLoad) {
            pendingLoad = false;
            binding.webView.jumpDetail(pendingUrl, pendingTitle);
        }
    }

    // Remembered until the next onPageLoaded, which opens it
    public void setPendingLoad(String url, String t) {
        this.pendingLoad = true;
        this.pendingUrl = url;
        this.pendingTitle = t;
    }

    @Override
    public void onTitleChanged(String title) {

    }

    @Override
    public void onCommitStepVisibilityChanged(boolean visibility) {

    }

    @Override
    public void onRedirect(String url, String title) {
        Intent intent = new Intent(getContext(), CommonWebActivity.class);
        intent.setAction("ACTION_ALGORITHM_SERVICE_BACK_TO_DETAIL");
        intent.putExtra("load_url", url);
        intent.putExtra("load_title", title);
        startActivity(intent);
    }

    public final void loadUrl2() {
        OrgBean orgBean = DeviceManager.getInstance().currentOrg;
        // Without a current organisation nothing is loaded and the WebView stays empty.
        if (orgBean == null) {
            return;
        }
        String orgId = orgBean.getOrg_id();
        int industry = orgBean.getTrade_type();
        String baseUrl = AppConfig.getBaseUrl();
        String format = "app-h5/?industry=%d&org_id=%s&token=%s&app_id=%s";
        String token = UserManager.getInstance().getToken();
        String appId = AppConfig.getAppId();
        // With industry 2, orgId "42", token "abc" and appId "x" this gives baseUrl +
        // "app-h5/?industry=2&org_id=42&token=abc&app_id=x"; the path is appended directly, so
        // baseUrl must supply any trailing slash.
        String url = baseUrl + String.format(format, industry, orgId, token, appId);
        // The token is masked so it never reaches the log
        LogUtils.logInfo(TAG,"loadUrl:" + baseUrl + String.format(format, industry, orgId, "***", appId));
        binding.webView.loadUrl(url);
    }

    public final void applyTopMargin() {
        // The cast needs swipeRefresh's parent to be a FrameLayout; another parent type throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.swipeRefresh.getLayoutParams();
        layoutParams.topMargin = topMargin;
        binding.swipeRefresh.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            // Reusing onPageLoaded when the fragment becomes visible clears the spinner and opens
            // any detail queued while it was hidden.
            onPageLoaded();
            PageTracker.startPage("App商城页");
        } else {
            // Each start on show or resume is matched by an end on hide or pause for the same page
            // name.
            PageTracker.endPage("App商城页");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        PageTracker.endPage("App商城页");
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        PageTracker.startPage("App商城页");
    }

    @Subscribe
    public void onWebViewRefreshEvent(TokenRefreshEvent event) {
        reloadWithToken();
    }

    // Swaps the token in the current URL for the latest one and reloads
    public final void reloadWithToken() {
        String webViewUrl = binding.webView.getUrl();
        // Nothing happens when no page is loaded or the URL has no token parameter.
        if (webViewUrl == null) {
            return;
        }
        Uri uri = Uri.parse(webViewUrl);
        String token = uri.getQueryParameter("token");
        if (token == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(true);
        // The first place the old token text appears in the URL is replaced; for
        // "...&token=abc&app_id=x" and new token "def" the result is "...&token=def&app_id=x".
        int index = webViewUrl.indexOf(token);
        String url = webViewUrl.substring(0, index)
                + UserManager.getInstance().getToken()
                + webViewUrl.substring(index + token.length());
        binding.webView.loadUrl(url);
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }
}
