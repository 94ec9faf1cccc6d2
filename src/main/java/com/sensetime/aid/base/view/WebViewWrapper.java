/*
 * A WebView subclass that configures its settings, clients and a JS bridge when it is built, and
 * lays a thin horizontal progress bar over the page that tracks loading. The constructor sets
 * databasePath, runs initWebSettings, initWebViewClients and registerJsHandlers in that order,
 * then adds the bar. Page events from the web and chrome clients drive the bar's visibility when
 * showProgressBar is set, notify webViewCallback, and clear history once when needClearHistory is
 * set. Bridge handlers called by the page parse JSON payloads, then forward them to
 * webViewCallback, route with ARouter, post EventBus events or start an intent. An image
 * file-chooser request is held in filePathCallback until the host calls onFileChooserResult.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.login.RefreshTokenResponse;
import com.sensetime.aid.webview.bean.Body;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.FileUtils;
import app.util2.LogUtils;

import api.UserApi;

import event.TokenRefreshEvent;
import event.WebViewEvent;

import toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class WebViewWrapper extends BridgeWebView {

    public static final String TAG = WebViewWrapper.class.getSimpleName();
    /**
     * Set through setNeedClearHistory and reset at the next onPageFinished, so only one page load
     * clears the back stack.
     */
    public boolean needClearHistory;
    /**
     * Uses AbsoluteLayout params, which onScrollChanged relies on when it casts them to move the
     * bar.
     */
    public ProgressBar progressBar;
    /**
     * When false, none of the client callbacks change the bar's visibility or progress.
     */
    public boolean showProgressBar = true;
    public String databasePath;
    /**
     * May be null; each use checks for null first, so events are dropped when no listener is set.
     */
    public WebViewCallback webViewCallback;
    public OnImageSelectListener imageSelectListener;


    public WebViewWrapper(Context context) {
        this(context, null);
    }


    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before initWebSettings runs, because that method passes it to
        // setGeolocationDatabasePath; assigned later, the field would still be null there.
        databasePath = context.getDir("database", Context.MODE_PRIVATE).getPath();
        //初始化WebSettings
        initWebSettings();
        //初始化WebViewClient
        initWebViewClients();
        //注册Js交互
        registerJsHandlers();
        //初始化进度条
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 5 pixels high, at the top-left corner; onScrollChanged later shifts x and y
        // so the bar stays at the visible top.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, 0, 0));
        addView(progressBar);
    }


    /**
     * 处理按下返回键
     */
    @Override
    public void goBack() {
        // Does not call super, so the WebView's own back list is not used; going back is handed to
        // a goBack function the loaded page must define.
        loadUrl("javascript:goBack()");
    }

    /**
     * Holds the pending chooser callback between onShowFileChooser and onFileChooserResult.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Delivers the chosen URIs once, then clears the field, so a second call does nothing until
     * another chooser request arrives.
     */
    public void onFileChooserResult(Uri[] result) {
        if (null != filePathCallback) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }


    /**
     * 初始化WebViewClient
     */
    public final void initWebViewClients() {
        //我们为WebView设置自己的WebViewClient，方便我们处理错误界面等
        setWebViewClient(new BridgeWebViewClient(this) {

            //页面加载完毕
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.logVerbose(TAG, "onPageFinished:" + url);
                super.onPageFinished(view, url);
                if (showProgressBar) {
                    progressBar.setVisibility(View.GONE);
                }
                if (null != webViewCallback) {
                    webViewCallback.onPageLoaded();
                }
                // Runs after the load has finished, and the flag is reset so later loads keep
                // their history.
                if (needClearHistory) {
                    clearHistory();
                    needClearHistory = false;
                }
            }

            //页面加载开始
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.logVerbose(TAG, "onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
                if (showProgressBar) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            //错误时回调
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (showProgressBar) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only logs; the decision itself stays with BridgeWebViewClient.
                LogUtils.logVerbose(TAG, "shouldOverrideUrlLoading:" + request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the request instead of proceeding with the load.
                handler.cancel();
            }
        });
        setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (showProgressBar) {
                    // 100 or more hides the bar; a lower value re-shows a hidden bar and sets its
                    // progress. For example, 40 shows the bar at 40 of the default maximum of 100.
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar.getVisibility() == GONE)
                            progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Takes over the chooser only when FileUtils reports that every accept type is an
                // image and a listener is set; otherwise it returns false and this class does not
                // handle the request.
                if (params != null && params.getAcceptTypes() != null
                        && FileUtils.allImageTypes(params.getAcceptTypes()) && imageSelectListener != null) {
                    // Stored before the listener is called, so a result delivered at once through
                    // onFileChooserResult still finds it.
                    filePathCallback = callback;
                    imageSelectListener.onImageSelect();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化WebSettings
     */
    public final void initWebSettings() {
        //得到设置属性
        WebSettings settings = getSettings();
        // The bridge handlers and the JsClient interface below both depend on JavaScript being on.
        settings.setJavaScriptEnabled(true);

        //是否可以打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //https 页面不加载 http 资源
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //支持缩放，默认为true。是下面那个的前提。
        settings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        //存储数据库
        settings.setDatabaseEnabled(true);
        // 保存表单数据
        settings.setSaveFormData(true);
        //开启DOM Storage功能
        settings.setDomStorageEnabled(true);

        settings.setGeolocationEnabled(true);
        // Points at the private directory that the constructor created before this method ran.
        settings.setGeolocationDatabasePath(databasePath);
        //启用或禁用缓存webView可以使用appcatch缓存
        settings.setAppCacheEnabled(true);
        //自适应屏幕;是否增加视窗大小，若视窗数据大于内容数据，则使用内容数据显示。默认false。
        settings.setUseWideViewPort(true);
        //是否将显示内容缩小适应屏幕尺寸，默认为false。如果为true，增加视窗大小后，内容也适应屏幕宽度缩小。
        settings.setLoadWithOverviewMode(true);
        setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // File URLs may load, but the two lines below stop their scripts from reading other file
        // or cross-origin content.
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //JsClient客服端
        addJavascriptInterface(new JsBridge(), "JsClient");
    }



    /**
     * These methods only log their argument or do nothing; the handlers registered in
     * registerJsHandlers under the same names do the actual work.
     */
    public class JsBridge {
        @JavascriptInterface
        public void changeTitle(String body) {
            LogUtils.logInfo("test", "*****title:" + body);
        }

        /**
         * A no-argument overload, so page calls without a body also find a method.
         */
        @JavascriptInterface
        public void changeTitle(){

        }
        @JavascriptInterface
        public void activeCodeSuc(){

        }

        @JavascriptInterface
        public void goBackToStoreModule() {

        }

        @JavascriptInterface
        public void goBackToSmartModule() {

        }

        @JavascriptInterface
        public void goBackToHomeModule() {

        }

        @JavascriptInterface
        public void redirect(String body) {
            LogUtils.logInfo("test", "*****body:" + body);
        }
    }

    /**
     * Serializes a Body holding the SKU id and title with fastjson and sends it to the page's
     * jumpDetail handler; the page's reply is only logged.
     */
    public void jumpDetail(String skuId, String skuTitle) {
        Body bean = new Body();
        bean.setSku_id(skuId);
        bean.setTitle(skuTitle);
        String json = JSON.toJSONString(bean);
        LogUtils.logInfo(TAG, json);
        callHandler("jumpDetail", json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.logInfo(TAG, data);
            }
        });
    }

    /**
     * Optional ARouter action that jumpToOrderDetail attaches; it also decides whether
     * WebViewEvent(2) is posted.
     */
    public String action;

    public void setAction(String action) {
        this.action = action;
    }

    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    /**
     * When action equals this value, jumpToOrderDetail does not post WebViewEvent(2).
     */
    private static final String OPEN_SERVICES_SUC = "ACTION_ALGORITHM_SERVICE_BACK_TO_DETAIL";

    /**
     * 注册Js处理器
     */
    public final void registerJsHandlers() {
        // Handles bridge messages that name no handler: it logs the message and replies with a
        // fixed string.
        setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction jsCallback) {
                LogUtils.logWarn(TAG, s + "***###");
                jsCallback.onCallBack("安卓返回给 JS 的消息内容");
            }
        });
        registerHandler("redirect", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                LogUtils.logInfo(TAG, data);
                try {
                    // Expects both path and title keys; non-JSON data or a missing key throws
                    // JSONException, which is printed and skips the callback, but the JS side
                    // still gets an empty reply.
                    JSONObject jsonObject = new JSONObject(data);
                    String path = jsonObject.getString("path");
                    String title = jsonObject.getString("title");
                    if (null != webViewCallback) {
                        webViewCallback.onRedirect(path, title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsCallback.onCallBack("");
            }
        });
        registerHandler("changeTitle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                LogUtils.logInfo(TAG, data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String title = jsonObject.getString("title");
                    if (null != webViewCallback) {
                        webViewCallback.onTitleChanged(title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsCallback.onCallBack("");
            }
        });
        registerHandler("goBackToHomeModule", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                LogUtils.logInfo(TAG, data);
                // The three goBackTo handlers differ only in the PageIndex passed to /app/home:
                // home is 1, smart is 2 and store is 3.
                ARouter.getInstance().build("/app/home").withInt("PageIndex", 1).navigation();
                jsCallback.onCallBack("");
            }
        });
        registerHandler("goBackToStoreModule", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                LogUtils.logInfo(TAG, data);
                ARouter.getInstance().build("/app/home").withInt("PageIndex", 3).navigation();
                jsCallback.onCallBack("");
            }
        });
        registerHandler("goBackToSmartModule", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                LogUtils.logInfo(TAG, data);
                ARouter.getInstance().build("/app/home").withInt("PageIndex", 2).navigation();
                jsCallback.onCallBack("");
            }
        });
        // order and openServiceSuc share jumpToOrderDetail, which passes the raw payload on
        // unchanged as the order extra.
        registerHandler("order", (data, jsCallback) -> {
            LogUtils.logInfo(TAG, data);
            jumpToOrderDetail(data, jsCallback);
        });
        registerHandler("openServiceSuc", (data, jsCallback) -> {
            LogUtils.logInfo(TAG, data);
            jumpToOrderDetail(data, jsCallback);
        });
        registerHandler("suggestSubmitSuc", (data, jsCallback) -> {
            // Replies first, then shows the success toast and posts a plain WebViewEvent.
            jsCallback.onCallBack("");
            ToastUtils.show(R.string.submit_suc);
            EventBus.getDefault().post(new WebViewEvent());
        });
        registerHandler("suggestSubmitError", (data, jsCallback) -> {
            jsCallback.onCallBack("");
            LogUtils.logInfo(TAG, data);
            ToastUtils.show(R.string.submit_fail);
        });
        registerHandler("showCommitStep", (data, jsCallback) -> {
            jsCallback.onCallBack("");
            LogUtils.logInfo(TAG, data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // 1 means visible and any other integer means hidden; a missing key throws, and
                // the callback is not called.
                int show = jsonObject.getInt("show");
                if (null != webViewCallback) {
                    webViewCallback.onCommitStepVisibilityChanged(show == 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        registerHandler("callPhone", (data, jsCallback) -> {
            jsCallback.onCallBack("");
            LogUtils.logInfo(TAG, data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; for example, phoneNum "123" becomes tel:123.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + jsonObject.getString("phoneNum")));
                getContext().startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        registerHandler("h5RefreshToken", (data, jsCallback) -> {
            LogUtils.logInfo(TAG, "h5RefreshToken");
            // On success the response goes to saveToken; on failure the throwable goes to
            // onRefreshTokenError.
            UserApi.refreshToken(new EmptyParameter())
                    .subscribe(refreshTokenResponse -> {
                        saveToken(refreshTokenResponse);
                    }, throwable -> {
                        onRefreshTokenError(throwable);
                    });
        });
    }

    private static void onRefreshTokenError(Throwable throwable) {

    }

    private static void saveToken(RefreshTokenResponse refreshTokenResponse) {
        // Saves the access and refresh tokens from the response data together, and posts
        // TokenRefreshEvent only after both are saved.
        UserManager.getInstance().saveTokens(refreshTokenResponse.getData().getToken(), refreshTokenResponse.getData().getRefresh_token());
        EventBus.getDefault().post(new TokenRefreshEvent());
    }

    public final void jumpToOrderDetail(String data, CallBackFunction jsCallback) {
        // Builds the order-detail route, adds the action only when one is set, passes data as the
        // order string, navigates, then sends JS an empty reply.
        Postcard postcard =ARouter.getInstance().build("/order/detail");
        if (null!= action){
            postcard.withAction(action);
        }
        postcard.withString("order", data)
                .navigation();
        jsCallback.onCallBack("");
        // The equals call is null-safe. With a null action, equals is false and WebViewEvent(2) is
        // posted; with OPEN_SERVICES_SUC, no event is posted.
        if (!OPEN_SERVICES_SUC.equals(action)) {
            EventBus.getDefault().post(new WebViewEvent(2));
        }
    }


    @Override
    public void onScrollChanged(int l, int t, int old_l, int old_t) {
        // Moves the bar to the new scroll offset (l, t) so it stays at the top of the viewport
        // while the content scrolls beneath it.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, old_l, old_t);
    }

    /**
     * Also applies visibility at once, so turning it on shows the bar even when no page is
     * loading.
     */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
        if (showProgressBar) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * Despite its name, this sets webViewCallback for page and bridge events, not a click
     * listener.
     */
    public void setOnClickListener(WebViewCallback webViewCallback) {
        this.webViewCallback = webViewCallback;
    }

    public void setOnSelectImageListener(OnImageSelectListener imageSelectListener) {
        this.imageSelectListener = imageSelectListener;
    }

    /**
     * onPageLoaded is called from onPageFinished; the other three are called by the
     * showCommitStep, changeTitle and redirect bridge handlers.
     */
    public interface WebViewCallback {

        void onPageLoaded();

        void onCommitStepVisibilityChanged(boolean isShow);

        void onTitleChanged(String title);

        void onRedirect(String path, String title);

    }

    /**
     * Called from onShowFileChooser; the implementer should later call onFileChooserResult so the
     * stored chooser callback gets an answer.
     */
    public interface OnImageSelectListener {
        void onImageSelect();
    }

}
