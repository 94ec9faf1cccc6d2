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

import scheduler.IoScheduler;

import reactive.ApiCall;

import http.RequestBodies;

import retrofit2.Response;

/**
 * Static wrappers over the CloudApi service. Methods returning Response only move the request onto
 * the IO scheduler. The later methods also lift createObserver and apply schedulerTransformer, and
 * yield the body type directly.
 */
public class SmartApi extends ApiHelper {

    /**
     * Callers receive the raw retrofit Response and must check isSuccessful themselves. body() is
     * null for non-2xx replies.
     */
    public static ApiCall<Response<GetElderGuardListResponse>> fetchElderGuardList(ElderGuardParameter body) {
        return service().getElderGuardOverview(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetElderGuardListResponse>> fetchElderGuardListForGroup(GroupParameter groupId) {
        return service().getElderGuardPersonDeviceList(groupId)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetElderGuardListResponse>> fetchGuardListByGroup(GroupParameter groupId) {
        return service().getElderGuardRelPersons(groupId)
                .subscribeOn(IoScheduler.get());
    }

    /**
     * V1 and V2 reach different endpoints but share GetSmartListResponse, so callers can switch
     * between them without other changes.
     */
    public static ApiCall<Response<GetSmartListResponse>> fetchSmartListV1() {
        return service().getServiceLayout()
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetSmartListResponse>> fetchSmartListV2() {
        return service().getServiceOverview()
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<NightGuardResponse>> fetchNightGuard(AlarmParameter body) {
        return service().getStoreTmEvents(body)
                .subscribeOn(IoScheduler.get());
    }

    /**
     * This uses the same AlarmParameter and response type as fetchNightGuard, but a different
     * endpoint.
     */
    public static ApiCall<Response<NightGuardResponse>> fetchNightGuardByAlarm(AlarmParameter body) {
        return service().getStoreTmOverview(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetSpaceDevListResponse>> fetchSpaceDevList(GetDevListParameter body) {
        return service().getOrganizeInfo(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetGroupListResponse>> fetchGroupList(GroupParameter body) {
        return service().getGroupList(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetTagListResponse>> fetchTagList() {
        return service().getTagList()
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetWhiteListResponse>> fetchWhiteList(GetWhiteListParameter body) {
        return service().getWhiteList(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetAlarmListResponse>> fetchAlarmList(AlarmParameter body) {
        return service().getAlarmEvents(body)
                .subscribeOn(IoScheduler.get());
    }

    /**
     * This uses the same parameter and response type as fetchAlarmList, but a different endpoint.
     */
    public static ApiCall<Response<GetAlarmListResponse>> fetchAlarmListV2(AlarmParameter body) {
        return service().getAlarmOverview(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetAlgoListResponse>> fetchAlgoList(AlarmParameter body) {
        return service().getAlgos(body)
                .subscribeOn(IoScheduler.get());
    }

    /**
     * The int is passed through unchanged, and no range check happens here.
     */
    public static ApiCall<Response<GetDevListResponse>> fetchDevList(int body) {
        return service().getServiceDevices(body)
                .subscribeOn(IoScheduler.get());
    }

    /**
     * type comes first here, matching the argument order of updateAlgoRule.
     */
    public static ApiCall<Response<GetAlgoRuleResponse>> fetchAlgoRule(int type, int body) {
        return service().getAlgoRule(type, body)
                .subscribeOn(IoScheduler.get());
    }

    /**
     * id travels separately from the body, and both reach the service unchanged.
     */
    public static ApiCall<Response<BaseResponse>> updateGroup(String id, GroupParameter body) {
        return service().updateGroup(id, body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<BaseResponse>> updateTag(TagParameter body) {
        return service().updateTag(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<BaseResponse>> deleteGroup(GroupParameter body) {
        return service().addGroup(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<BaseResponse>> deleteTag(TagBean body) {
        return service().addTag(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<BaseResponse>> addGroupMembers(GroupParameter body) {
        return service().addElderGuardRelPerson(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<BaseResponse>> deleteAlarm(String body) {
        return service().deleteGroup(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<BaseResponse>> updateAlgoRule(int type, AlgoRuleData body) {
        return service().updateAlgoRule(type, body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetPersonListResponse>> fetchPersonListByGroup(GroupParameter body) {
        return service().deleteGroupPerson(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetPersonListResponse>> fetchPersonList(GroupParameter body) {
        return service().getGroupPersons(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetPersonListResponse>> verifyPersonList(VerifyParameter body) {
        return service().verifyGroupPerson(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetAlarmDetailResponse>> updateAlarmDetailData(String id, AlarmDetailData body) {
        return service().feedbackAlarmEvent(id, body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetAlarmDetailResponse>> fetchAlarmDetail(String body) {
        return service().getAlarmEvent(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetAlarmDetailResponse>> updateAlarmDetail(String id, WhiteListBean body) {
        return service().updateStrangerAttr(id, body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetPersonInfoResponse>> fetchPersonInfo(GroupParameter body) {
        return service().getPersonInfo(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetTrackListResponse>> fetchTrackList(String id, TrackParameter body) {
        return service().getPersonTrajectories(id, body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<BaseResponse>> updateTagBean(TagBean body) {
        return service().deleteTag(body)
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<Response<GetQrcodeResponse>> fetchQrcode(String body) {
        // A new default Env accompanies every QR code request, and callers cannot supply their
        // own.
        return service().getGroupQrcode(body, new Env())
                .subscribeOn(IoScheduler.get());
    }

    public static ApiCall<ResponseSmartTipsBean> fetchSmartTips(int body) {
        // From here on, createObserver is lifted before schedulerTransformer is composed, so the
        // scheduler choice covers the converted stream. These methods return the body type rather
        // than a Response.
        return service().getExpireTips(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    public static ApiCall<GetAttendanceResponse> fetchAttendance(RequestBodies body) {
        return service().getAttendanceEvents(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    public static ApiCall<GetAttendanceResponse> fetchAttendanceByBody(RequestBodies body) {
        return service().getAttendanceOverview(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }


    /**
     * postRequest and postRequestV2 take the same RequestBodies type, so only the method chosen
     * decides the endpoint.
     */
    public static ApiCall<BaseResponse> postRequest(RequestBodies body) {
        return service().batchUpdateStrangerAttr(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    public static ApiCall<BaseResponse> postRequestV2(RequestBodies body) {
        return service().commitProblemFeedback(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    public static ApiCall<BaseResponse> submitAlarm(AlarmParameter body) {
        return service().playIappVoice(body)
                .lift(createObserver())
                .compose(schedulerTransformer());
    }

    public static CloudApi service() {
        // Every method goes through here, so each request gets its CloudApi instance from
        // createService.
        return createService(CloudApi.class);
    }

}
