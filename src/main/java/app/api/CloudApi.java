/*
 * Declares, as a Retrofit interface that ApiClient turns into a proxy, the HTTP endpoints for
 * smart services, groups, tags, alarms, device settings, recordings, calls, payments and the user
 * session. Each method returns a cold RxJava Observable: every subscription sends a fresh request
 * and emits the decoded reply. Methods typed Observable<Response<...>> emit every HTTP reply,
 * error status codes included, so callers must check isSuccessful and the body themselves. Methods
 * typed directly with a bean emit only on a 2xx status and signal any other status to onError as
 * an HttpException. Bean arguments are serialized by the Gson converter set up in ApiClient.
 */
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
import com.sensetime.aid.library.bean.setting.RequestBaseAlgo;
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
import com.sensetime.aid.library.bean.setting.ResponseBaseAlgo;
import com.sensetime.aid.library.bean.setting.ResponseDevicesBean;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderOpenBean;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.setting.ResponseSmartAlgo;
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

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
     * The int path value is written as decimal text, so algoType 3 requests .../algo/rule/3. The
     * GET on the same path below reads the rule back and also needs service_type as a query
     * parameter.
     */
    @POST("/v2/cmind/app/service/algo/rule/{algo_type}")
    Observable<Response<BaseResponse>> updateAlgoRule(@Path("algo_type") int algoType, @Body AlgoRuleData algoRuleData);

    @GET("/v2/cmind/app/service/algo/rule/{algo_type}")
    Observable<Response<GetAlgoRuleResponse>> getAlgoRule(@Path("algo_type") int algoType, @Query("service_type") int serviceType);

    @POST("/v2/ogp/app/group/update/{group_id}")
    Observable<Response<BaseResponse>> updateGroup(@Path("group_id") String groupId, @Body GroupParameter request);

    @POST("/v2/ogp/app/group/add")
    Observable<Response<BaseResponse>> addGroup(@Body GroupParameter request);

    /**
     * Listing is a POST with GroupParameter as the filter body, whereas getTagList is a bodiless
     * GET.
     */
    @POST("/v2/ogp/app/group/person/list")
    Observable<Response<GetPersonListResponse>> getGroupPersons(@Body GroupParameter request);

    @HTTP(method = "DELETE",path = "/v2/ogp/app/group/person", hasBody = true)
    Observable<Response<GetPersonListResponse>> deleteGroupPerson(@Body GroupParameter request);

    @DELETE("/v2/ogp/app/group/{group_id}")
    Observable<Response<BaseResponse>> deleteGroup(@Path("group_id") String groupId);

    @POST("/v2/ogp/app/group/list")
    Observable<Response<GetGroupListResponse>> getGroupList(@Body GroupParameter request);

    /**
     * getRecordEventTypes uses the same path. This method keeps the Response wrapper and sees
     * error statuses, while that one decodes straight into ResponseEvent and errors on non-2xx.
     */
    @GET("/v1/cmind/app/iot/event_types")
    Observable<Response<GetEventTypeRsp>> getEventTypeList();

    /**
     * The overview and the event list both take an AlarmParameter and decode into
     * NightGuardResponse; only the path differs.
     */
    @POST("/v1/cmind/app/store_tm/overview")
    Observable<Response<NightGuardResponse>> getStoreTmOverview(@Body AlarmParameter request);

    @POST("/v1/cmind/app/store_tm/events")
    Observable<Response<NightGuardResponse>> getStoreTmEvents(@Body AlarmParameter request);

    @POST("/v1/cmind/app/elder_guard/rel_person_list")
    Observable<Response<GetElderGuardListResponse>> getElderGuardRelPersons(@Body GroupParameter request);

    @POST("/v1/cmind/app/elder_guard/person_rel_device_list")
    Observable<Response<GetElderGuardListResponse>> getElderGuardPersonDeviceList(@Body GroupParameter request);

    @POST("/v2/cmind/app/elder_guard/add_rel_person")
    Observable<Response<BaseResponse>> addElderGuardRelPerson(@Body GroupParameter request);

    @POST("/v1/cmind/app/elder_guard/overview")
    Observable<Response<GetElderGuardListResponse>> getElderGuardOverview(@Body ElderGuardParameter request);

    /**
     * person_id is placed in the path, and the TrackParameter body carries the remaining request
     * fields.
     */
    @POST("/v1/cmind/app/person/{person_id}/list/trajectorys")
    Observable<Response<GetTrackListResponse>> getPersonTrajectories(@Path("person_id") String personId, @Body TrackParameter request);

    @POST("/v1/cmind/app/alarm/overview")
    Observable<Response<GetAlarmListResponse>> getAlarmOverview(@Body AlarmParameter request);

    @POST("/v1/cmind/app/alarm/list/events")
    Observable<Response<GetAlarmListResponse>> getAlarmEvents(@Body AlarmParameter request);

    /**
     * Fetches one event by id with a GET. The feedback call below posts an AlarmDetailData for the
     * same event id and decodes its reply into the same response type.
     */
    @GET("/v1/cmind/app/alarm/event/{event_id}")
    Observable<Response<GetAlarmDetailResponse>> getAlarmEvent(@Path("event_id") String eventId);

    @POST("/v1/cmind/app/alarm/event/{event_id}/feedback")
    Observable<Response<GetAlarmDetailResponse>> feedbackAlarmEvent(@Path("event_id") String eventId, @Body AlarmDetailData request);

    @POST("/v2/cmind/app/person/info")
    Observable<Response<GetPersonInfoResponse>> getPersonInfo(@Body GroupParameter request);

    @POST("/v1/cmind/app/stranger/{person_id}/attr")
    Observable<Response<GetAlarmDetailResponse>> updateStrangerAttr(@Path("person_id") String personId, @Body WhiteListBean request);

    /**
     * A RequestBody argument bypasses the Gson converter: the caller chooses both media type and
     * content. serializeNulls and the date pattern therefore do not apply to this call or to any
     * other RequestBody parameter in this interface.
     */
    @POST("/v1/cmind/app/stranger/batch_attr")
    Observable<Response<BaseResponse>> batchUpdateStrangerAttr(@Body RequestBody requestBodies);

    @POST("/v1/cmind/app/stranger/white_list")
    Observable<Response<GetWhiteListResponse>> getWhiteList(@Body GetWhiteListParameter request);

    @POST("/v2/cmind/app/service/algos")
    Observable<Response<GetAlgoListResponse>> getAlgos(@Body AlarmParameter request);

    @GET("/v2/cmind/app/service/layout")
    Observable<Response<GetSmartListResponse>> getServiceLayout();

    @GET("/v2/cmind/app/service/overview")
    Observable<Response<GetSmartListResponse>> getServiceOverview();

    /**
     * service_type is an int path segment here. getAlgoDevices extends the same path with an
     * algo_type segment that is typed as a String.
     */
    @GET("/v2/cmind/app/service/{service_type}/devices")
    Observable<Response<GetDevListResponse>> getServiceDevices(@Path("service_type") int serviceType);

    @POST("/v1/cmind/app/service/iapp_voice_play")
    Observable<Response<BaseResponse>> playIappVoice(@Body AlarmParameter getBroadcastList);

    @POST("/v2/ogp/app/tag/update")
    Observable<Response<BaseResponse>> updateTag(@Body TagParameter request);

    @GET("/v2/ogp/app/tag/list")
    Observable<Response<GetTagListResponse>> getTagList();

    @POST("/v1/cmind/app/attendance/overview")
    Observable<Response<GetAttendanceResponse>> getAttendanceOverview(@Body RequestBody requestBodies);

    @POST("/v1/cmind/app/attendance/list/events")
    Observable<Response<GetAttendanceResponse>> getAttendanceEvents(@Body RequestBody requestBodies);

    @POST("/v1/smc/app/vod/cloud/list/{device_id}")
    Observable<ResponseRecordTimeBean> getCloudRecordTimes(@Body RequestRecordTimeBean request, @Path("device_id") String deviceId);

    @POST("/v1/udo/organize/info")
    Observable<Response<GetSpaceDevListResponse>> getOrganizeInfo(@Body GetDevListParameter request);

    @POST("/v1/smc/app/vod/device/list/{device_id}")
    Observable<ResponseRecordVideoBean> getDeviceRecordList(@Body RequestRecordTimeBean request, @Path("device_id") String deviceId);

    /**
     * The reply decodes into EmptyRsp, so only success or failure of the call carries information
     * for the caller.
     */
    @POST("/v1/smc/app/call/wait/{device_id}")
    Observable<EmptyRsp> waitCall(@Body RequestBody requestBody, @Path("device_id") String deviceId);

    @POST("/v1/payment/app/user/package/effective")
    Observable<ResponseUserEffective> getUserEffectivePackage(@Body RequestBody requestBody);

    @GET("/v1/cmind/app/iot/event_types")
    Observable<ResponseEvent> getRecordEventTypes();

    @POST("/v1/ogp/app/group/qrcode/{group_id}")
    Observable<Response<GetQrcodeResponse>> getGroupQrcode(@Path("group_id") String groupId, @Body Env env);

    /**
     * This v3 path decodes into ResponseMoreAlgoBean without a wrapper, while the v2
     * getDeviceAlgos call below returns ResponseAlgosBean inside a Response.
     */
    @GET("/v3/cmind/app/device/{device_id}/algos")
    Observable<ResponseMoreAlgoBean> getMoreAlgos(@Path("device_id") String deviceId);

    @POST("/v1/iot/device/pan_calibration")
    Observable<EmptyRsp> calibratePan(@Body RequestBody requestBody);

    @POST("/v1/iot/device/pan_check")
    Observable<EmptyRsp> checkPan(@Body RequestBody requestBody);

    /**
     * Device-setting calls like this one wrap EmptyRsp in a Response, so a rejected setting
     * arrives in onNext with a non-2xx code instead of as an error.
     */
    @POST("/v1/iot/device/set_avwatermark")
    Observable<Response<EmptyRsp>> setWaterMark(@Body RequestSetWaterMarkBean request);

    @POST("/v1/payment/app/order/rep/pay")
    Observable<Response<PaymentOrderRepResponseBean>> payRepOrder(@Body PaymentOrderRepPayRequestBean request);

    @POST("/v1/iot/device/privacy_masking")
    Observable<Response<EmptyRsp>> setPrivacyMasking(@Body RequestOneKeySleepBean request);

    @GET("/v2/cmind/app/service/{service_type}/algo/{algo_type}/devices")
    Observable<ResponseDevicesBean> getAlgoDevices(@Path("service_type") int serviceType, @Path("algo_type") String algoType);

    /**
     * StreamBean is the body for SD-card info, device reboot and device deletion alike, so all
     * three take the same request fields.
     */
    @POST("/v1/iot/app/sd_card_info")
    Observable<Response<ResponseSdCardBean>> getSdCardInfo(@Body StreamBean request);

    @POST("/v1/iot/app/device_video_record_del")
    Observable<BaseResponse> deleteDayRecord(@Body RequestDayDeleteBean request);

    @POST("/v1/iot/device/set_voice")
    Observable<Response<EmptyRsp>> setVoice(@Body RequestVoiceBean request);

    @POST("/v1/udo/app/sku/algorithm/problem/feedback/commit")
    Observable<Response<BaseResponse>> commitAlgorithmFeedback(@Body RequestBody requestBody);

    /**
     * The token reply is wrapped in Response, so the caller must read body() and handle a null
     * body when the status is not 2xx.
     */
    @POST("/v1/iot/device/session_token")
    Observable<Response<GetSessionTokenRsp>> getSessionToken(@Body GetSessionTokenPara request);

    @GET("/v1/cmind/app/device/{device_id}/algo_activation")
    Observable<ResponseActivationBean> getAlgoActivation(@Path("device_id") String deviceId);

    /**
     * Decodes into ResponseRecordVideoBean, the same type getDeviceRecordList uses, so cloud and
     * device recordings share one reply shape.
     */
    @POST("/v1/smc/app/vod/cloud/play/{device_id}")
    Observable<ResponseRecordVideoBean> playCloudRecord(@Body RequestRecordVideoBean request, @Path("device_id") String deviceId);

    @POST("/v1/iot/device/set_resolution")
    Observable<BaseResponse> setResolution(@Body DefinitionBean request);

    @POST("/v1/udo/app/update_info")
    Observable<Response<AppUpdateResponseBean>> getAppUpdateInfo(@Body AppUpdateRequestBean request);

    @POST("/v1/iot/device/set_pan_action")
    Observable<BaseResponse> setPanAction(@Body RequestBody requestBody);

    @GET
    Observable<ResponseRecordTimeBean> getRecordTimesByUrl(@Url String url);

    @POST("/v1/iot/device/set_emergency_mobile")
    Observable<Response<EmptyRsp>> setEmergencyMobile(@Body RequestContactBean request);

    @POST("/v2/ogp/app/group/person/verify")
    Observable<Response<GetPersonListResponse>> verifyGroupPerson(@Body VerifyParameter request);

    @POST("/v1/payment/app/user/invite_right")
    Observable<Response<BaseResponse>> setInviteRight(@Body BalanceInviteRightRequestBean request);

    @POST("/v1/smc/app/stop/call/{device_id}")
    Observable<EmptyRsp> stopCall(@Body RequestBody requestBody, @Path("device_id") String deviceId);

    @POST("/v1/udo/device/del")
    Observable<Response<EmptyRsp>> deleteDevice(@Body StreamBean request);

    @GET("/v2/cmind/app/device/{device_id}/algos")
    Observable<Response<ResponseAlgosBean>> getDeviceAlgos(@Path("device_id") String deviceId);

    @POST("/v1/udo/device/update_name")
    Observable<Response<EmptyRsp>> updateDeviceName(@Body DevNameParameter request);

    /**
     * The body type is the nested Datadata of ResponseAlgoSetDetailBean, the same class
     * getUnionAlgoRule decodes into, so both calls use one shape for the rule data.
     */
    @POST("/v2/cmind/app/service/algo/union_set_rule")
    Observable<BaseResponse> setUnionAlgoRule(@Body ResponseAlgoSetDetailBean.Datadata request);

    @POST("/v1/payment/app/record/package/effective")
    Observable<Response<ResponseOrderOpenBean>> getEffectiveRecordPackages(@Body RequestOrderBean request);

    /**
     * Both this call and logout post an EmptyParameter bean through Gson as their body.
     */
    @POST("/v1/udo/user/home_page")
    Observable<Response<GetHomePageResponse>> getHomePage(@Body EmptyParameter request);

    @POST("/v1/iot/device/reboot")
    Observable<Response<EmptyRsp>> rebootDevice(@Body StreamBean request);

    @POST("/v2/cmind/app/service/algo/union_get_rule")
    Observable<ResponseAlgoSetDetailBean> getUnionAlgoRule(@Body RequestAlgoSetDetailBean request);

    @POST("/v1/iot/app/device_event_info")
    Observable<Response<GetEventInfoRsp>> getDeviceEventInfo(@Body RequestBody requestBody);

    @POST("/v2/ogp/app/tag/add")
    Observable<Response<BaseResponse>> addTag(@Body TagBean request);

    @POST("/v1/payment/app/user/balance_all")
    Observable<Response<GetAllBalanceRsp>> getAllBalance(@Body GetAllBalancePara request);

    /**
     * The pending-package list takes a raw RequestBody, whereas the effective-package call above
     * sends a typed RequestOrderBean.
     */
    @POST("/v1/payment/app/record/package/pend/list")
    Observable<Response<ResponseOrderBean>> getPendingRecordPackages(@Body RequestBody requestBody);

    @POST("/v1/iot/device/set_call_voice")
    Observable<Response<EmptyRsp>> setCallVoice(@Body RequestCallVoiceBean request);

    @POST("/v1/iot/device/set_sd_card")
    Observable<Response<EmptyRsp>> setSdCard(@Body RequestSDCardReset request);

    @POST("/v1/udo/device/activation_confirm")
    Observable<Response<GetDevConfirmRsp>> confirmDeviceActivation(@Body GetDevConfirmPara request);

    @POST("/v1/iot/app/device_event_record_del")
    Observable<BaseResponse> deleteEventRecord(@Body RequestDeleteEventVideoBean request);

    @POST("/v1/iot/app/group_device_event_list")
    Observable<ResponseRecordEventHourBean> getGroupDeviceEvents(@Body RequestRecordEventBean request);

    @POST("/v1/iot/device/set_light_status")
    Observable<Response<EmptyRsp>> setLightStatus(@Body DeviceLightBean request);

    @GET("/v1/cmind/app/service/{service_type}/expire_tips")
    Observable<Response<ResponseSmartTipsBean>> getExpireTips(@Path("service_type") int serviceType);

    @POST("/v1/udo/user/logout")
    Observable<Response<LogoutResponse>> logout(@Body EmptyParameter request);

    @POST("/v1/iot/app/organize_event_record")
    Observable<Response<OrgMsgRecordRsp>> getOrganizeEventRecords(@Body OrgMsgRecordPara request);

    /**
     * Observable<Object> makes Gson decode the reply into generic maps, lists, strings, numbers or
     * booleans instead of a bean, so callers must check its structure themselves. startPlay below
     * returns the same type.
     */
    @POST("/v1/smc/app/call/publish/{device_id}")
    Observable<Object> publishCall(@Body RequestBody requestBody, @Path("device_id") String deviceId);

    @POST("/v1/iot/app/device_event_record")
    Observable<ResponseRecordEventBean> getDeviceEventRecords(@Body RequestRecordEventBean request);

    @POST("/v1/iot/device/set_sleep_task")
    Observable<Response<EmptyRsp>> setSleepTask(@Body RequestSleepSetBean request);

    @POST("/v1/iot/device/set_angle")
    Observable<Response<EmptyRsp>> setAngle(@Body RequestAngleBean request);

    @POST("/v1/iot/device/set_ota_task")
    Observable<Response<EmptyRsp>> setOtaTask(@Body RequestUpgradeBean request);

    @HTTP(method = "DELETE", path = "/v2/ogp/app/tag", hasBody = true)
    Observable<Response<BaseResponse>> deleteTag(@Body TagBean request);

    @POST("/v1/smc/app/play/{device_id}")
    Observable<Object> startPlay(@Body RequestBody requestBody, @Path("device_id") String deviceId);

    @POST("/v1/udo/device/info")
    Observable<Response<GetDevInfoResponse>> getDeviceInfo(@Body GetDevInfoParameter request);

    @POST("/v1/iot/device/set_ai_task")
    Observable<Response<EmptyRsp>> setAiTask(@Body RequestSetAiBean request);

    /**
     * The same list DeviceApi.getAiScheduleList reads, here with each entry's roi_setting.
     */
    @POST("/v1/udo/device/ai_schedule_list")
    Observable<ResponseBaseAlgo> getAiRoiSettings(@Body RequestBody requestBody);

    /**
     * Returns BaseResponse without a wrapper, so a non-2xx status reaches onError as an
     * HttpException.
     */
    @POST("/v1/iot/device/set_ai_roi")
    Observable<BaseResponse> setAiRoi(@Body RequestBaseAlgo request);

    /**
     * Like setUnionAlgoRule, the body is a nested Datadata of a response class, here
     * ResponseSmartAlgo, so the posted fields follow that class's shape.
     */
    @POST("/v2/cmind/app/service/algo/set_region")
    Observable<BaseResponse> setAlgoRegion(@Body ResponseSmartAlgo.Datadata request);

}
