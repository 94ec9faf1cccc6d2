/*
 * Static entry points for the app's cloud requests. Each method gets a CloudApi from service() and
 * calls one endpoint method with its arguments. Most methods return Retrofit Response wrappers and
 * only add subscribeOn(Schedulers.io()), so the call runs on RxJava's io scheduler and results are
 * emitted there as well. Callers must switch threads before touching views and must check the HTTP
 * status themselves. The last six request methods instead go through the inherited createObserver
 * operator and schedulerTransformer and emit the body type directly.
 */
package api;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.dev.GetDevListParameter;
import com.sensetime.aid.library.bean.smart.GetSmartListResponse;
import com.sensetime.aid.library.bean.smart.ResponseSmartTipsBean;
import com.sensetime.aid.library.bean.smart.alarm.AlarmDetailData;
import com.sensetime.aid.library.bean.smart.alarm.AlarmParameter;
import com.sensetime.aid.library.bean.smart.alarm.GetAlarmDetailResponse;
import com.sensetime.aid.library.bean.smart.alarm.GetAlarmListResponse;
import com.sensetime.aid.library.bean.smart.algo.AlgoRuleData;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoListResponse;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoRuleResponse;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.dev.GetDevListResponse;
import com.sensetime.aid.library.bean.smart.group.GetGroupListResponse;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;
import com.sensetime.aid.library.bean.smart.guard.ElderGuardParameter;
import com.sensetime.aid.library.bean.smart.guard.GetElderGuardListResponse;
import com.sensetime.aid.library.bean.smart.guard.night.NightGuardResponse;
import com.sensetime.aid.library.bean.smart.person.GetPersonListResponse;
import com.sensetime.aid.library.bean.smart.person.VerifyParameter;
import com.sensetime.aid.library.bean.smart.person.info.GetPersonInfoResponse;
import com.sensetime.aid.library.bean.smart.qrcode.Env;
import com.sensetime.aid.library.bean.smart.qrcode.GetQrcodeResponse;
import com.sensetime.aid.library.bean.smart.space.GetSpaceDevListResponse;
import com.sensetime.aid.library.bean.smart.staff.GetAttendanceResponse;
import com.sensetime.aid.library.bean.smart.tag.GetTagListResponse;
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.library.bean.smart.tag.TagParameter;
import com.sensetime.aid.library.bean.smart.track.GetTrackListResponse;
import com.sensetime.aid.library.bean.smart.track.TrackParameter;
import com.sensetime.aid.library.bean.smart.white.GetWhiteListParameter;
import com.sensetime.aid.library.bean.smart.white.GetWhiteListResponse;
import com.sensetime.aid.library.bean.smart.white.WhiteListBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;


import okhttp3.RequestBody;

import retrofit2.Response;

public class SmartApi extends ApiHelper {

