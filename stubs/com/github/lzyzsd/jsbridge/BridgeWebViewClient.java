// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served), written from the
// app's calls: the bridge web view's WebViewClient. When a page finishes it injects the page side
// of the bridge, window.WebViewJavascriptBridge (callHandler, registerHandler, send), and fires
// the document event "WebViewJavascriptBridgeReady".
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=" + BridgeWebView.INTERFACE_NAME + ",h={},c={},id=0;"
            + "function s(d){return d==null?'':typeof d=='string'?d:JSON.stringify(d);}"
            + "var b=window.WebViewJavascriptBridge={init:function(){},"
            + "registerHandler:function(name,f){h[name]=f;},"
            + "callHandler:function(name,d,f){var k='';if(f){k='cb_'+(++id);c[k]=f;}n.send(name||'',s(d),k);},"
            + "send:function(d,f){b.callHandler('',d,f);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];"
            + "if(f)f(m.responseData);return;}var g=h[m.handlerName],r=function(d){if(m.callbackId)n.response(m.callbackId,s(d));};"
            + "if(g)g(m.data,r);else r('');}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(SCRIPT, null);
    }
}
