/*
 * Builds Retrofit-backed observables for playing a recording and for event-recording download
 * info. Each public method creates a service through the inherited createService and calls
 * subscribeOn(Schedulers.io()), so the HTTP request runs on an IO thread once subscribed. Card
 * playback and download info go through the nested Service interface, and cloud playback goes
 * through CloudApi.
 */
package video;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.recordplay.DownloadEventVideoRequestBean;
import com.sensetime.aid.library.bean.recordplay.DownloadEventVideoResponseBean;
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

        @POST("/v1/iot/app/device_event_record_download")
        Observable<DownloadEventVideoResponseBean> downloadEventRecord(@Body DownloadEventVideoRequestBean request);
    }

    public static Observable<ResponseRecordVideoBean> getRecordVideoUrl(RequestRecordVideoBean request, String deviceId) {
        // Nothing is sent until the returned Observable is subscribed. Results arrive on the IO
        // thread unless the caller adds observeOn.
        return createService(CloudApi.class).playCloudRecord(request, deviceId).subscribeOn(Schedulers.io());
    }

    public static Observable<ResponseRecordVideoBean> getCardVideoUrl(RequestRecordVideoBean request, String deviceId) {
        return createService(Service.class).playCardRecord(request, deviceId).subscribeOn(Schedulers.io());
    }

    /**
     * 事件录像下载信息: the file's URL and size.
     */
    public static Observable<DownloadEventVideoResponseBean> getDownloadInfo(DownloadEventVideoRequestBean request) {
        return createService(Service.class).downloadEventRecord(request).subscribeOn(Schedulers.io());
    }
}
