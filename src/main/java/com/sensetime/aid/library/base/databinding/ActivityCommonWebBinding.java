/*
 * Holds the back button, title, option text and web view wrapper of the common web page; the
 * constructor passes the component, root and local field count to ViewDataBinding and stores each
 * view.
 */
package com.sensetime.aid.library.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.WebViewWrapper;

/**
 * Header (back, title, option) and web view of the common web page.
 */
public abstract class ActivityCommonWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvOption;
    @NonNull
    public final WebViewWrapper webView;

    /**
     * The four views come from slots 1 to 4 of ActivityCommonWebBindingImpl, in that order.
     */
    public ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView title, TextView tvOption, WebViewWrapper webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.title = title;
        this.tvOption = tvOption;
        this.webView = webView;
    }
}
