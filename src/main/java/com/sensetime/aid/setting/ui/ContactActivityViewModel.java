/*
 * Sends verification codes and saves the emergency contact for ContactActivity. sendVerifyCode is
 * fire-and-forget: success changes nothing and errors only raise a toast. setContact posts loading
 * true, then a contactResult value (the body, or null on error), and then loading false.
 */
package com.sensetime.aid.setting.ui;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.CheckCodeBean;
import com.sensetime.aid.library.bean.setting.RequestContactBean;

import api.UserApi;

import retrofit2.Response;

import settingapi.UpdateApi;

import toast.ToastUtils;

public class ContactActivityViewModel extends BaseViewModel {
    public MutableLiveData<EmptyRsp> contactResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();


    @SuppressLint("CheckResult")
    public void sendVerifyCode(CheckCodeBean codeBean) {
        UserApi.checkCode(codeBean).subscribe(ContactActivityViewModel::onVerifyCodeSent, ContactActivityViewModel::onVerifyCodeError);
    }

    public static void onVerifyCodeError(Throwable t) {
        ToastUtils.showError(t);
    }

    /**
     * Has an empty body, so a successful send changes no state; the activity's countdown runs
     * either way.
     */
    public static void onVerifyCodeSent(EmptyRsp emptyRsp) {
    }

    public void setContact(RequestContactBean contactBean) {
        loading.postValue(true);
        UpdateApi.setEmergencyContact(contactBean)
                .subscribe(this::handleContactResponse,
                        this::handleContactError);
    }

    private void handleContactResponse(Response<EmptyRsp> response) {
        // Both branches post the body as it is, null included. Loading is cleared after the
        // result, so the activity hides its spinner once the outcome is known.
        EmptyRsp rsp = response.body();
        if (rsp != null) {
            contactResult.postValue(rsp);
        } else {
            contactResult.postValue(null);
        }
        loading.postValue(false);
    }

    private void handleContactError(Throwable throwable) {
        contactResult.postValue(null);
        loading.postValue(false);
    }
}
