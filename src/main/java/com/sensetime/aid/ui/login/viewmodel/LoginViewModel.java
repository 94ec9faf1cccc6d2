/*
 * Backs the main login screen: it checks the phone format, logs in with a password, and checks
 * registration before a flow goes on. loginWithPassword sets loading to true, and both the success
 * and error callbacks set it back to false, so an indicator bound to it clears either way.
 * checkAccountRegistered routes the server's answer through onCheckAccountResult, which turns it
 * into a LoginEvent or a toast depending on the action string.
 */
package com.sensetime.aid.ui.login.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import app.api.AppConfig;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgBean;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgResponse;
import com.sensetime.aid.library.bean.login.PhoneLoginBean;
import com.sensetime.aid.library.bean.login.PhoneLoginResponse;
import com.sensetime.aid.yunzhulao.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppContext;
import app.util2.LogUtils;
import app.util2.ValidateUtils;

import event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import api.UserApi;

import toast.ToastUtils;

public class LoginViewModel extends BaseViewModel {

    public List<String> accountList = new ArrayList<>();
    /**
     * Starts at false so observers see no progress before the first request.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * 登录
     *
     * @param phone    手机号码
     * @param password 密码
     */
    @SuppressLint("CheckResult")
    public void loginWithPassword(String phone, String password) {
        // postValue queues the update for the main thread, so the value may land after this method
        // has returned.
        loading.postValue(true);
        PhoneLoginBean phoneLoginBean = new PhoneLoginBean();
        phoneLoginBean.setAccount(phone);
        phoneLoginBean.setPwd(password);
        phoneLoginBean.setType(4);
        phoneLoginBean.setApp_id(AppConfig.getAppId());
        UserApi.loginWithPwd(phoneLoginBean)
                .subscribe(data -> onPwdLoginSuccess(phone, data), error -> onPwdLoginError(error));
    }

    private void onPwdLoginSuccess(String phone, PhoneLoginResponse data) {
        // A reply without data skips saving tokens and user info but still counts as a successful
        // login below.
        if (data.data != null) {
            UserManager.getInstance().saveTokens(data.data.getToken(), data.data.getRefresh_token());
            UserManager.getInstance().saveUserInfo(data.data);
        }
        loading.postValue(false);
        LogUtils.logLogin(AppContext.getContext(), phone);
        EventBus.getDefault().post(new LoginEvent(1));
    }

    private void onPwdLoginError(Throwable throwable) {
        loading.postValue(false);
        ToastUtils.showError(throwable);
    }

    /**
     * 账号是否已注册
     */
    @SuppressLint("CheckResult")
    public void checkAccountRegistered(String action, String phone) {
        CheckAccountRegMsgBean checkAccountRegMsgBean = new CheckAccountRegMsgBean();
        checkAccountRegMsgBean.setPhone_num(phone);
        checkAccountRegMsgBean.setApp_id(AppConfig.getAppId());
        UserApi.checkAccountRegMsg(phone, checkAccountRegMsgBean).subscribe(response -> onCheckAccountResult(action, response), LoginViewModel::onCheckAccountError);
    }

    public static void onCheckAccountResult(String action, CheckAccountRegMsgResponse response) {
        if (response.getData() != null) {
            // Only the exact string ACTION_LOGIN_WITH_PWD takes this branch, and calling equals on
            // the literal sends a null action to the else branch instead of throwing. For example,
            // ACTION_LOGIN_WITH_PWD with registered false shows the switch toast and posts
            // nothing.
            if ("ACTION_LOGIN_WITH_PWD".equals(action)) {
                if (response.getData().getRegistered()) {
                    EventBus.getDefault().post(new LoginEvent(2));
                } else {
                    ToastUtils.showToast(R.string.the_phone_on_register_please_switch);
                }
            } else {
                boolean registered = response.getData().getRegistered();
                // Every other action posts an event either way: registered true gives
                // LoginEvent(3), false gives LoginEvent(4).
                EventBus.getDefault().post(new LoginEvent(registered ? 3 : 4));
            }
        }
    }

    public static void onCheckAccountError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    public boolean isValidPhone(String text) {
        // Shows the toast itself, so callers only need to stop when false comes back.
        if (!ValidateUtils.isPhoneNumber(text)){
            ToastUtils.showToast(R.string.please_input_phone_fix);
            return false;
        }
        return true;
    }
}
