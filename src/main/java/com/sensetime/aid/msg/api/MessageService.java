/*
 * Wraps the message center's HTTP endpoints as RxJava Observables that emit the parsed reply body.
 * Each static wrapper gets the Retrofit Service from createService, lifts the raw Response through
 * the operator from createObserver, and then applies schedulerTransformer, which gives callers the
 * threading and error mapping described on the class. No request is sent until the returned
 * Observable is subscribed, and each new subscription sends the request again.
 */
package com.sensetime.aid.msg.api;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.RefreshTokenResponse;
import com.sensetime.aid.library.bean.msg.DelMsgPara;
import com.sensetime.aid.library.bean.msg.MsgConfigData;
import com.sensetime.aid.library.bean.msg.MsgConfigRsp;
import com.sensetime.aid.library.bean.msg.MsgListPara;
import com.sensetime.aid.library.bean.msg.MsgListRsp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息中心接口. Subscribed on the IO scheduler and observed on the main thread; a reply with a
 * non-zero code reaches the error callback as an ApiErrorException carrying the server's msg.
 */
public class MessageService extends ApiHelper {

    /**
     * Retrofit turns each method into a POST to the given path, with the argument as the request
     * body. Each reply is wrapped in Response, so the status and the body can be checked before
     * they reach callers.
     */
    interface Service {
        //消息列表
        @POST("/v1/udo/msg/list")
        Observable<Response<MsgListRsp>> listMessages(@Body MsgListPara para);

        //删除消息
        @POST("/v1/udo/msg/del")
        Observable<Response<EmptyRsp>> deleteMessage(@Body DelMsgPara para);

        //同意或拒绝邀请
        @POST("/v1/udo/organize/invite/confirm")
        Observable<Response<RefreshTokenResponse>> confirmInvite(@Body RequestBody body);

        //查询消息提醒设置
        @POST("/v1/udo/msg/notify_config")
        Observable<Response<MsgConfigRsp>> queryNotifyConfig(@Body EmptyParameter para);

        //保存消息提醒设置
        @POST("/v1/udo/msg/set_notify_config")
        Observable<Response<EmptyRsp>> setNotifyConfig(@Body MsgConfigData data);
    }

    /**
     * Every wrapper below uses this. A caller that needs the raw Response, without the lift and
     * scheduler steps, can call it directly.
     */
    public static Service getApi() {
        return createService(Service.class);
    }

    public static Observable<MsgListRsp> listMessages(MsgListPara para) {
        return getApi().listMessages(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> deleteMessage(DelMsgPara para) {
        return getApi().deleteMessage(para).lift(createObserver()).compose(schedulerTransformer());
    }

    /**
     * The caller builds the RequestBody itself, including its media type. The reply is parsed as
     * RefreshTokenResponse.
     */
    public static Observable<RefreshTokenResponse> confirmInvite(RequestBody body) {
        return getApi().confirmInvite(body).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<MsgConfigRsp> queryNotifyConfig(EmptyParameter para) {
        return getApi().queryNotifyConfig(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> setNotifyConfig(MsgConfigData data) {
        return getApi().setNotifyConfig(data).lift(createObserver()).compose(schedulerTransformer());
    }
}
