/*
 * Loads the AI schedule list for DeviceManager's current device and posts it to scheduleList for
 * the settings screen. Success posts the response's list unchanged; failure only shows an error
 * toast and posts nothing, so the screen keeps its last list.
 */
package com.sensetime.aid.setting.ui.smart;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.device.api.DeviceRequests;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.dev.DeviceAiSetting;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.response.DeviceAIScheduleListResponseBean;

import device.DeviceManager;

import java.util.List;

import toast.ToastUtils;

public class DeviceSmartViewModel extends BaseViewModel {

    public MutableLiveData<List<DeviceAiSetting.DeviceAiScheduledata>> scheduleList = new MutableLiveData<>();
    @SuppressLint("CheckResult")
    public void loadSchedules(){
        GetDevInfoParameter parameter = new GetDevInfoParameter();
        // Reads the id from DeviceManager's current device and dereferences it directly, unlike
        // the service-list view model, which returns early when there is no device.
        parameter.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        // The returned subscription is dropped, hence the CheckResult suppression.
        DeviceRequests.getAiScheduleList(parameter)
                .subscribe(
                        this::handleResponse,
                        e -> handleError(e)
                );
    }

    private void handleResponse(DeviceAIScheduleListResponseBean iDevicesListResponse) {
        // The list is posted exactly as received, null or empty included; the activity ignores
        // both.
        scheduleList.postValue(iDevicesListResponse.getData().device_ai_schedule_list);
    }

    /**
     * Static and only toasts, so after a failed request scheduleList keeps its previous value.
     */
    public static void handleError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }
}
