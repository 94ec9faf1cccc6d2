/*
 * Asks the cloud API for app update info. The raw Retrofit Response is handed back with only
 * ApiHelper's scheduler transformer applied, so callers check the status and the body themselves.
 */
package remote;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.update.AppUpdateRequestBean;
import com.sensetime.aid.library.bean.update.AppUpdateResponseBean;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 应用版本更新信息
 */
public class UpdateApi extends ApiHelper {

    public static Observable<Response<AppUpdateResponseBean>> requestUpdate(AppUpdateRequestBean request) {
        return createService(CloudApi.class).getAppUpdateInfo(request).compose(schedulerTransformer());
    }
}
