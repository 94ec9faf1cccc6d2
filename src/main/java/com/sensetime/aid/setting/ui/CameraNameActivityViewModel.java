/*
 * Sends a device rename request and reports the outcome through renameResult as true or false.
 * rename skips the request when the alias equals the current alias_name. Otherwise it posts a JSON
 * body with device_id and alias_name, and on success writes the alias into DeviceManager's current
 * device before posting true.
 */
package com.sensetime.aid.setting.ui;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;

import device.DeviceManager;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import app.util2.GsonHolder;

import okhttp3.RequestBody;

import com.sensetime.aid.device.api.DeviceRequests;

public class CameraNameActivityViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> renameResult = new MutableLiveData<>();

    private void onRenameSuccess(String alias, EmptyRsp emptyRsp) {

        DeviceManager.getInstance()
                .currentDevice.alias_name = alias;
        renameResult.postValue(true);
    }

    private void onRenameError(Throwable throwable) {

        renameResult.postValue(false);
        ToastUtils.showError(throwable);
    }

    @SuppressLint({"LongLogTag", "CheckResult"})
    public void rename(String deviceId, String alias) {

        // On this early return nothing is posted to renameResult.
        if (alias.equals(DeviceManager.getInstance().
                currentDevice.alias_name))
            return;

        Map<String, Object> reqMap = new HashMap<>(2);
        reqMap.put("device_id",deviceId);
        reqMap.put("alias_name",alias);

        // No schedulers are set, so callbacks run on whatever thread updateName emits on;
        // postValue accepts calls from any thread.
        DeviceRequests.updateName(
                RequestBody.create(null, GsonHolder.gson.toJson(reqMap)))
                .subscribe(emptyRsp ->
                        onRenameSuccess(alias, emptyRsp), this::onRenameError);
    }
}
