/*
 * Backs a device-settings screen with one request method per setting: screen angle, light,
 * watermark, stream request, online status and SD card info. Each method builds a request bean
 * from device_id and symphony_id, subscribes to the matching UpdateApi or ApiClient call, and
 * posts the outcome to its own LiveData. The handlers fail in different ways. Some post null,
 * stream errors post the Throwable to streamError, and angle, light and device-info errors are
 * only read and dropped, so those observers get no value on failure.
 */
package com.sensetime.aid.setting.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.setting.DeviceLightBean;
import com.sensetime.aid.library.bean.setting.RequestAngleBean;
import com.sensetime.aid.library.bean.setting.RequestSetWaterMarkBean;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.video.StreamBean;

import api.ApiClient;

import retrofit2.Response;

import settingapi.UpdateApi;

import toast.ToastUtils;

/**
 * 设备设置页面的ViewModel
 */
public class DeviceSettingActivityViewModel extends BaseViewModel {
    public MutableLiveData<EmptyRsp> settingResult = new MutableLiveData<>();
    public MutableLiveData<EmptyRsp> lightResult = new MutableLiveData<>();
    public MutableLiveData<Integer> onlineStatus = new MutableLiveData<>();
    /**
     * Receives the angle that was requested, not one read back from the server, and only after a
     * reply with code 0.
     */
    public MutableLiveData<Integer> angleResult = new MutableLiveData<>();
    public MutableLiveData<ResponseSdCardBean> sdCardResult = new MutableLiveData<>();
    public MutableLiveData<EmptyRsp> streamResult = new MutableLiveData<>();
    /**
     * Set only by loadStream failures; this is separate from streamResult, which may carry null
     * for an empty response.
     */
    public MutableLiveData<Throwable> streamError = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void setScreenAngle(RequestAngleBean angleBean) {
        UpdateApi.setAngle(angleBean)
                .subscribe(r -> this.handleAngleResponse(angleBean, r), DeviceSettingActivityViewModel::logAngleError);
    }

    /**
     * A missing body shows the HTTP status message. Code 0 shows a success toast and posts the
     * angle, and any other code shows the server msg. No failure path posts a value.
     */
    private void handleAngleResponse(RequestAngleBean angleBean, Response<EmptyRsp> r) {
        if (r.body() == null) {
            ToastUtils.show(r.message());
            return;
        }
        if (r.body().code == 0) {
            ToastUtils.show("画面翻转设置成功");
            angleResult.postValue(angleBean.getAngle());
        } else {
            ToastUtils.show(r.body().msg);
        }
    }

    public void setDeviceLight(String deviceId, String symphonyId, int status) {
        DeviceLightBean lightBean = new DeviceLightBean();
        lightBean.setDevice_id(deviceId);
        lightBean.setSymphony_id(symphonyId);
        lightBean.setStatus(status);

        UpdateApi.setLight(lightBean)
                .subscribe(this::handleLightResponse, DeviceSettingActivityViewModel::logLightError);
    }

    private void handleLightResponse(Response<EmptyRsp> response) {
        // Posts whatever body arrived, regardless of its code, so the observer must inspect
        // EmptyRsp.code itself.
        lightResult.postValue(response.body());
        response.body().toString();
    }

    public void setWaterMark(String deviceId, String symphonyId, int waterMark) {
        RequestSetWaterMarkBean markBean = new RequestSetWaterMarkBean();
        markBean.setDevice_id(deviceId);
        markBean.setSymphony_id(symphonyId);
        markBean.setAvwatermark_status(waterMark);

        UpdateApi.setWaterMark(markBean)
                .subscribe(this::handleWaterMarkResponse,
                        this::handleWaterMarkError);
    }


    /**
     * A null body posts null, so settingResult observers treat null as failure and check code on
     * non-null values.
     */
    private void handleWaterMarkResponse(Response<EmptyRsp> response) {
        if (response.body() != null) {
            settingResult.postValue(response.body());
        } else {
            settingResult.postValue(null);
        }

    }

    private void handleWaterMarkError(Throwable throwable) {
        settingResult.postValue(null);
    }

    public void loadStream(DevBean dev, Context ctx) {
        StreamBean bean = new StreamBean();
        // The stream request is built from the device's symphony_id and device_id only.
        bean.setSymphony_id(dev.getSymphony_id());
        bean.setDevice_id(dev.getDevice_id());
        UpdateApi.requestStream(bean)
                .subscribe(this::handleStreamResponse,
                        this::handleStreamError);
    }

    private void handleStreamError(Throwable throwable) {
        streamError.postValue(throwable);
        throwable.getMessage();
    }

    /**
     * A null Response posts null and returns; otherwise the body is posted, even if it is null.
     */
    private void handleStreamResponse(Response<EmptyRsp> response) {
        if (response == null) {
            streamResult.postValue(null);
            return;
        }
        streamResult.postValue(response.body());
    }


    @SuppressLint("CheckResult")
    public void loadDevInfo(String deviceId) {
        GetDevInfoParameter devInfoParameter = new GetDevInfoParameter();
        devInfoParameter.setDevice_id(deviceId);

        ApiClient.getDevInfo(devInfoParameter)
                .subscribe(this::handleDevInfo,
                        DeviceSettingActivityViewModel::logDevInfoError);
    }

    public static void logDevInfoError(Throwable t) {
        t.getMessage();
    }

    private void handleDevInfo(Response<GetDevInfoResponse> r) {
        // Device info uses a String code, so success means the text "0", unlike the int code on
        // EmptyRsp replies. On any other code nothing is posted and onlineStatus keeps its last
        // value.
        if (r.body() != null && r.body().code.equals("0")) {
            DevBean bean = r.body().data;
            onlineStatus.postValue(bean.getOnline_status());
        }
    }

    @SuppressLint("CheckResult")
    public void loadSdCard(StreamBean streamBean) {
        UpdateApi.getSdCardInfo(streamBean)
                .subscribe(this::handleSdCard,
                        this::handleSdCardError);
    }

    /**
     * Uses the same mapping as IdCardActivityViewModel: a null body or an error each posts null to
     * sdCardResult.
     */
    private void handleSdCard(Response<ResponseSdCardBean> response) {
        if (response.body() != null) {
            sdCardResult.postValue(response.body());
        } else {
            sdCardResult.postValue(null);
        }
    }

    private void handleSdCardError(Throwable throwable) {
        sdCardResult.postValue(null);
        throwable.getMessage();
    }

    /**
     * Reads the message and discards it, so a failed angle request posts nothing and shows no
     * toast.
     */
    public static void logAngleError(Throwable t) {
        t.getMessage();
    }

    public static void logLightError(Throwable t) {
        t.getMessage();
    }

}
