/*
 * Sends the password-reset and registration requests and logs the user in. phoneRegisterAccount
 * chains into loginWithPassword on success with the same account and password, so a new user ends
 * up signed in. loginWithPassword stores the returned tokens and user info through UserManager,
 * records the login and posts LoginEvent(1). phoneResetPassword shows a success toast and posts
 * LoginEvent(5). Every request reports failure only as an error toast.
 */
package com.sensetime.aid.ui.login.viewmodel;

import android.annotation.SuppressLint;

import app.api.AppConfig;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.PhoneLoginBean;
import com.sensetime.aid.library.bean.login.PhoneLoginResponse;
import com.sensetime.aid.library.bean.login.RegisterPara;
import com.sensetime.aid.library.bean.login.ResetPwdBean;
import com.sensetime.aid.yunzhulao.R;

import app.util2.AppContext;
import app.util2.LogUtils;

import event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import api.UserApi;

import toast.ToastUtils;

public class LoginSetPwdViewModel extends BaseViewModel {

    /**
     * 重置密码
     */
    @SuppressLint("CheckResult")
    public void phoneResetPassword(String pwd, String token) {
        ResetPwdBean resetPwdBean = new ResetPwdBean();
        resetPwdBean.setApp_id(AppConfig.getAppId());
        resetPwdBean.setPwd(pwd);
        resetPwdBean.setForget_token(token);
        UserApi.resetPwd(resetPwdBean).subscribe(data -> onResetPwdSuccess(data), LoginSetPwdViewModel::onResetPwdError);
    }

    public static void onResetPwdSuccess(EmptyRsp data) {
        ToastUtils.showToast(R.string.login_reset_pwd_suc);
        EventBus.getDefault().post(new LoginEvent(5));
    }

    /**
     * 账号注册
     */
    @SuppressLint("CheckResult")
    public void phoneRegisterAccount(String account, String code, String pwd) {
        RegisterPara registerPara = new RegisterPara();
        registerPara.setAccount(account);
        registerPara.setPwd(pwd);
        registerPara.setCheck_code(code);
        // Type 4 is the same value both loginWithPassword methods send, the one in this class and
        // the one in LoginViewModel.
        registerPara.setType(4);
        registerPara.setApp_id(AppConfig.getAppId());
        // account and pwd are captured by the lambda so the follow-up login can reuse them once
        // registration succeeds.
        UserApi.register(registerPara).subscribe(data -> onRegisterSuccess(account, pwd, data), LoginSetPwdViewModel::onRegisterError);
    }

    private void onRegisterSuccess(String account, String pwd, EmptyRsp data) {
        loginWithPassword(account, pwd);
    }

    public static void onRegisterError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public final void loginWithPassword(String phone, String password) {
        PhoneLoginBean phoneLoginBean = new PhoneLoginBean();
        phoneLoginBean.setAccount(phone);
        phoneLoginBean.setPwd(password);
        phoneLoginBean.setType(4);
        phoneLoginBean.setApp_id(AppConfig.getAppId());
        UserApi.loginWithPwd(phoneLoginBean).subscribe(data -> onLoginSuccess(phone, data), LoginSetPwdViewModel::onLoginError);
    }

    public static void onLoginSuccess(String phone, PhoneLoginResponse data) {
        // When data is null, no tokens or user info are saved, yet the login is still logged and
        // LoginEvent(1) is still posted.
        if (data.data != null) {
            UserManager.getInstance().saveTokens(data.data.getToken(), data.data.getRefresh_token());
            UserManager.getInstance().saveUserInfo(data.data);
        }
        // AppContext supplies the context because this static callback holds no reference to a
        // view or activity.
        LogUtils.logLogin(AppContext.getContext(), phone);
        EventBus.getDefault().post(new LoginEvent(1));
    }

    public static void onLoginError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    public static void onResetPwdError(Throwable throwable) {
        ToastUtils.showError(throwable);

    }
}
