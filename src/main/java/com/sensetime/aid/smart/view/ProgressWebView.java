/*
 * A WebView that carries its own thin horizontal progress bar as a child view and turns on a broad
 * set of web features when it is built. The constructor creates the bar, resolves an app-private
 * storage directory, then applies settings and installs two clients. The WebViewClient shows the
 * bar when a page starts and hides it when the page finishes or an error arrives.
 * ProgressChromeClient feeds the bar the load percentage and hides it at 100, while
 * onScrollChanged moves it to the current scroll offset so it stays at the top of what is on
 * screen.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    public ProgressBar progressBar;

    public String databasePath;

    public ProgressWebView(Context context, AttributeSet attrs) {

        super(context, attrs);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Absolute params place the bar at x 0, y 0, full width and 5 pixels high; onScrollChanged
        // later rewrites the x and y of these same params.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 5, 0, 0));
        addView(progressBar);

        // Must be set before initWebSettings runs, because that method passes it to
        // setGeolocationDatabasePath.
        databasePath = context.getDir("database", Context.MODE_PRIVATE).getPath();

        initWebSettings();

    }

    public final void initWebSettings() {

        WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(true);

        webSettings.setBuiltInZoomControls(true);

        webSettings.setDisplayZoomControls(false);

        webSettings.setDatabaseEnabled(true);

        webSettings.setSaveFormData(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setGeolocationEnabled(true);

        webSettings.setGeolocationDatabasePath(databasePath);

        webSettings.setAppCacheEnabled(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);

        setHorizontalScrollBarEnabled(false);

        setScrollbarFadingEnabled(true);

        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        setWebViewClient(new WebViewClient() {

            @Override

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                progressBar.setVisibility(View.GONE);

            }

            @Override

            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

                progressBar.setVisibility(View.VISIBLE);

            }

            @Override

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);

                // An error hides the bar as well, so a failed load does not leave it showing.
                progressBar.setVisibility(View.GONE);

            }

            @Override

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);

            }

        });

        setWebChromeClient(new ProgressChromeClient());

    }



    @Override

    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // WebView inherits AbsoluteLayout's LayoutParams, so this cast matches the params set in
        // the constructor. Copying the scroll offsets into x and y keeps the bar pinned: after
        // scrolling to t = 300 it sits at y = 300 in content coordinates, which is the top of the
        // visible area.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();

        lp.x = l;

        lp.y = t;

        progressBar.setLayoutParams(lp);

        super.onScrollChanged(l, t, oldl, oldt);

    }



    public class ProgressChromeClient extends WebChromeClient {

        @Override

        public void onProgressChanged(WebView view, int newProgress) {

            // At 100 the bar hides. Any lower value shows it again if hidden and updates it; with
            // ProgressBar's default maximum of 100, a value of 40 fills 40 percent.
            if (newProgress == 100) {

                progressBar.setVisibility(View.GONE);

            } else {

                if (progressBar.getVisibility() == View.GONE)

                    progressBar.setVisibility(View.VISIBLE);

                progressBar.setProgress(newProgress);

            }

            super.onProgressChanged(view, newProgress);

        }

    }
}
