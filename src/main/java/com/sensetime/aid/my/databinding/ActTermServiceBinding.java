/*
 * Declares the binding type for the terms of service screen: final references to the header and to
 * the WebViewWrapper, both fixed by the constructor, plus a termsServiceViewModel field marked
 * @Bindable that the implementing class sets through setVariable.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.my.terms.TermsServiceViewModel;

public abstract class ActTermServiceBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.sensetime.aid.base.view.CommonHeader header;
    @NonNull
    public final com.sensetime.aid.base.view.WebViewWrapper webView;

    // variables
    @Bindable
    public TermsServiceViewModel termsServiceViewModel;

    public ActTermServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sensetime.aid.base.view.CommonHeader header, com.sensetime.aid.base.view.WebViewWrapper webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.webView = webView;
    }

}
