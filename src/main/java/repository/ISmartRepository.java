package repository;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.EmptyRsp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Play and talk signalling of the smart guard screens: the SDP offers go to the camera through the
 * cloud, and the answers come back untyped.
 */
public class ISmartRepository extends ApiHelper {
    public static final ISmartRepository INSTANCE = new ISmartRepository();

    public static ISmartRepository getInstance() {
        return INSTANCE;
    }

    public Observable<Object> reqSdp(RequestBody body, String deviceId) {
        return createService(CloudApi.class).startPlay(body, deviceId);
    }

    public Observable<Object> fetchSdpForPush(RequestBody body, String deviceId) {
        return createService(CloudApi.class).publishCall(body, deviceId);
    }

    public Observable<EmptyRsp> fetchCallWait(RequestBody body, String deviceId) {
        return createService(CloudApi.class).waitCall(body, deviceId);
    }

    public Observable<EmptyRsp> fetchCallStop(RequestBody body, String deviceId) {
        return createService(CloudApi.class).stopCall(body, deviceId);
    }
}
