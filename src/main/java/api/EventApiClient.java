package api;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.iot.GetEventTypeRsp;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordPara;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordRsp;
import com.sensetime.aid.library.bean.msg.GetEventInfoRsp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 告警事件. The raw Response reaches the caller, which reads the body's code itself; subscribed on
 * the IO scheduler and observed on the main thread.
 */
public class EventApiClient extends ApiHelper {

    public static Observable<Response<GetEventTypeRsp>> getEventTypes() {
        return createService(CloudApi.class).getEventTypeList().compose(schedulerTransformer());
    }

    public static Observable<Response<OrgMsgRecordRsp>> getOrgMsgRecords(OrgMsgRecordPara para) {
        return createService(CloudApi.class).getOrganizeEventRecords(para).compose(schedulerTransformer());
    }

    public static Observable<Response<GetEventInfoRsp>> getEventInfo(RequestBody body) {
        return createService(CloudApi.class).getDeviceEventInfo(body).compose(schedulerTransformer());
    }
}
