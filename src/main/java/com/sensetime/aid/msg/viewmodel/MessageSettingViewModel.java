/*
 * Holds the message notification settings being edited and syncs them with MessageService.
 * loadConfig copies status and week into fields and posts the day setting to configTimeLiveData,
 * then reports 1 or 2 to the callback. saveConfig sends status, week and the configTime field
 * back. loadConfig never assigns configTime, so it stays null unless a caller sets it before
 * saving.
 */
package com.sensetime.aid.msg.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.msg.MsgConfigData;
import com.sensetime.aid.library.bean.msg.MsgConfigRsp;
import com.sensetime.aid.library.bean.msg.MsgConfigTime;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.api.MessageService;

import callback.MsgConfigCallback;
import toast.ToastUtils;

public class MessageSettingViewModel extends BaseViewModel {
    /**
     * Sent as the day setting on save; loadConfig posts the loaded value to configTimeLiveData but
     * does not store it here.
     */
    public MsgConfigTime configTime;
    public MutableLiveData<MsgConfigTime> configTimeLiveData = new MutableLiveData<>();
    /**
     * Sent on save; stays 0 until loadConfig succeeds with data.
     */
    public int status = 0;
    /**
     * Default of seven '0' characters, sent as-is if loadConfig has not replaced it.
     */
    public String week = "0000000";
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();


    @SuppressLint("CheckResult")
    public void loadConfig(MsgConfigCallback callback) {
        MessageService.queryNotifyConfig(new EmptyParameter())
                .subscribe(rsp ->
                                handleConfig(callback, rsp),
                        t -> logLoadError(t));
    }

    public static void logLoadError(Throwable t) {
        ToastUtils.showException(t);
    }

    private void handleConfig(MsgConfigCallback callback, MsgConfigRsp rsp) {
        // The callback gets 1 when data was loaded and 2 when the reply had none. On a network
        // error it is not called at all and only a toast is shown.
        if (rsp.getData() != null) {
            configTimeLiveData.postValue(rsp.getData().getDay());
            status = rsp.getData().getStatus();
            week = rsp.getData().getWeek();
            callback.onResult(1);
        } else {
            callback.onResult(2);
        }
    }

    @SuppressLint("CheckResult")
    public void saveConfig() {
        MsgConfigData data = new MsgConfigData();
        data.status = status;
        data.week = week;
        data.day = configTime;
        MessageService.setNotifyConfig(data)
                .subscribe(r -> handleSaveResult(r),
                        t -> logSaveError(t));
    }

    public static void logSaveError(Throwable t) {
        ToastUtils.showException(t);
    }

    private void handleSaveResult(EmptyRsp r) {
        // Reached only on success; errors only toast through logSaveError and leave saveSuccess
        // unset.
        ToastUtils.showMessageRes(R.string.message_setting_set_config_suc);
        saveSuccess.postValue(true);
    }
}