    /**
     * Sends the guard parameters to getElderGuardOverview. Because the result is a Response
     * wrapper, an HTTP error status arrives as a normal emission rather than onError, so check
     * isSuccessful() before reading body().
     */
    public static Observable<Response<GetElderGuardListResponse>> fetchElderGuardList(ElderGuardParameter body) {
        return service().getElderGuardOverview(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same response type as fetchElderGuardList, but from getElderGuardPersonDeviceList and keyed
     * by a group parameter.
     */
    public static Observable<Response<GetElderGuardListResponse>> fetchElderGuardListForGroup(GroupParameter groupId) {
        return service().getElderGuardPersonDeviceList(groupId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads from getElderGuardRelPersons. The three guard-list methods share
     * GetElderGuardListResponse, so callers cannot tell their sources apart by type.
     */
    public static Observable<Response<GetElderGuardListResponse>> fetchGuardListByGroup(GroupParameter groupId) {
        return service().getElderGuardRelPersons(groupId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * V1 maps to getServiceLayout and V2 to getServiceOverview; both take no argument and yield
     * GetSmartListResponse.
     */
    public static Observable<Response<GetSmartListResponse>> fetchSmartListV1() {
        return service().getServiceLayout()
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetSmartListResponse>> fetchSmartListV2() {
        return service().getServiceOverview()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Both night guard methods take an AlarmParameter. This one calls getStoreTmEvents, while
     * fetchNightGuardByAlarm calls getStoreTmOverview.
     */
    public static Observable<Response<NightGuardResponse>> fetchNightGuard(AlarmParameter body) {
        return service().getStoreTmEvents(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<NightGuardResponse>> fetchNightGuardByAlarm(AlarmParameter body) {
        return service().getStoreTmOverview(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The device list for a space comes from getOrganizeInfo.
     */
    public static Observable<Response<GetSpaceDevListResponse>> fetchSpaceDevList(GetDevListParameter body) {
        return service().getOrganizeInfo(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetGroupListResponse>> fetchGroupList(GroupParameter body) {
        return service().getGroupList(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetTagListResponse>> fetchTagList() {
        return service().getTagList()
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetWhiteListResponse>> fetchWhiteList(GetWhiteListParameter body) {
        return service().getWhiteList(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The event list comes from getAlarmEvents. fetchAlarmListV2 uses getAlarmOverview with the
     * same parameter and response types.
     */
    public static Observable<Response<GetAlarmListResponse>> fetchAlarmList(AlarmParameter body) {
        return service().getAlarmEvents(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetAlarmListResponse>> fetchAlarmListV2(AlarmParameter body) {
        return service().getAlarmOverview(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The algo list is queried with an AlarmParameter, not a dedicated parameter type.
     */
    public static Observable<Response<GetAlgoListResponse>> fetchAlgoList(AlarmParameter body) {
        return service().getAlgos(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The int is passed straight to getServiceDevices as its only argument.
     */
    public static Observable<Response<GetDevListResponse>> fetchDevList(int body) {
        return service().getServiceDevices(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * type and body go to getAlgoRule in that order. Swapping the two ints still compiles, so keep
     * the order.
     */
    public static Observable<Response<GetAlgoRuleResponse>> fetchAlgoRule(int type, int body) {
        return service().getAlgoRule(type, body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The id is passed as a separate argument from the group body.
     */
    public static Observable<Response<BaseResponse>> updateGroup(String id, GroupParameter body) {
        return service().updateGroup(id, body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * updateTag takes a TagParameter, while addTag and deleteTag each send a whole TagBean.
     */
    public static Observable<Response<BaseResponse>> updateTag(TagParameter body) {
        return service().updateTag(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<BaseResponse>> addGroup(GroupParameter body) {
        return service().addGroup(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<BaseResponse>> addTag(TagBean body) {
        return service().addTag(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Adds members through addElderGuardRelPerson rather than a group endpoint.
     */
    public static Observable<Response<BaseResponse>> addGroupMembers(GroupParameter body) {
        return service().addElderGuardRelPerson(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<BaseResponse>> deleteGroup(String body) {
        return service().deleteGroup(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same type-then-body argument order as fetchAlgoRule.
     */
    public static Observable<Response<BaseResponse>> updateAlgoRule(int type, AlgoRuleData body) {
        return service().updateAlgoRule(type, body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletion answers with GetPersonListResponse rather than BaseResponse.
     */
    public static Observable<Response<GetPersonListResponse>> deleteGroupPerson(GroupParameter body) {
        return service().deleteGroupPerson(body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetPersonListResponse>> fetchPersonList(GroupParameter body) {
        return service().getGroupPersons(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Posts a VerifyParameter to verifyGroupPerson and gets a person list back.
     */
    public static Observable<Response<GetPersonListResponse>> verifyPersonList(VerifyParameter body) {
        return service().verifyGroupPerson(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Calls feedbackAlarmEvent with the event id and the detail data.
     */
    public static Observable<Response<GetAlarmDetailResponse>> updateAlarmDetailData(String id, AlarmDetailData body) {
        return service().feedbackAlarmEvent(id, body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetAlarmDetailResponse>> fetchAlarmDetail(String body) {
        return service().getAlarmEvent(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends a WhiteListBean to updateStrangerAttr for the given id and returns the alarm detail
     * response type.
     */
    public static Observable<Response<GetAlarmDetailResponse>> updateAlarmDetail(String id, WhiteListBean body) {
        return service().updateStrangerAttr(id, body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<GetPersonInfoResponse>> fetchPersonInfo(GroupParameter body) {
        return service().getPersonInfo(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The id is passed separately from the trajectory query parameters.
     */
    public static Observable<Response<GetTrackListResponse>> fetchTrackList(String id, TrackParameter body) {
        return service().getPersonTrajectories(id, body)
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Response<BaseResponse>> deleteTag(TagBean body) {
        return service().deleteTag(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Adds a newly built Env as the second argument on every call.
     */
    public static Observable<Response<GetQrcodeResponse>> fetchQrcode(String body) {
        return service().getGroupQrcode(body, new Env())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Goes through the inherited createObserver operator and schedulerTransformer, so it emits the
     * body type rather than a Response, unlike the methods above.
     */
    public static Observable<ResponseSmartTipsBean> fetchSmartTips(int body) {
        return service().getExpireTips(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    /**
     * The attendance methods take a prebuilt OkHttp RequestBody, so the caller sets the content
     * type and encoding. This one calls getAttendanceEvents, while fetchAttendanceByBody calls
     * getAttendanceOverview.
     */
    public static Observable<GetAttendanceResponse> fetchAttendance(RequestBody body) {
        return service().getAttendanceEvents(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    public static Observable<GetAttendanceResponse> fetchAttendanceByBody(RequestBody body) {
        return service().getAttendanceOverview(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }


    /**
     * Posts the raw body to batchUpdateStrangerAttr.
     */
    public static Observable<BaseResponse> postRequest(RequestBody body) {
        return service().batchUpdateStrangerAttr(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    /**
     * Posts the raw body to commitAlgorithmFeedback.
     */
    public static Observable<BaseResponse> postRequestV2(RequestBody body) {
        return service().commitAlgorithmFeedback(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    /**
     * Sends the AlarmParameter to playIappVoice.
     */
    public static Observable<BaseResponse> submitAlarm(AlarmParameter body) {
        return service().playIappVoice(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    /**
     * Every request method calls this afresh, passing the CloudApi interface to createService.
     */
    public static CloudApi service() {
        return createService(CloudApi.class);
    }

}
