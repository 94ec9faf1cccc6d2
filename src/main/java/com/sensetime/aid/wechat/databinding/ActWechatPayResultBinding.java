/*
 * Binding base class for the WeChat pay result screen. It holds the common header, status icon and
 * text, product and device-list texts, the failure intro and two linear layouts. It also holds a
 * bindable WechatPayResultViewModel field that the constructor leaves null.
 */
package com.sensetime.aid.wechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.wechat.pay.viewmodel.WechatPayResultViewModel;

/**
 * Declares the pay result screen views. All are final and assigned once.
 */
public abstract class ActWechatPayResultBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.sensetime.aid.base.view.CommonHeader header;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llSuccess;
    @NonNull
    public final android.widget.TextView tvDeviceList;
    @NonNull
    public final android.widget.TextView tvPayFailIntro;
    @NonNull
    public final android.widget.TextView tvProduct;
    @NonNull
    public final android.widget.TextView tvStatus;

    // variables
    @Bindable
    public WechatPayResultViewModel mViewModel;

    /**
     * Views arrive in declaration order after the three superclass arguments. The four TextView
     * and two LinearLayout parameters share types, so the compiler does not catch a swap.
     * mViewModel is not set here.
     */
    public ActWechatPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sensetime.aid.base.view.CommonHeader header, android.widget.ImageView ivStatus, android.widget.LinearLayout llBottom, android.widget.LinearLayout llSuccess, android.widget.TextView tvDeviceList, android.widget.TextView tvPayFailIntro, android.widget.TextView tvProduct, android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivStatus = ivStatus;
        this.llBottom = llBottom;
        this.llSuccess = llSuccess;
        this.tvDeviceList = tvDeviceList;
        this.tvPayFailIntro = tvPayFailIntro;
        this.tvProduct = tvProduct;
        this.tvStatus = tvStatus;
    }
}
