package app.api;

import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevNameParameter;
import com.sensetime.aid.library.bean.dev.GetDevConfirmPara;
import com.sensetime.aid.library.bean.dev.GetDevConfirmRsp;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.dev.GetDevListParameter;
import com.sensetime.aid.library.bean.iot.GetEventTypeRsp;
import com.sensetime.aid.library.bean.iot.GetSessionTokenPara;
import com.sensetime.aid.library.bean.iot.GetSessionTokenRsp;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordPara;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordRsp;
import com.sensetime.aid.library.bean.login.LogoutResponse;
import com.sensetime.aid.library.bean.msg.GetEventInfoRsp;
import com.sensetime.aid.library.bean.pay.GetAllBalancePara;
import com.sensetime.aid.library.bean.pay.GetAllBalanceRsp;
import com.sensetime.aid.library.bean.pay.request.BalanceInviteRightRequestBean;
import com.sensetime.aid.library.bean.pay.request.PaymentOrderRepPayRequestBean;
import com.sensetime.aid.library.bean.pay.response.PaymentOrderRepResponseBean;
import com.sensetime.aid.library.bean.recordplay.RequestDayDeleteBean;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordTimeBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventHourBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordTimeBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseUserEffective;
import com.sensetime.aid.library.bean.setting.DeviceLightBean;
import com.sensetime.aid.library.bean.setting.RequestAlgoSetDetailBean;
import com.sensetime.aid.library.bean.setting.RequestAngleBean;
import com.sensetime.aid.library.bean.setting.RequestCallVoiceBean;
import com.sensetime.aid.library.bean.setting.RequestContactBean;
import com.sensetime.aid.library.bean.setting.RequestOneKeySleepBean;
import com.sensetime.aid.library.bean.setting.RequestOrderBean;
import com.sensetime.aid.library.bean.setting.RequestSDCardReset;
import com.sensetime.aid.library.bean.setting.RequestSetAiBean;
import com.sensetime.aid.library.bean.setting.RequestSetWaterMarkBean;
import com.sensetime.aid.library.bean.setting.RequestSleepSetBean;
import com.sensetime.aid.library.bean.setting.RequestUpgradeBean;
import com.sensetime.aid.library.bean.setting.RequestVoiceBean;
import com.sensetime.aid.library.bean.setting.ResponseActivationBean;
import com.sensetime.aid.library.bean.setting.ResponseAlgoSetDetailBean;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;
import com.sensetime.aid.library.bean.setting.ResponseDevicesBean;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderOpenBean;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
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
import com.sensetime.aid.library.bean.update.AppUpdateRequestBean;
import com.sensetime.aid.library.bean.update.AppUpdateResponseBean;
import com.sensetime.aid.library.bean.user.GetHomePageResponse;
import com.sensetime.aid.library.bean.video.DefinitionBean;
import com.sensetime.aid.library.bean.video.StreamBean;

import m9.l_2;

