/*
 * Drives the captcha screen: it requests a code, then checks it along whichever path the flow
 * needs. requestCheckCode asks the server to send a code for the given action type. checkCodeLogin
 * signs in with the code and, like the password logins, saves tokens and user info and posts
 * LoginEvent(1). confirmCode posts LoginEvent(6) on success and LoginEvent(7) on error code 5106.
 * checkForgotPwdCode opens the reset-password screen with the server's forget token, and
 * uploadContact posts its reply to verifyResult. Each failure path shows an error toast.
 */
package com.sensetime.aid.ui.login.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.AppConfig;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.CheckCodeBean;
import com.sensetime.aid.library.bean.login.CheckCodeLoginBean;
import com.sensetime.aid.library.bean.login.ConfirmCodeBean;
import com.sensetime.aid.library.bean.login.ForgotPwdCheckCodeBean;
import com.sensetime.aid.library.bean.login.ForgotPwdCheckCodeResponse;
import com.sensetime.aid.library.bean.login.PhoneLoginResponse;
import com.sensetime.aid.library.bean.setting.RequestContactBean;
import com.sensetime.aid.ui.login.activity.LoginSetPwdActivity;

import m4.ApiErrorException;

import app.util2.AppContext;
import app.util2.LogUtils;

import event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

import api.UserApi;

import toast.ToastUtils;

import user.UserManager;

public class LoginVerifyCaptchaViewModel extends BaseViewModel {

    /**
     * Set only by a successful uploadContact; postValue lets the network callback update it off
     * the main thread.
     */
    public MutableLiveData<EmptyRsp> verifyResult = new MutableLiveData<>();

    public boolean captchaSent = false;

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    public void requestCheckCode(String account, int action) {
        CheckCodeBean checkCodeBean = new CheckCodeBean();
        checkCodeBean.setApp_id(AppConfig.getAppId());
        checkCodeBean.setPhone_num(account);
        // action is passed straight through as the code type, so the caller's value decides what
        // kind of code the server sends.
        checkCodeBean.setType(action);
        UserApi.checkCode(checkCodeBean).subscribe(data -> onCheckCodeSuccess(data), LoginVerifyCaptchaViewModel::onCheckCodeError);
    }

    public static void onCheckCodeSuccess(EmptyRsp emptyRsp) {
    }

    public static void onCheckCodeError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public void checkCodeLogin(String phone, String code) {
        CheckCodeLoginBean checkCodeLoginBean = new CheckCodeLoginBean();
        checkCodeLoginBean.setPhone_num(phone);
        checkCodeLoginBean.setApp_id(AppConfig.getAppId());
        checkCodeLoginBean.setCheck_code(code);
        // phone is captured so the success callback can record the login against it.
        UserApi.checkCodeLogin(checkCodeLoginBean).subscribe(data -> onCheckCodeLoginSuccess(phone, data), LoginVerifyCaptchaViewModel::onCheckCodeLoginError);
    }

    public static void onCheckCodeLoginSuccess(String phone, PhoneLoginResponse data) {
        // Without data nothing is saved, but the login is still logged and LoginEvent(1) still
        // posted, the same as in the password login paths.
        if (data.data != null) {
            UserManager.getInstance().saveTokens(data.data.getToken(), data.data.getRefresh_token());
            UserManager.getInstance().saveUserInfo(data.data);
        }
        LogUtils.logLogin(AppContext.getContext(), phone);
        EventBus.getDefault().post(new LoginEvent(1));
    }

    public static void onCheckCodeLoginError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    /**
     * 提交联系人
     */
    @SuppressLint("CheckResult")
    public void uploadContact(RequestContactBean requestContactBean) {
        // The bean is sent exactly as the caller built it; nothing is added to it here.
        UserApi.uploadContact(requestContactBean).subscribe(data -> onUploadContactSuccess(data), LoginVerifyCaptchaViewModel::onUploadContactError);
    }

    private void onUploadContactSuccess(EmptyRsp data) {
        verifyResult.postValue(data);
    }

    public static void onUploadContactError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public void confirmCode(String phone, String code) {
        ConfirmCodeBean confirmCodeBean = new ConfirmCodeBean();
        confirmCodeBean.setAccount(phone);
        confirmCodeBean.setCheck_code(code);
        UserApi.confirmCode(confirmCodeBean).subscribe(data -> onConfirmCodeSuccess(data), LoginVerifyCaptchaViewModel::onConfirmCodeError);
    }

    public static void onConfirmCodeSuccess(EmptyRsp data) {
        // Nothing is returned to the screen; the caller learns of success only through the
        // LoginEvent(6) posted on the event bus.
        EventBus.getDefault().post(new LoginEvent(6));
    }

    public static void onConfirmCodeError(Throwable throwable) {
        // The instanceof check comes first, so apiErrorResponse is read only on an ApiErrorException.
        // Code 5106 sends LoginEvent(7) and still shows the toast. Any other failure only shows
        // the toast.
        if (throwable instanceof ApiErrorException && ((ApiErrorException) throwable).apiErrorResponse().code == 5106) {
            EventBus.getDefault().post(new LoginEvent(7));
        }
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public void checkForgotPwdCode(Context context, String account, String code) {
        ForgotPwdCheckCodeBean forgotPwdCheckCodeBean = new ForgotPwdCheckCodeBean();
        forgotPwdCheckCodeBean.setAccount(account);
        forgotPwdCheckCodeBean.setApp_id(AppConfig.getAppId());
        forgotPwdCheckCodeBean.setCheck_code(code);
        // context is captured so the success callback can start the reset-password activity from
        // it.
        UserApi.forgotPwdCheckCode(forgotPwdCheckCodeBean).subscribe(data -> onForgotPwdCodeSuccess(context, data), LoginVerifyCaptchaViewModel::onForgotPwdCodeError);
    }

    public static void onForgotPwdCodeSuccess(Context context, ForgotPwdCheckCodeResponse response) {
        // Only the forget token is read from the reply, and the reset-password screen is opened
        // with it.
        LoginSetPwdActivity.startResetPwd(context, response.getData().getForget_token());
    }

    public static void onForgotPwdCodeError(Throwable e) {
        // Shows the error toast only; no event is posted, unlike onConfirmCodeError on code 5106.
        ToastUtils.showError(e);
    }

}
