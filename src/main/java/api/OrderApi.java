/*
 * Order calls for AI service and cloud storage. List, detail and cancel go through the nested
 * Service interface, while payOrder goes through the shared CloudApi. Every method builds a new
 * proxy, lifts createObserver to turn the Response<T> into its body T, then composes the scheduler
 * transformer. The two detail calls share request and response types and differ only in path.
 */
package api;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.order.request.OrderCancelRequestBean;
import com.sensetime.aid.library.bean.order.request.OrderDetailRequestBean;
import com.sensetime.aid.library.bean.order.response.OrderDetailResponseBean;
import com.sensetime.aid.library.bean.pay.CloudOrderListPara;
import com.sensetime.aid.library.bean.pay.CloudOrderListRsp;
import com.sensetime.aid.library.bean.pay.SmartOrderListPara;
import com.sensetime.aid.library.bean.pay.SmartOrderListRsp;
import com.sensetime.aid.library.bean.pay.request.PaymentOrderRepPayRequestBean;
import com.sensetime.aid.library.bean.pay.response.PaymentOrderRepResponseBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单相关接口: AI service (SKU) and cloud storage orders. Each call is subscribed on the IO
 * scheduler and observed on the main thread; a reply with a non-zero code reaches the error
 * callback as an ApiErrorException carrying the server's msg.
 */
public class OrderApi extends ApiHelper {

    /**
     * All calls are POST with a JSON body.
     */
    interface Service {
        //AI服务订单列表
        @POST("/v1/payment/app/sku/order/list")
        Observable<Response<SmartOrderListRsp>> getSmartOrderList(@Body SmartOrderListPara para);

        //储存云订单列表
        @POST("/v1/payment/app/record/order/list")
        Observable<Response<CloudOrderListRsp>> getCloudOrderList(@Body CloudOrderListPara para);

        //AI服务订单详情
        @POST("/v1/payment/app/sku/order/detail")
        Observable<Response<OrderDetailResponseBean>> getSmartOrderDetail(@Body OrderDetailRequestBean bean);

        //储存云订单详情
        @POST("/v1/payment/app/record/order/detail")
        Observable<Response<OrderDetailResponseBean>> getCloudOrderDetail(@Body OrderDetailRequestBean bean);

        //取消订单
        @POST("/v1/payment/app/order/cancel")
        Observable<Response<BaseResponse>> cancelOrder(@Body OrderCancelRequestBean bean);
    }

    /**
     * A new Retrofit proxy per call. Calling it directly gives the Response<T> with neither the
     * body check nor the scheduler change.
     */
    public static Service getApi() {
        return createService(Service.class);
    }

    public static Observable<SmartOrderListRsp> getSmartOrderList(SmartOrderListPara para) {
        // lift sits before compose, so the body check runs on the IO thread and only the body or
        // the error crosses to the main thread.
        return getApi().getSmartOrderList(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<CloudOrderListRsp> getCloudOrderList(CloudOrderListPara para) {
        return getApi().getCloudOrderList(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<OrderDetailResponseBean> getSmartOrderDetail(OrderDetailRequestBean bean) {
        return getApi().getSmartOrderDetail(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<OrderDetailResponseBean> getCloudOrderDetail(OrderDetailRequestBean bean) {
        return getApi().getCloudOrderDetail(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<BaseResponse> cancelOrder(OrderCancelRequestBean bean) {
        return getApi().cancelOrder(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    /**
     * 支付订单: the reply carries the WeChat pay parameters of the order.
     */
    public static Observable<PaymentOrderRepResponseBean> payOrder(PaymentOrderRepPayRequestBean bean) {
        // Built from CloudApi rather than Service, so its path is set there. The unwrapped body
        // reaches the caller with the same error handling as the other calls.
        return createService(CloudApi.class).payRepOrder(bean).lift(createObserver()).compose(schedulerTransformer());
    }
}
