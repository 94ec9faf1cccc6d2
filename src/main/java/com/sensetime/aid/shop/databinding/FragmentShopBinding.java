/*
 * Abstract binding for the shop screen: it holds final references to a swipe-refresh container and
 * a web view wrapper passed in by a subclass constructor, plus a bindable view-model slot that the
 * subclass's setter fills.
 */
package com.sensetime.aid.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.base.view.WebViewWrapper;
import com.sensetime.aid.shop.ShopViewModel;

public abstract class FragmentShopBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final WebViewWrapper webView;

    @Bindable
    public ShopViewModel viewModel;

    /**
     * The two views arrive already resolved from the inflated layout, so they are fixed for the
     * binding's lifetime.
     */
    public FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefresh, WebViewWrapper webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
}