import qb.h0_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CloudApi {

    /**
     * algo_type is an int here but a String in getAlgoDevices. Retrofit writes path values with
     * toString, so 3 and "3" produce the same URL segment.
     */
    @POST("/v2/cmind/app/service/algo/rule/{algo_type}")
    l_2<Response<BaseResponse>> updateAlgoRule(@Path("algo_type") int algoType, @Body AlgoRuleData algoRuleData);

    /**
     * service_type is a primitive int, so the query parameter is always sent and cannot be left
     * out. A value of 0 goes out as "service_type=0".
     */
    @GET("/v2/cmind/app/service/algo/rule/{algo_type}")
    l_2<Response<GetAlgoRuleResponse>> getAlgoRule(@Path("algo_type") int algoType, @Query("service_type") int serviceType);

    @POST("/v2/ogp/app/group/update/{group_id}")
    l_2<Response<BaseResponse>> updateGroup(@Path("group_id") String groupId, @Body GroupParameter request);

    @POST("/v2/ogp/app/group/add")
    l_2<Response<BaseResponse>> addGroup(@Body GroupParameter request);

    @POST("/v2/ogp/app/group/person/list")
    l_2<Response<GetPersonListResponse>> getGroupPersons(@Body GroupParameter request);

    @HTTP(method = "DELETE",path = "/v2/ogp/app/group/person", hasBody = true)
    l_2<Response<GetPersonListResponse>> deleteGroupPerson(@Body GroupParameter request);

    @DELETE("/v2/ogp/app/group/{group_id}")
    l_2<Response<BaseResponse>> deleteGroup(@Path("group_id") String groupId);

    @POST("/v2/ogp/app/group/list")
    l_2<Response<GetGroupListResponse>> getGroupList(@Body GroupParameter request);

    /**
     * getRecordEventTypes calls the same endpoint. The same JSON is parsed into two different
     * beans, so any change to this response has to be reflected in both.
     */
    @GET("/v1/cmind/app/iot/event_types")
    l_2<Response<GetEventTypeRsp>> getEventTypeList();

    @POST("/v1/cmind/app/store_tm/overview")
    l_2<Response<NightGuardResponse>> getStoreTmOverview(@Body AlarmParameter request);

    @POST("/v1/cmind/app/store_tm/events")
    l_2<Response<NightGuardResponse>> getStoreTmEvents(@Body AlarmParameter request);

    @POST("/v1/cmind/app/elder_guard/rel_person_list")
    l_2<Response<GetElderGuardListResponse>> getElderGuardRelPersons(@Body GroupParameter request);

    @POST("/v1/cmind/app/elder_guard/person_rel_device_list")
    l_2<Response<GetElderGuardListResponse>> getElderGuardPersonDeviceList(@Body GroupParameter request);

    @POST("/v2/cmind/app/elder_guard/add_rel_person")
    l_2<Response<BaseResponse>> addElderGuardRelPerson(@Body GroupParameter request);

    @POST("/v1/cmind/app/elder_guard/overview")
    l_2<Response<GetElderGuardListResponse>> getElderGuardOverview(@Body ElderGuardParameter request);

    /**
     * Retrofit percent-encodes path values, so an id containing "/" or a space is escaped and does
     * not add extra path segments.
     */
    @POST("/v1/cmind/app/person/{person_id}/list/trajectorys")
    l_2<Response<GetTrackListResponse>> getPersonTrajectories(@Path("person_id") String personId, @Body TrackParameter request);

    @POST("/v1/cmind/app/alarm/overview")
    l_2<Response<GetAlarmListResponse>> getAlarmOverview(@Body AlarmParameter request);

    @POST("/v1/cmind/app/alarm/list/events")
    l_2<Response<GetAlarmListResponse>> getAlarmEvents(@Body AlarmParameter request);

    @GET("/v1/cmind/app/alarm/event/{event_id}")
    l_2<Response<GetAlarmDetailResponse>> getAlarmEvent(@Path("event_id") String eventId);

    @POST("/v1/cmind/app/alarm/event/{event_id}/feedback")
    l_2<Response<GetAlarmDetailResponse>> feedbackAlarmEvent(@Path("event_id") String eventId, @Body AlarmDetailData request);

    @POST("/v2/cmind/app/person/info")
    l_2<Response<GetPersonInfoResponse>> getPersonInfo(@Body GroupParameter request);

    @POST("/v1/cmind/app/stranger/{person_id}/attr")
    l_2<Response<GetAlarmDetailResponse>> updateStrangerAttr(@Path("person_id") String personId, @Body WhiteListBean request);

    @POST("/v1/cmind/app/stranger/batch_attr")
    l_2<Response<BaseResponse>> batchUpdateStrangerAttr(@Body h0_2 requestBodies);

    @POST("/v1/cmind/app/stranger/white_list")
    l_2<Response<GetWhiteListResponse>> getWhiteList(@Body GetWhiteListParameter request);

    @POST("/v2/cmind/app/service/algos")
    l_2<Response<GetAlgoListResponse>> getAlgos(@Body AlarmParameter request);

    @GET("/v2/cmind/app/service/layout")
    l_2<Response<GetSmartListResponse>> getServiceLayout();

    @GET("/v2/cmind/app/service/overview")
    l_2<Response<GetSmartListResponse>> getServiceOverview();

    @GET("/v2/cmind/app/service/{service_type}/devices")
    l_2<Response<GetDevListResponse>> getServiceDevices(@Path("service_type") int serviceType);

    @POST("/v1/cmind/app/service/iapp_voice_play")
    l_2<Response<BaseResponse>> playIappVoice(@Body AlarmParameter getBroadcastList);

    @POST("/v2/ogp/app/tag/update")
    l_2<Response<BaseResponse>> updateTag(@Body TagParameter request);

    @GET("/v2/ogp/app/tag/list")
    l_2<Response<GetTagListResponse>> getTagList();

    @POST("/v1/cmind/app/attendance/overview")
    l_2<Response<GetAttendanceResponse>> getAttendanceOverview(@Body h0_2 requestBodies);

    @POST("/v1/cmind/app/attendance/list/events")
    l_2<Response<GetAttendanceResponse>> getAttendanceEvents(@Body h0_2 requestBodies);

    @POST("/v1/smc/app/vod/cloud/list/{device_id}")
    l_2<ResponseRecordTimeBean> getCloudRecordTimes(@Body RequestRecordTimeBean request, @Path("device_id") String deviceId);

    @POST("/v1/udo/organize/info")
    l_2<Response<GetSpaceDevListResponse>> getOrganizeInfo(@Body GetDevListParameter request);

    @POST("/v1/smc/app/vod/device/list/{device_id}")
    l_2<ResponseRecordVideoBean> getDeviceRecordList(@Body RequestRecordTimeBean request, @Path("device_id") String deviceId);

    @POST("/v1/smc/app/call/wait/{device_id}")
    l_2<EmptyRsp> waitCall(@Body h0_2 requestBody, @Path("device_id") String deviceId);

    @POST("/v1/payment/app/user/package/effective")
    l_2<ResponseUserEffective> getUserEffectivePackage(@Body h0_2 requestBody);

    @GET("/v1/cmind/app/iot/event_types")
    l_2<ResponseEvent> getRecordEventTypes();

    @POST("/v1/ogp/app/group/qrcode/{group_id}")
    l_2<Response<GetQrcodeResponse>> getGroupQrcode(@Path("group_id") String groupId, @Body Env env);

    /**
     * getDeviceAlgos uses the same path shape under v2 and returns a different bean. The two
     * versions are separate endpoints and are not interchangeable.
     */
    @GET("/v3/cmind/app/device/{device_id}/algos")
    l_2<ResponseMoreAlgoBean> getMoreAlgos(@Path("device_id") String deviceId);

    @POST("/v1/iot/device/pan_calibration")
    l_2<EmptyRsp> calibratePan(@Body h0_2 requestBody);

    @POST("/v1/iot/device/set_avwatermark")
    l_2<Response<EmptyRsp>> setWaterMark(@Body RequestSetWaterMarkBean request);

    @POST("/v1/payment/app/order/rep/pay")
    l_2<Response<PaymentOrderRepResponseBean>> payRepOrder(@Body PaymentOrderRepPayRequestBean request);

    @POST("/v1/iot/device/privacy_masking")
    l_2<Response<EmptyRsp>> setPrivacyMasking(@Body RequestOneKeySleepBean request);

    /**
     * service_type is an int and algo_type is a String. Both are inserted as text into the path in
     * the order the placeholders appear.
     */
    @GET("/v2/cmind/app/service/{service_type}/algo/{algo_type}/devices")
    l_2<ResponseDevicesBean> getAlgoDevices(@Path("service_type") int serviceType, @Path("algo_type") String algoType);

    @POST("/v1/iot/app/sd_card_info")
    l_2<Response<ResponseSdCardBean>> getSdCardInfo(@Body StreamBean request);

    /**
     * This returns the body bean without a Response wrapper, so the caller never sees the HTTP
     * status code or headers.
     */
    @POST("/v1/iot/app/device_video_record_del")
    l_2<BaseResponse> deleteDayRecord(@Body RequestDayDeleteBean request);

    @POST("/v1/iot/device/set_voice")
    l_2<Response<EmptyRsp>> setVoice(@Body RequestVoiceBean request);

    @POST("/v1/udo/app/sku/algorithm/problem/feedback/commit")
    l_2<Response<BaseResponse>> commitAlgorithmFeedback(@Body h0_2 requestBody);

    @POST("/v1/iot/device/session_token")
    l_2<Response<GetSessionTokenRsp>> getSessionToken(@Body GetSessionTokenPara request);

    @GET("/v1/cmind/app/device/{device_id}/algo_activation")
    l_2<ResponseActivationBean> getAlgoActivation(@Path("device_id") String deviceId);

    @POST("/v1/smc/app/vod/cloud/play/{device_id}")
    l_2<ResponseRecordVideoBean> playCloudRecord(@Body RequestRecordVideoBean request, @Path("device_id") String deviceId);

    @POST("/v1/iot/device/set_resolution")
    l_2<BaseResponse> setResolution(@Body DefinitionBean request);

    @POST("/v1/udo/app/update_info")
    l_2<Response<AppUpdateResponseBean>> getAppUpdateInfo(@Body AppUpdateRequestBean request);

    @POST("/v1/iot/device/set_pan_action")
    l_2<BaseResponse> setPanAction(@Body h0_2 requestBody);

    @GET
    l_2<ResponseRecordTimeBean> getRecordTimesByUrl(@Url String url);

    @POST("/v1/iot/device/set_emergency_mobile")
    l_2<Response<EmptyRsp>> setEmergencyMobile(@Body RequestContactBean request);

    @POST("/v2/ogp/app/group/person/verify")
    l_2<Response<GetPersonListResponse>> verifyGroupPerson(@Body VerifyParameter request);

    @POST("/v1/payment/app/user/invite_right")
    l_2<Response<BaseResponse>> setInviteRight(@Body BalanceInviteRightRequestBean request);

    @POST("/v1/smc/app/stop/call/{device_id}")
    l_2<EmptyRsp> stopCall(@Body h0_2 requestBody, @Path("device_id") String deviceId);

    @POST("/v1/udo/device/del")
    l_2<Response<EmptyRsp>> deleteDevice(@Body StreamBean request);

    @GET("/v2/cmind/app/device/{device_id}/algos")
    l_2<Response<ResponseAlgosBean>> getDeviceAlgos(@Path("device_id") String deviceId);

    @POST("/v1/udo/device/update_name")
    l_2<Response<EmptyRsp>> updateDeviceName(@Body DevNameParameter request);

    /**
     * The body is the nested data type of the union_get_rule response. A rule read by
     * getUnionAlgoRule can therefore be edited and posted back in the same shape.
     */
    @POST("/v2/cmind/app/service/algo/union_set_rule")
    l_2<BaseResponse> setUnionAlgoRule(@Body ResponseAlgoSetDetailBean.Datadata request);

    @POST("/v1/payment/app/record/package/effective")
    l_2<Response<ResponseOrderOpenBean>> getEffectiveRecordPackages(@Body RequestOrderBean request);

    @POST("/v1/udo/user/home_page")
    l_2<Response<GetHomePageResponse>> getHomePage(@Body EmptyParameter request);

    @POST("/v1/iot/device/reboot")
    l_2<Response<EmptyRsp>> rebootDevice(@Body StreamBean request);

    @POST("/v2/cmind/app/service/algo/union_get_rule")
    l_2<ResponseAlgoSetDetailBean> getUnionAlgoRule(@Body RequestAlgoSetDetailBean request);

    @POST("/v1/iot/app/device_event_info")
    l_2<Response<GetEventInfoRsp>> getDeviceEventInfo(@Body h0_2 requestBody);

    @POST("/v2/ogp/app/tag/add")
    l_2<Response<BaseResponse>> addTag(@Body TagBean request);

    @POST("/v1/payment/app/user/balance_all")
    l_2<Response<GetAllBalanceRsp>> getAllBalance(@Body GetAllBalancePara request);

    @POST("/v1/payment/app/record/package/pend/list")
    l_2<Response<ResponseOrderBean>> getPendingRecordPackages(@Body h0_2 requestBody);

    @POST("/v1/iot/device/set_call_voice")
    l_2<Response<EmptyRsp>> setCallVoice(@Body RequestCallVoiceBean request);

    @POST("/v1/iot/device/set_sd_card")
    l_2<Response<EmptyRsp>> setSdCard(@Body RequestSDCardReset request);

    @POST("/v1/udo/device/activation_confirm")
    l_2<Response<GetDevConfirmRsp>> confirmDeviceActivation(@Body GetDevConfirmPara request);

    @POST("/v1/iot/app/device_event_record_del")
    l_2<BaseResponse> deleteEventRecord(@Body RequestDeleteEventVideoBean request);

    @POST("/v1/iot/app/group_device_event_list")
    l_2<ResponseRecordEventHourBean> getGroupDeviceEvents(@Body RequestRecordEventBean request);

    @POST("/v1/iot/device/set_light_status")
    l_2<Response<EmptyRsp>> setLightStatus(@Body DeviceLightBean request);

    @GET("/v1/cmind/app/service/{service_type}/expire_tips")
    l_2<Response<ResponseSmartTipsBean>> getExpireTips(@Path("service_type") int serviceType);

    /**
     * Like getHomePage, this POST needs a non-null EmptyParameter even though it carries no
     * fields.
     */
    @POST("/v1/udo/user/logout")
    l_2<Response<LogoutResponse>> logout(@Body EmptyParameter request);

    @POST("/v1/iot/app/organize_event_record")
    l_2<Response<OrgMsgRecordRsp>> getOrganizeEventRecords(@Body OrgMsgRecordPara request);

    /**
     * With Object as the type, Gson builds maps, lists, strings, booleans and doubles. Numbers
     * arrive as Double, so 5 in the JSON becomes 5.0.
     */
    @POST("/v1/smc/app/call/publish/{device_id}")
    l_2<Object> publishCall(@Body h0_2 requestBody, @Path("device_id") String deviceId);

    @POST("/v1/iot/app/device_event_record")
    l_2<ResponseRecordEventBean> getDeviceEventRecords(@Body RequestRecordEventBean request);

    @POST("/v1/iot/device/set_sleep_task")
    l_2<Response<EmptyRsp>> setSleepTask(@Body RequestSleepSetBean request);

    @POST("/v1/iot/device/set_angle")
    l_2<Response<EmptyRsp>> setAngle(@Body RequestAngleBean request);

    @POST("/v1/iot/device/set_ota_task")
    l_2<Response<EmptyRsp>> setOtaTask(@Body RequestUpgradeBean request);

    @HTTP(method = "DELETE", path = "/v2/ogp/app/tag", hasBody = true)
    l_2<Response<BaseResponse>> deleteTag(@Body TagBean request);

    /**
     * The result type is Object, as in publishCall, so callers must read fields out of Gson's
     * generic maps.
     */
    @POST("/v1/smc/app/play/{device_id}")
    l_2<Object> startPlay(@Body h0_2 requestBody, @Path("device_id") String deviceId);

    @POST("/v1/udo/device/info")
    l_2<Response<GetDevInfoResponse>> getDeviceInfo(@Body GetDevInfoParameter request);

    @POST("/v1/iot/device/set_ai_task")
    l_2<Response<EmptyRsp>> setAiTask(@Body RequestSetAiBean request);

}
