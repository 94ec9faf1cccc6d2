/*
 * Thin wrappers over the shared CloudApi interface for the home page, logout, session token,
 * device confirmation, renaming, device info and algorithm list calls. Each one builds the
 * Retrofit proxy, calls one endpoint and applies schedulerTransformer with no lift. Because the
 * result type is Response, Retrofit emits the Response object for non-2xx HTTP statuses as well.
 * getHomePageInfo and logout build the proxy directly; the others go through get(), which does the
 * same.
 */
package api;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevNameParameter;
import com.sensetime.aid.library.bean.dev.GetDevConfirmPara;
import com.sensetime.aid.library.bean.dev.GetDevConfirmRsp;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.iot.GetSessionTokenPara;
import com.sensetime.aid.library.bean.iot.GetSessionTokenRsp;
import com.sensetime.aid.library.bean.login.LogoutResponse;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;
import com.sensetime.aid.library.bean.user.GetHomePageResponse;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 首页与登出. The raw Response reaches the caller, which reads the body's code itself; subscribed on
 * the IO scheduler and observed on the main thread.
 */
public class ApiClient extends ApiHelper {

    public static Observable<Response<GetHomePageResponse>> getHomePageInfo(EmptyParameter para) {
        return createService(CloudApi.class).getHomePage(para).compose(schedulerTransformer());
    }

    public static Observable<Response<LogoutResponse>> logout(EmptyParameter para) {
        return createService(CloudApi.class).logout(para).compose(schedulerTransformer());
    }

    /**
     * Returns a fresh proxy each time. Callers can use it for CloudApi endpoints that have no
     * wrapper here, and then pick their own schedulers.
     */
    public static CloudApi get() {
        return createService(CloudApi.class);
    }

    public static Observable<Response<GetSessionTokenRsp>> getSessionToken(GetSessionTokenPara para) {
        return get().getSessionToken(para).compose(schedulerTransformer());
    }

    public static Observable<Response<GetDevConfirmRsp>> getDeviceConfirm(GetDevConfirmPara para) {
        return get().confirmDeviceActivation(para).compose(schedulerTransformer());
    }

    public static Observable<Response<EmptyRsp>> setDeviceName(DevNameParameter para) {
        return get().updateDeviceName(para).compose(schedulerTransformer());
    }

    public static Observable<Response<GetDevInfoResponse>> getDevInfo(GetDevInfoParameter para) {
        return get().getDeviceInfo(para).compose(schedulerTransformer());
    }

    /**
     * The device id goes to the endpoint as a plain string rather than inside a parameter bean.
     */
    public static Observable<Response<ResponseAlgosBean>> getAlgos(String deviceId) {
        return get().getDeviceAlgos(deviceId).compose(schedulerTransformer());
    }
}
