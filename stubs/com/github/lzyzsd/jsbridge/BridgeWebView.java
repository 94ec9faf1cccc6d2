// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served), written from the
// app's calls. A WebView with a two-way bridge to its page:
//  - page -> app: WebViewJavascriptBridge.callHandler(name, data, function (response) {...}) (the
//    script that BridgeWebViewClient injects when a page finishes) reaches the @JavascriptInterface
//    object "AndroidBridge", which runs the handler registered with registerHandler(name, handler)
//    (an empty name runs the default handler) on the main thread; the handler's answer goes back to
//    the function.
//  - app -> page: callHandler(name, data, callback) evaluates JavaScript that runs the page's handler
//    registered with WebViewJavascriptBridge.registerHandler(name, function (data, respond) {...});
//    what the page passes to respond comes back to callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    public static final String INTERFACE_NAME = "AndroidBridge";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private int lastCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name, String data, CallBackFunction callback) {
        String callbackId = "";
        if (callback != null) {
            callbackId = "java_cb_" + (++lastCallbackId);
            callbacks.put(callbackId, callback);
        }
        dispatch(message("handlerName", name, "data", data, "callbackId", callbackId));
    }

    private void dispatch(JSONObject message) {
        main.post(() -> evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ")", null));
    }

    private static JSONObject message(String... pairs) {
        JSONObject message = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                message.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return message;
    }

    public class JsInterface {
        @JavascriptInterface
        public void send(String name, String data, String callbackId) {
            main.post(() -> {
                BridgeHandler handler = TextUtils.isEmpty(name) ? defaultHandler : handlers.get(name);
                CallBackFunction respond = response -> {
                    if (!TextUtils.isEmpty(callbackId)) {
                        dispatch(message("responseId", callbackId, "responseData", response));
                    }
                };
                if (handler != null) {
                    handler.handler(data, respond);
                } else {
                    respond.onCallBack("");
                }
            });
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            main.post(() -> {
                CallBackFunction callback = callbacks.remove(callbackId);
                if (callback != null) {
                    callback.onCallBack(data);
                }
            });
        }
    }
}
