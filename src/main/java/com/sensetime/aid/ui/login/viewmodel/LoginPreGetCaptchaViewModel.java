/*
 * Asks the server whether a phone number already has an account, publishes the answer through
 * registered, and opens the captcha verification screen. checkAccountRegistered builds the request
 * from the phone and the app id and subscribes. The reply goes to handleRegisteredResult, which
 * posts true or false. A failure goes to logError, which shows an error toast instead.
 */
package com.sensetime.aid.ui.login.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.AppConfig;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgBean;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgResponse;
import com.sensetime.aid.ui.login.activity.LoginVerifyCaptchaActivity;

import api.UserApi;

import toast.ToastUtils;

public class LoginPreGetCaptchaViewModel extends BaseViewModel {

    /**
     * Gets no value when the reply has no data or the request fails, so observers see nothing in
     * those cases.
     */
    public MutableLiveData<Boolean> registered = new MutableLiveData<>();

    /**
     * 查询账号是否已注册
     */
    @SuppressLint("CheckResult")
    public void checkAccountRegistered(String phone) {
        CheckAccountRegMsgBean checkAccountRegMsgBean = new CheckAccountRegMsgBean();
        checkAccountRegMsgBean.setPhone_num(phone);
        checkAccountRegMsgBean.setApp_id(AppConfig.getAppId());
        UserApi.checkAccountRegMsg(phone, checkAccountRegMsgBean).subscribe(data -> handleRegisteredResult(data), LoginPreGetCaptchaViewModel::logError);
    }

    private void handleRegisteredResult(CheckAccountRegMsgResponse data) {
        if (data.getData() != null) {
            // postValue, unlike setValue, may be called off the main thread, so this subscribe
            // callback need not run on it.
            if (data.getData().getRegistered()) {
                registered.postValue(true);
            } else {
                registered.postValue(false);
            }
        }
    }

    public static void logError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    /**
     * 打开验证验证码界面
     */
    @SuppressLint("CheckResult")
    public void openVerifyCaptcha(Context context, String phone, String action) {
        LoginVerifyCaptchaActivity.launch(context, phone, action, false);
    }

}
