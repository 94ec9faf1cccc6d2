/*
 * repay asks the server to place the order again and hands the callback either the custom pay data
 * or the online pay data. launchOnlinePay turns online pay data into a WeChat PayReq, sends it and
 * remembers it for payAgain. The attached activity, if there is one, is the context for the WeChat
 * API; otherwise the application context is used.
 */
package payment

import android.app.Activity
import api.OrderApi
import app.api.ApiHelper
import app.util2.AppContext
import com.sensetime.aid.library.bean.pay.request.PaymentOrderRepPayRequestBean
import com.sensetime.aid.library.bean.pay.response.PaymentOrderRepResponseBean.PaymentAddOrderResponseData.CustomPayData
import com.sensetime.aid.library.bean.pay.response.PaymentOrderRepResponseBean.PaymentAddOrderResponseData.OnlinePayData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.PayResultEvent
import org.greenrobot.eventbus.EventBus

/**
 * Starts WeChat pay for an order. The answer arrives as a PayResultEvent: from WXPayEntryActivity
 * when WeChat handled the request, or at once as unpaid when no WeChat app could take it.
 */
object PaymentManager {

    interface PaymentCallback {
        fun onOnlinePay(onlinePayData: OnlinePayData?)
        fun onCustomPay(customPayData: CustomPayData?)
        fun onError(errMsg: String?)
    }

    private var activity: Activity? = null

    /**
     * The last online pay request, kept so the result page can pay again.
     */
    private var lastOnlinePay: OnlinePayData? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        activity = null
    }

    // 重新支付：向服务端重新下单，再按返回的支付方式回调
    fun repay(request: PaymentOrderRepPayRequestBean, callback: PaymentCallback) {
        // Custom pay is chosen only when its list has at least one entry; otherwise the online pay
        // data is passed on, and it may be null. Errors reach onError as ApiHelper's text for the
        // throwable.
        OrderApi.payOrder(request).subscribe({ rsp ->
            val customPay = rsp.data.custom_pay
            if (customPay?.list?.isNotEmpty() == true) {
                callback.onCustomPay(customPay)
            } else {
                callback.onOnlinePay(rsp.data.online_pay)
            }
        }, { throwable -> callback.onError(ApiHelper.errorMessage(throwable)) })
    }

    /**
     * Before any launch lastOnlinePay is null, so this posts an unpaid result at once.
     */
    fun payAgain() {
        launchOnlinePay(lastOnlinePay)
    }

    // 调起微信支付
    fun launchOnlinePay(onlinePayData: OnlinePayData?) {
        if (onlinePayData == null) {
            EventBus.getDefault().post(PayResultEvent(false))
            return
        }
        // Stored before sending, so payAgain retries this request even when WeChat was missing.
        lastOnlinePay = onlinePayData
        val request = PayReq()
        request.appId = onlinePayData.app_id
        request.partnerId = onlinePayData.partner_id
        request.prepayId = onlinePayData.prepay_id
        request.packageValue = "Sign=WXPay"
        request.nonceStr = onlinePayData.noncestr
        request.timeStamp = onlinePayData.timestamp.toString()
        request.sign = onlinePayData.sign
        val api = WXAPIFactory.createWXAPI(activity ?: AppContext.getContext(), onlinePayData.app_id, false)
        api.registerApp(onlinePayData.app_id)
        // 未安装微信时请求发不出去，按未支付回复
        if (!api.isWXAppInstalled || !api.sendReq(request)) {
            EventBus.getDefault().post(PayResultEvent(false))
        }
    }
}
