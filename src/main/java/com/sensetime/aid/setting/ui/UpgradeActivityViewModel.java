/*
 * Serves the firmware screen: it loads a device's OTA info, saves the update window, and starts a
 * manual upgrade built from the loaded info. Each outcome is posted to a LiveData field.
 * otaInfoLiveData holds the info or null on failure. setResultLiveData holds the save response
 * body or null. upgradingLiveData is true once an upgrade starts and false when it could not
 * start. startUpgrade relies on loadOtaInfo having already posted a value.
 */
package com.sensetime.aid.setting.ui;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.api.DeviceRequests;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.iot.UpgradeDeviceVersionManualRequestBean;
import com.sensetime.aid.library.bean.setting.RequestUpgradeBean;
import com.sensetime.aid.library.bean.setting.ResponseOTAInfoBean;

import device.DeviceManager;

import settingapi.UpdateApi;

import toast.ToastUtils;

import retrofit2.Response;

public class UpgradeActivityViewModel extends BaseViewModel {
    public MutableLiveData<EmptyRsp> setResultLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseOTAInfoBean.Datadata> otaInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> upgradingLiveData = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void startUpgrade() {
        // Posting true first disables the upgrade row before the request is built.
        upgradingLiveData.postValue(true);
        DevBean device = DeviceManager.getInstance().currentDevice;
        UpgradeDeviceVersionManualRequestBean parameter = new UpgradeDeviceVersionManualRequestBean();
        parameter.device_id = device.device_id;
        parameter.symphony_id = device.symphony_id;
        // getValue returns the last value already set, so if the info has not arrived or failed to
        // load, the upgrade is abandoned and false re-enables the row.
        ResponseOTAInfoBean.Datadata info = otaInfoLiveData.getValue();
        if (info == null) {
            upgradingLiveData.postValue(false);
            return;
        }
        // Version, file size, URL and checksum are copied from the loaded OTA info into the
        // upgrade request.
        parameter.ota_version = info.getOta_version();
        parameter.file_size = info.getFile_size();
        parameter.url = info.getUrl();
        parameter.md5 = info.getMd5();

        DeviceRequests
                .upgradeDeviceOnce(parameter)
                .subscribe(
                    result -> {onUpgradeStarted(result);},
                    throwable -> {onUpgradeError(throwable);}
                );
    }

    @SuppressLint("CheckResult")
    public void loadOtaInfo(String deviceId) {
        DeviceRequests
            .getOtaInfo(new GetDevInfoParameter(deviceId))
                .subscribe(
                (result) -> {onOtaInfoLoaded(result);},
                throwable -> {onOtaInfoError(throwable);}
            );
    }

    @SuppressLint("CheckResult")
    public void updateOtaSettings(RequestUpgradeBean request) {
        UpdateApi.setOtaSettings(request).subscribe(
            response -> {onSetOtaResponse(response);},
            throwable -> {onSetOtaError(throwable);}
        );
    }

    private void onOtaInfoLoaded(ResponseOTAInfoBean rsp) {
        // Posts only the data part of the response, which the activity treats as failure when it
        // is null.
        otaInfoLiveData.postValue(rsp.getData());
    }

    private void onOtaInfoError(Throwable e) {
        otaInfoLiveData.postValue(null);
        ToastUtils.showError(e);
    }

    private void onSetOtaResponse(Response<EmptyRsp> response) {
        // With Retrofit, body() is null for an unsuccessful HTTP status, so the activity then also
        // sees null and reports failure.
        if (response != null) {
            setResultLiveData.postValue(response.body());
        } else {
            setResultLiveData.postValue(null);
        }
    }

    private void onSetOtaError(Throwable e) {
        // Null makes the activity show its save-failure toast.
        setResultLiveData.postValue(null);
        String errorMsg = e.getMessage();
    }

    private void onUpgradeStarted(EmptyRsp rsp) {
        // Posts true again, so the row stays disabled after a successful start; nothing here posts
        // false later.
        ToastUtils.showToastRes(R.string.device_system_upgrading);
        upgradingLiveData.postValue(true);
    }

    private void onUpgradeError(Throwable e) {
        ToastUtils.showError(e);
        upgradingLiveData.postValue(false);
    }
}
