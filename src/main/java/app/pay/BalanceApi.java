/*
 * Exposes three balance and payment calls of the CloudApi Retrofit service as RxJava Observables
 * that run on the io scheduler and deliver on the Android main thread. Each call first obtains the
 * service through getService, which initializes AppConfig lazily. An unavailable client is turned
 * into an error Observable instead of a null return.
 */
package app.pay;

import app.api.AppConfig;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.pay.GetAllBalancePara;
import com.sensetime.aid.library.bean.pay.GetAllBalanceRsp;
import com.sensetime.aid.library.bean.pay.request.BalanceInviteRightRequestBean;
import com.sensetime.aid.library.bean.pay.request.PaymentOrderRepPayRequestBean;
import com.sensetime.aid.library.bean.pay.response.PaymentOrderRepResponseBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import app.util2.AppContext;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;
import retrofit2.http.Body;

/**
 * @ Description 余额
 */
public class BalanceApi {
    /**
     * When no client exists, this calls AppConfig.init once with the application context and
     * returns null if there is still none. The cast assumes the client's service is a CloudApi.
     */
    public static CloudApi getService() {
        if (AppConfig.getClient() == null) {
            AppConfig.init(AppContext.getContext());
            if (AppConfig.getClient() == null) {
                return null;
            }
        }
        return (CloudApi) AppConfig.getClient().getService();
    }

    //查询余额
    public static Observable<Response<GetAllBalanceRsp>> getAllBalance(@Body GetAllBalancePara para) {
        CloudApi service = getService();
        if (service == null) {
            // The error reaches the subscriber's onError instead of being thrown at call time, so
            // a missing client takes the same path as a network failure.
            return Observable.error(new IllegalStateException("CloudApi client unavailable"));
        }
        // subscribeOn puts the request on the io pool, and observeOn moves results to the main
        // thread. Because the result is wrapped in Response, non-2xx replies arrive in onNext with
        // their status, not in onError.
        return service
                .getAllBalance(para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //支付订单
    public static Observable<Response<PaymentOrderRepResponseBean>> payOrder(@Body PaymentOrderRepPayRequestBean paymentOrderRepPayRequestBean) {
        CloudApi service = getService();
        if (service == null) {
            return Observable.error(new IllegalStateException("CloudApi client unavailable"));
        }
        // The payment request goes out only when the returned Observable is subscribed, since
        // Retrofit Observables are cold.
        return service
                .payRepOrder(paymentOrderRepPayRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //邀请权益
    public static Observable<Response<BaseResponse>> inviteRight(@Body BalanceInviteRightRequestBean balanceInviteRightRequestBean) {
        CloudApi service = getService();
        if (service == null) {
            return Observable.error(new IllegalStateException("CloudApi client unavailable"));
        }
        return service
                .setInviteRight(balanceInviteRightRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
