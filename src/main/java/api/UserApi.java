/*
 * Account calls: registration check, password and code login, registration, sending and checking
 * verification codes, password reset and token refresh go through the nested Service interface,
 * and uploadContact goes through the shared CloudApi. Each public method builds a new Retrofit
 * proxy, lifts createObserver to reduce Response<T> to its body, and then composes the scheduler
 * transformer. The body check therefore runs on the IO thread before the switch to the main
 * thread.
 */
package api;

import app.api.ApiHelper;
import app.api.CloudApi;

import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgBean;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgResponse;
import com.sensetime.aid.library.bean.login.CheckCodeBean;
import com.sensetime.aid.library.bean.login.CheckCodeLoginBean;
import com.sensetime.aid.library.bean.login.ConfirmCodeBean;
import com.sensetime.aid.library.bean.login.ForgotPwdCheckCodeBean;
import com.sensetime.aid.library.bean.login.ForgotPwdCheckCodeResponse;
import com.sensetime.aid.library.bean.login.PhoneLoginBean;
import com.sensetime.aid.library.bean.login.PhoneLoginResponse;
import com.sensetime.aid.library.bean.login.RefreshTokenResponse;
import com.sensetime.aid.library.bean.login.RegisterPara;
import com.sensetime.aid.library.bean.login.ResetPwdBean;
import com.sensetime.aid.library.bean.setting.RequestContactBean;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录/注册相关接口. Each call is subscribed on the IO scheduler and observed on the main thread; a
 * reply with a non-zero code reaches the error callback as an ApiErrorException carrying the
 * server's msg.
 */
public class UserApi extends ApiHelper {

    /**
     * All calls are POST with a JSON body.
     */
    interface Service {
        //查询账号是否已注册
        @POST("/v1/udo/user/check_account")
        Observable<Response<CheckAccountRegMsgResponse>> checkAccountRegMsg(@Body CheckAccountRegMsgBean bean);

        //账号密码登录
        @POST("/v1/udo/user/login")
        Observable<Response<PhoneLoginResponse>> loginWithPwd(@Body PhoneLoginBean bean);

        //账号注册
        @POST("/v1/udo/user/register")
        Observable<Response<EmptyRsp>> register(@Body RegisterPara para);

        //发送验证码
        @POST("/v1/udo/user/send_code")
        Observable<Response<EmptyRsp>> checkCode(@Body CheckCodeBean bean);

        //验证码登录
        @POST("/v1/udo/user/code_login")
        Observable<Response<PhoneLoginResponse>> checkCodeLogin(@Body CheckCodeLoginBean bean);

        //校验验证码
        @POST("/v1/udo/user/confirm_code")
        Observable<Response<EmptyRsp>> confirmCode(@Body ConfirmCodeBean bean);

        //忘记密码时校验验证码
        @POST("/v1/udo/user/forget_pwd_check_code")
        Observable<Response<ForgotPwdCheckCodeResponse>> forgotPwdCheckCode(@Body ForgotPwdCheckCodeBean bean);

        //重置密码
        @POST("/v1/udo/user/reset_pwd")
        Observable<Response<EmptyRsp>> resetPwd(@Body ResetPwdBean bean);

        //刷新token
        @POST("/v1/udo/user/refresh_token")
        Observable<Response<RefreshTokenResponse>> refreshToken(@Body EmptyParameter emptyParameter);
    }

    /**
     * A fresh proxy per call. Calling it directly gives the Response<T> with neither the error
     * mapping nor the thread switch.
     */
    public static Service getApi() {
        return createService(Service.class);
    }

    /**
     * The phone number travels in the bean; the first argument is the same number.
     */
    public static Observable<CheckAccountRegMsgResponse> checkAccountRegMsg(String phone, CheckAccountRegMsgBean bean) {
        return getApi().checkAccountRegMsg(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<PhoneLoginResponse> loginWithPwd(PhoneLoginBean bean) {
        // Password login and code login reach different paths but emit the same
        // PhoneLoginResponse, so one handler can take the result of either.
        return getApi().loginWithPwd(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> register(RegisterPara para) {
        return getApi().register(para).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> checkCode(CheckCodeBean bean) {
        // Posts to the send_code path. The EmptyRsp reply carries nothing to read, so success is
        // just the arrival of onNext.
        return getApi().checkCode(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<PhoneLoginResponse> checkCodeLogin(CheckCodeLoginBean bean) {
        return getApi().checkCodeLogin(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> confirmCode(ConfirmCodeBean bean) {
        // Checks a code at the confirm_code path. Unlike forgotPwdCheckCode, which has its own
        // path and its own ForgotPwdCheckCodeResponse, it returns nothing but success or error.
        return getApi().confirmCode(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<ForgotPwdCheckCodeResponse> forgotPwdCheckCode(ForgotPwdCheckCodeBean bean) {
        return getApi().forgotPwdCheckCode(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> resetPwd(ResetPwdBean bean) {
        return getApi().resetPwd(bean).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<RefreshTokenResponse> refreshToken(EmptyParameter emptyParameter) {
        // The request body is an EmptyParameter, so nothing identifying the session travels in the
        // body itself.
        return getApi().refreshToken(emptyParameter).lift(createObserver()).compose(schedulerTransformer());
    }

    /**
     * 提交紧急联系人: the verified number goes to the camera's emergency contact setting.
     */
    public static Observable<EmptyRsp> uploadContact(RequestContactBean bean) {
        // Built from CloudApi rather than the nested Service, so this path is defined there.
        // Errors still arrive through createObserver like the other calls.
        return createService(CloudApi.class).setEmergencyMobile(bean).lift(createObserver()).compose(schedulerTransformer());
    }
}
