/*
 * Stores twenty-three views of the order detail layout, passed in by a subclass constructor, and
 * forwards binding component, root and observed-field count to ViewDataBinding. The views stay
 * fixed for the binding's life, and viewModel is the only mutable member.
 */
package com.sensetime.aid.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.order.view.OrderPayStatusTextView;
import com.sensetime.aid.order.viewmodel.OrderDetailViewModel;

public abstract class ActOrderDetailBinding extends ViewDataBinding {
    /**
     * The constructor does not set it and this class has no setter, so it keeps Java's default
     * null until assigned.
     */
    @Bindable
    public OrderDetailViewModel viewModel;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final TextView device;

    @NonNull
    public final CommonHeader header;

    @NonNull
    public final ImageView ivAiService;

    @NonNull
    public final LinearLayout llPayOption;

    @NonNull
    public final TextView orderAmount;

    /**
     * Names come in pairs such as orderContent and tvOrderContent. Each is its own TextView,
     * filled from its own constructor argument.
     */
    @NonNull
    public final TextView orderContent;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView organization;

    /**
     * rvDevice is the only RecyclerView, and no adapter is attached here.
     */
    @NonNull
    public final RecyclerView rvDevice;

    @NonNull
    public final TextView skuType;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderContent;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrganization;

    /**
     * tvPayStatus is the only OrderPayStatusTextView, so a wrong argument in its place fails to
     * compile. A swap among the sixteen plain TextViews would not.
     */
    @NonNull
    public final OrderPayStatusTextView tvPayStatus;

    @NonNull
    public final TextView tvPresentation;

    @NonNull
    public final TextView tvSkuType;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView user;

    /**
     * obj, view and i are the binding component, root view and observed-field count that
     * ViewDataBinding expects. The twenty-three views follow in alphabetical field order.
     */
    public ActOrderDetailBinding(Object obj, View view, int i, Button btnCancel, Button btnPay, TextView device, CommonHeader header, ImageView ivAiService, LinearLayout llPayOption, TextView orderAmount, TextView orderContent, TextView orderNo, TextView orderTime, TextView organization, RecyclerView rvDevice, TextView skuType, TextView tvOrderAmount, TextView tvOrderContent, TextView tvOrderNo, TextView tvOrderTime, TextView tvOrganization, OrderPayStatusTextView tvPayStatus, TextView tvPresentation, TextView tvSkuType, TextView tvUser, TextView user) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.device = device;
        this.header = header;
        this.ivAiService = ivAiService;
        this.llPayOption = llPayOption;
        this.orderAmount = orderAmount;
        this.orderContent = orderContent;
        this.orderNo = orderNo;
        this.orderTime = orderTime;
        this.organization = organization;
        this.rvDevice = rvDevice;
        this.skuType = skuType;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderContent = tvOrderContent;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvOrganization = tvOrganization;
        this.tvPayStatus = tvPayStatus;
        this.tvPresentation = tvPresentation;
        this.tvSkuType = tvSkuType;
        this.tvUser = tvUser;
        this.user = user;
    }
}
