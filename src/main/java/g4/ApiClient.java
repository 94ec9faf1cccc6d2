/*
 * Wraps the organisation endpoints as static calls that return Observables ready to subscribe to.
 * Each public method asks getApi for the Retrofit Service and makes the raw call for a Response.
 * It then lifts the operator from createObserver over that call to unwrap the body, and composes
 * the shared scheduler transformer. Nothing is sent until a caller subscribes.
 */
package g4;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.ResultTokenRsp;
import com.sensetime.aid.library.bean.login.RefreshTokenResponse;
import com.sensetime.aid.library.bean.organize.CancelMemberPara;
import com.sensetime.aid.library.bean.organize.ConfirmInviteMsgPara;
import com.sensetime.aid.library.bean.organize.GetManagerInfoPara;
import com.sensetime.aid.library.bean.organize.GetManagerInfoRsp;
import com.sensetime.aid.library.bean.organize.GetOrgListResponse;
import com.sensetime.aid.library.bean.organize.ManagerUpdataPara;
import com.sensetime.aid.library.bean.organize.OrgAddPara;
import com.sensetime.aid.library.bean.organize.OrgIdListPara;
import com.sensetime.aid.library.bean.organize.OrgIdParameter;
import com.sensetime.aid.library.bean.organize.OrgInfoPara;
import com.sensetime.aid.library.bean.organize.OrgInfoResponse;
import com.sensetime.aid.library.bean.organize.OrgInvitePara;
import com.sensetime.aid.library.bean.organize.OrgModifyPara;
import com.sensetime.aid.library.bean.organize.OrgOneIdPara;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 组织相关接口. Subscribed on the IO scheduler and observed on the main thread; a reply with a
 * non-zero code reaches the error callback as an ApiErrorException carrying the server's msg.
 */
public class ApiClient extends ApiHelper {

    /**
     * Retrofit binds each method to a POST path, with the parameter object as the request body.
     * Every method yields Response<T> rather than T, so the lifted operator can read the HTTP
     * status, 401 included, as well as the body.
     */
    interface Service {
        //组织列表
        @POST("/v1/udo/organize/list")
        Observable<Response<GetOrgListResponse>> getOrgList(@Body EmptyParameter para);

        //添加组织
        @POST("/v1/udo/organize/add")
        Observable<Response<ResultTokenRsp>> addOrg(@Body OrgAddPara para);

        //组织详情
        @POST("/v1/udo/organize/detail")
        Observable<Response<OrgInfoResponse>> getOrgInfo(@Body OrgInfoPara para);

        //修改组织
        @POST("/v1/udo/organize/update")
        Observable<Response<ResultTokenRsp>> modifyOrg(@Body OrgModifyPara para);

        //删除组织
        @POST("/v1/udo/organize/del")
        Observable<Response<ResultTokenRsp>> deleteOrg(@Body OrgOneIdPara para);

        //组织排序
        @POST("/v1/udo/organize/sort")
        Observable<Response<ResultTokenRsp>> refreshOrgListToken(@Body OrgIdListPara para);

        //切换组织，刷新token
        @POST("/v1/udo/organize/refresh_token")
        Observable<Response<RefreshTokenResponse>> refreshOrgToken(@Body OrgIdParameter para);

        //邀请成员
        @POST("/v1/udo/organize/invite")
        Observable<Response<EmptyRsp>> inviteManager(@Body OrgInvitePara para);

        //同意或拒绝邀请
        @POST("/v1/udo/organize/invite/confirm")
        Observable<Response<ResultTokenRsp>> confirmInvite(@Body ConfirmInviteMsgPara para);

        //成员详情
        @POST("/v1/udo/organize/manager/info")
        Observable<Response<GetManagerInfoRsp>> getManagerInfo(@Body GetManagerInfoPara para);

        //修改成员的空间
        @POST("/v1/udo/organize/manager/update")
        Observable<Response<EmptyRsp>> updateManager(@Body ManagerUpdataPara para);

        //移除成员
        @POST("/v1/udo/organize/manager/cancel")
        Observable<Response<EmptyRsp>> cancelMember(@Body CancelMemberPara para);
    }

    /**
     * Builds the proxy through ApiHelper.createService on every call; each wrapper below calls it
     * again for each request.
     */
    public static Service getApi() {
        return createService(Service.class);
    }

    public static Observable<GetOrgListResponse> getOrgList(EmptyParameter para) {
        // Order matters: lift comes before compose, so the operator turns the Response into its
        // body or an error upstream of the thread switch. The subscriber only ever receives the
        // body type. Every wrapper below repeats this chain.
        return getApi().getOrgList(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<ResultTokenRsp> addOrg(OrgAddPara para) {
        return getApi().addOrg(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<OrgInfoResponse> getOrgInfo(OrgInfoPara para) {
        return getApi().getOrgInfo(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<ResultTokenRsp> modifyOrg(OrgModifyPara para) {
        return getApi().modifyOrg(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<ResultTokenRsp> deleteOrg(OrgOneIdPara para) {
        return getApi().deleteOrg(para).lift(createObserver()).compose(schedulerTransformer());
    }

    /**
     * Posts the id list to the sort path and, like add, update and delete, answers with a
     * ResultTokenRsp.
     */
    public static Observable<ResultTokenRsp> refreshOrgListToken(OrgIdListPara para) {
        return getApi().refreshOrgListToken(para).lift(createObserver()).compose(schedulerTransformer());
    }

    /**
     * Unlike the others, this one answers with a RefreshTokenResponse; the org id goes in an
     * OrgIdParameter, while delete takes an OrgOneIdPara.
     */
    public static Observable<RefreshTokenResponse> refreshOrgToken(OrgIdParameter para) {
        return getApi().refreshOrgToken(para).lift(createObserver()).compose(schedulerTransformer());
    }

    /**
     * Invite, update and cancel answer with EmptyRsp, so subscribers learn only whether the call
     * succeeded or which error it gave.
     */
    public static Observable<EmptyRsp> inviteManager(OrgInvitePara para) {
        return getApi().inviteManager(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<ResultTokenRsp> confirmInvite(ConfirmInviteMsgPara para) {
        return getApi().confirmInvite(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<GetManagerInfoRsp> getManagerInfo(GetManagerInfoPara para) {
        return getApi().getManagerInfo(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> updateManager(ManagerUpdataPara para) {
        return getApi().updateManager(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> cancelMember(CancelMemberPara para) {
        return getApi().cancelMember(para).lift(createObserver()).compose(schedulerTransformer());
    }
}
