/*
 * Holds one order in cloudOrder and runs detail loading, cancel and pay for it. loadDetail chooses
 * between the cloud and smart detail endpoints, and both successes store the response data in the
 * same LiveData. cancelOrder sets the held order's status to 3 on success and posts EventBus
 * events. pay reads the order id and type from the held order, so a detail must be loaded first.
 * Its response is passed to PaymentManager for online pay unless custom pay entries are present.
 * Errors appear as toasts.
 */
package com.sensetime.aid.order.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.order.request.OrderCancelRequestBean;
import com.sensetime.aid.library.bean.order.request.OrderDetailRequestBean;
import com.sensetime.aid.library.bean.order.response.OrderDetailResponseBean;
import com.sensetime.aid.library.bean.pay.CloudOrderBean;
import com.sensetime.aid.library.bean.pay.request.PaymentOrderRepPayRequestBean;
import com.sensetime.aid.library.bean.pay.response.PaymentOrderRepResponseBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.order.R;

import api.OrderApi;

import event.RefreshEvent;
import event.WebViewEvent;

import payment.PaymentManager;

import toast.ToastUtils;

import app.util2.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailViewModel extends BaseViewModel {
    public MutableLiveData<CloudOrderBean> cloudOrder = new MutableLiveData<>();

    private void onCancelSuccess(BaseResponse base) {
        // Changes the held bean in place, then sets the same instance again so observers are
        // notified. A value must already be loaded here. In OrderPayStatusTextView.setStatus, 3
        // falls to the cancel branch.
        cloudOrder.getValue().setStatus(3);
        cloudOrder.setValue(cloudOrder.getValue());
        ToastUtils.showToast(R.string.order_detail_cancel_suc);
        EventBus.getDefault().post(new RefreshEvent());
        EventBus.getDefault().post(new WebViewEvent(3));
    }

    public static void onCancelError(Throwable throwable) {
        LogUtils.logVerbose("order cancel", throwable.getMessage());
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public void cancelOrder(String orderId, int type) {
        // Uses an instance-bound success callback, unlike the list view models, so that the held
        // order can be updated.
        OrderApi.cancelOrder(new OrderCancelRequestBean(orderId, type))
                .subscribe(this::onCancelSuccess,
                        OrderDetailViewModel::onCancelError);
    }

    public static void onPayResponse(PaymentOrderRepResponseBean rsp) {
        // Custom pay applies only when its list has at least one entry. A null custom_pay, a null
        // list or an empty list all fall through to online pay.
        if (rsp.data.custom_pay != null && rsp.data.custom_pay.list != null && rsp.data.custom_pay.list.size() != 0) {
            // custom pay: nothing to do here
        } else {
            // 线上支付
            PaymentManager.INSTANCE.launchOnlinePay(rsp.data.online_pay);
        }
    }

    @SuppressLint("CheckResult")
    public void pay() {
        PaymentOrderRepPayRequestBean req = new PaymentOrderRepPayRequestBean();
        // Both fields come from the loaded order, so pay needs cloudOrder to hold a value before
        // it is called.
        req.order_id = cloudOrder.getValue().getOrder_id();
        // The order type is sent as sku_type.
        req.sku_type = cloudOrder.getValue().getOrder_type();
        OrderApi.payOrder(req)
                .subscribe(OrderDetailViewModel::onPayResponse,
                        OrderDetailViewModel::onPayError);
    }

    private void onDetailLoaded(OrderDetailResponseBean rsp) {
        cloudOrder.setValue(rsp.data);
    }

    public static void onDetailError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    public static void onPayError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    /**
     * orderType 2 loads the cloud order detail and any other value loads the smart order detail.
     * Both results land in cloudOrder.
     */
    public void loadDetail(String orderId, int orderType) {
        // Only 2 selects the cloud endpoint; 0, 1 and every other value go to the smart endpoint.
        if (orderType == 2) {
            fetchOrderDetail(orderId);
        } else {
            refreshOrderDetail(orderId);
        }
    }

    @SuppressLint("CheckResult")
    public final void fetchOrderDetail(String orderId) {
        OrderApi.getCloudOrderDetail(new OrderDetailRequestBean(orderId))
                .subscribe(this::onDetailLoaded,
                        OrderDetailViewModel::onDetailError);
    }

    /**
     * Stores the smart detail response in the same way onDetailLoaded stores the cloud one.
     */
    private void onDetailRefreshed(OrderDetailResponseBean rsp) {
        cloudOrder.setValue(rsp.data);
    }

    public static void onRefreshError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public final void refreshOrderDetail(String orderId) {
        OrderApi.getSmartOrderDetail(new OrderDetailRequestBean(orderId))
                .subscribe(this::onDetailRefreshed,
                        OrderDetailViewModel::onRefreshError);
    }
}
