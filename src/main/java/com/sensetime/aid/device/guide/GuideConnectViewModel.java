/*
 * Polls the device-confirm endpoint with the session token from DeviceSettings until the device is
 * confirmed, the server rejects it, or the retry limit is reached. It reports the outcome through
 * connectMode: 1 for success, 4 for failure. startConfirm builds the request, replaces the handler
 * thread and calls scheduleRetry, which posts each request 4000 ms ahead on that thread. Every
 * retryable response or error calls scheduleRetry again. stopHandler cancels pending posts and
 * ends the thread, and setDeviceAlias later renames the confirmed device.
 */
package com.sensetime.aid.device.guide;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.dev.DevConfirmData;
import com.sensetime.aid.library.bean.dev.DevNameParameter;
import com.sensetime.aid.library.bean.dev.GetDevConfirmPara;
import com.sensetime.aid.library.bean.dev.GetDevConfirmRsp;

import api.ApiClient;

import app.device.storage.DeviceSettings;

import app.util2.ThreadUtils;

import toast.ToastUtils;

import retrofit2.Response;

/**
 * 设备连接中
 */
public class GuideConnectViewModel extends BaseViewModel {

    public DevBean device;
    public GetDevConfirmPara confirmPara;
    public int retryCount = 0;
    /**
     * scheduleRetry increments before comparing, so with a limit of 30 at most 29 requests are
     * sent. Counts 1 to 29 each post one request, and the 30th call posts failure mode 4 instead,
     * roughly 29 × 4 s after start.
     */
    public int maxRetries = 30;
    public Handler handler;
    public HandlerThread handlerThread;
    public MutableLiveData<Integer> connectMode = new MutableLiveData<>();
    public int lastErrorCode =0;
    public DevBean bindingDevice;
    public int state =0;
    @SuppressLint("CheckResult")
    public void requestConfirm() {
        ApiClient.getDeviceConfirm(confirmPara).subscribe(this::onConfirmResponse,this::onConfirmError);
    }
    private void onConfirmResponse(Response response){
        GetDevConfirmRsp result = (GetDevConfirmRsp) response.body();
        if (result != null) {
            new StringBuilder().append("aidev  startGetDeviceConfirm result !=null ,code=").append(result.code);
            if (result.code == 0) {
                if (result.getData() != null) {
                    device = result.getData().getDevice();
                }
                // Pushing the counter to the limit and clearing the handler means no queued retry
                // runs after success.
                retryCount = maxRetries;
                stopHandler();
                connectMode.postValue(1);

            } else if (result.code == 5007) {
                scheduleRetry();
            } else {
                if (!TextUtils.isEmpty(result.getMsg())) {
                    ToastUtils.show(result.getMsg());
                }
                // Any other code schedules no further request. The code and any returned device
                // are kept for the failure page before mode 4 is posted.
                DevConfirmData data = result.data;
                if (data == null) {
                    bindingDevice = null;
                } else {
                    bindingDevice = data.getDevice();
                }
                lastErrorCode = result.code;
                connectMode.postValue(4);
            }
        } else {
            scheduleRetry();
        }

    }

    private void onConfirmError(Throwable throwable){
        new StringBuilder().append("aidev  startGetDeviceConfirm error=").append(throwable.getMessage());
        scheduleRetry();
    }

    public final void scheduleRetry() {
        retryCount++;
        if (retryCount < maxRetries) {
            // polling may already have been stopped while a request was in flight
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.postDelayed(() -> GuideConnectViewModel.this.retryConfirm(), 4000);
            }
        } else {
            connectMode.postValue(4);
        }
    }

    private void retryConfirm() {
        requestConfirm();
    }

    public void stopHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    public void startConfirm() {
        retryCount = 0;
        confirmPara = new GetDevConfirmPara();
        confirmPara.session_token = DeviceSettings.getInstance().wifiInfo.sessionToken;
        new StringBuilder().append("aidev  startGetDeviceConfirm ,session_token=").append(confirmPara.session_token);

        stopHandler();
        // stopHandler has just nulled handlerThread, so this branch always creates and starts a
        // fresh thread before a handler is bound to its looper.
        if (handlerThread == null || !handlerThread.isAlive()) {
            handlerThread = new HandlerThread("DataSyncManager");
            handlerThread.start();
        }
        handler = new Handler(handlerThread.getLooper());
        // The first request also goes through scheduleRetry, so it is sent 4000 ms after start and
        // counts as attempt 1.
        scheduleRetry();
    }

    @SuppressLint("CheckResult")
    public void setDeviceAlias(String aliasName) {
        // Without a confirmed device there is no device_id to send, so the call is skipped. The
        // request is made from ThreadUtils.execute rather than on the caller's thread.
        if (device!=null&&!TextUtils.isEmpty(aliasName)){
            ThreadUtils.execute(()-> bindDeviceName(aliasName));
        }
    }
    private void bindDeviceName(String aliasName){
        DevNameParameter parameter = new DevNameParameter();
        parameter.setAlias_name(aliasName);
        parameter.setDevice_id(device.device_id);
        ApiClient.setDeviceName(parameter).subscribe(response -> {
            GuideConnectViewModel.onBindResponse(response);
        }, throwable -> {
            GuideConnectViewModel.onBindError(throwable);
        });
    }

    public static void onBindResponse(Response response) {
        EmptyRsp result = (EmptyRsp) response.body();
    }

    public static void onBindError(Throwable throwable) {
        new StringBuilder().append("aidev getAccountRegisterState error = ").append(throwable.getMessage());
    }


}
