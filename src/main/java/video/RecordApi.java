package video;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordVideoBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 录像播放地址: a recording's URL from the cloud store or from the camera's SD card, subscribed on
 * the IO scheduler.
 */
public class RecordApi extends ApiHelper {

    interface Service {
        @POST("/v1/smc/app/vod/device/play/{device_id}")
        Observable<ResponseRecordVideoBean> playCardRecord(@Body RequestRecordVideoBean request, @Path("device_id") String deviceId);
    }

    public static Observable<ResponseRecordVideoBean> getRecordVideoUrl(RequestRecordVideoBean request, String deviceId) {
        return createService(CloudApi.class).playCloudRecord(request, deviceId).subscribeOn(Schedulers.io());
    }

    public static Observable<ResponseRecordVideoBean> getCardVideoUrl(RequestRecordVideoBean request, String deviceId) {
        return createService(Service.class).playCardRecord(request, deviceId).subscribeOn(Schedulers.io());
    }
}
