/*
 * Deletes the current account with one request. On success it shows a confirmation toast and posts
 * FinishMainEvent on the default EventBus. On failure it only shows the error. No state is kept,
 * so the event is the only success signal other code can react to.
 */
package com.sensetime.aid.my.user.viewmodel;

import android.annotation.SuppressLint;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.retrofit.api.user.UserRepository;
import com.sensetime.aid.my.R;

import event.FinishMainEvent;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UserUnregisterViewModel extends BaseViewModel {
    @SuppressLint("CheckResult")
    public void unregister() {
        UserRepository.unregister(new EmptyParameter())
                .subscribe(UserUnregisterViewModel::onUnregisterSuccess, UserUnregisterViewModel::onUnregisterError);
    }

    public static void onUnregisterError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    public static void onUnregisterSuccess(EmptyRsp emptyRsp) {
        ToastUtils.show(R.string.unregister_account_suc);
        EventBus.getDefault().post(new FinishMainEvent());
    }
}
