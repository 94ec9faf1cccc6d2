/*
 * Posts a RequestSmartAlgo to the cloud check path and gives back the ResponseSmartAlgo body. The
 * Retrofit proxy is built anew on each call, and the reply is unwrapped before the scheduler
 * switch.
 */
package algo;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.setting.RequestSmartAlgo;
import com.sensetime.aid.library.bean.setting.ResponseSmartAlgo;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 算法区域查询: the regions an algorithm of a service watches on one camera.
 */
public class SmartAlgoApi extends ApiHelper {

    interface Service {
        @POST("/v2/cmind/app/service/algo/cloud_check")
        Observable<Response<ResponseSmartAlgo>> cloudCheck(@Body RequestSmartAlgo request);
    }

    public static Observable<ResponseSmartAlgo> cloudCheck(RequestSmartAlgo request) {
        // Unwrapping comes before compose, so it runs ahead of the thread switch.
        return createService(Service.class).cloudCheck(request).lift(createObserver()).compose(schedulerTransformer());
    }
}
