/*
 * Drives a night-guard screen: it loads devices, paged night-guard events and an overview,
 * requests SDP answers for playback and two-way calls, runs a cloud algorithm check, and reports
 * alarms. Each request is built here and sent through SmartApi, SmartAlgoApi or the
 * ISmartRepository singleton on the io scheduler. The result, or null, is posted to one of the
 * public MutableLiveData fields for the view to observe. A call runs getSdpForPush, which makes a
 * new fromId, then waitCall when that succeeds with code 0, and later stopCall, which sends the
 * same fromId. getStoreTmOverView and getStoreTmEvents share pageNum.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.GsonBuilder;

import androidx.lifecycle.MutableLiveData;

import api.SmartApi;

import algo.SmartAlgoApi;

import app.util2.GsonHolder;
import util.IdGenerator;
import app.util2.LogUtils;

import com.alibaba.fastjson.JSON;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestSmartAlgo;
import com.sensetime.aid.library.bean.setting.ResponseSmartAlgo;
import com.sensetime.aid.library.bean.smart.alarm.AlarmPage;
import com.sensetime.aid.library.bean.smart.alarm.AlarmParameter;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.dev.GetDevListResponse;
import com.sensetime.aid.library.bean.smart.guard.night.NightGuardResponse;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.smart.BaseSmartViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import repository.ISmartRepository;

import toast.ToastUtils;

import retrofit2.Response;

public class NightGuardViewModel extends BaseSmartViewModel {
    /**
     * Id of the current call session, shared by getSdpForPush, waitCall and stopCall.
     * getSdpForPush replaces it on every call.
     */
    public String fromId;
    public static final String TAG = "NightGuardViewModel";

    public NightGuardViewModel() {
    }

    public MutableLiveData<GetDevListResponse> devices = new MutableLiveData<>();
    public MutableLiveData<NightGuardResponse> overView = new MutableLiveData<>();
    public MutableLiveData<NightGuardResponse> storeTmEvents = new MutableLiveData<>();

    /**
     * Next 1-based page that getStoreTmEvents asks for. getStoreTmOverView resets it to 1, and any
     * response with code 0 from either the overview or the event list adds one. For example, after
     * an overview with code 0, the first event request asks for page 2.
     */
    public int pageNum = 1;

    public MutableLiveData<SdpBean> pushSdp = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<ResponseSmartAlgo> cloudCheckResult = new MutableLiveData<>();
    public MutableLiveData<SdpBean> sdpResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> callWaiting = new MutableLiveData<>();
    public MutableLiveData<Boolean> callStopped = new MutableLiveData<>();

    public MutableLiveData<EmptyRsp> emptyResult = new MutableLiveData<>();

    /**
     * Asks the server to wait for the call named by fromId on this device. The JSON body holds
     * symphony_id, from_id and device_id, and the device id is also passed to the repository as
     * its own argument. The outcome lands in callWaiting.
     */
    public void waitCall(StreamBean device) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("symphony_id", device.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", device.getDevice_id());

        // No media type is attached to the body.
        RequestBody requestBody = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ISmartRepository.getInstance().fetchCallWait(requestBody, device.getDevice_id())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCallWaitResponse, this::onCallWaitError);
    }

    /**
     * callWaiting becomes true only when a response arrives with code 0. A null response or any
     * other code posts false, and a non-zero code also shows the server message as a toast.
     */
    private void onCallWaitResponse(EmptyRsp rsp) {
        if (rsp == null) {
            callWaiting.postValue(false);
        } else if (rsp.code == 0) {
            callWaiting.postValue(true);
        } else {
            callWaiting.postValue(false);
            ToastUtils.show(rsp.getMsg());
        }
    }

    /**
     * Failures post false too, so observers of callWaiting get a value on every path.
     */
    private void onCallWaitError(Throwable throwable) {
        callWaiting.postValue(false);
        ToastUtils.showError(throwable);
        LogUtils.logWarn(TAG, "callWait " + throwable.getMessage());
    }

    /**
     * Requests one page of devices. The number goes straight to SmartApi, and pageNum is left
     * untouched.
     */
    public void fetchDevices(int pageNumber) {
        SmartApi.fetchDevList(pageNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDevicesResponse, this::onDevicesError);
    }

    /**
     * Retrofit leaves body() null for non-success HTTP statuses, so those end up posting null as
     * well.
     */
    private void onDevicesResponse(Response<GetDevListResponse> response) {
        GetDevListResponse result = response.body();
        if (result != null) {
            devices.postValue(result);
            LogUtils.logInfo(TAG, "aidev getDevices isSuccess code=");
        } else {
            devices.postValue(null);
            LogUtils.logInfo(TAG, "aidev getDevices result == null");
        }
    }

    private void onDevicesError(Throwable throwable) {
        devices.postValue(null);
        LogUtils.logWarn(TAG, "aidev getDevices error = " + throwable.getMessage());
    }

    /**
     * Starts a call. A fresh id from IdGenerator replaces fromId before the body is built, so the
     * SDP offer, the following waitCall and a later stopCall all carry it. The lambda captures the
     * device so the success handler can call waitCall for the same device.
     */
    public void getSdpForPush(String sdp, StreamBean device) {
        fromId = IdGenerator.newId();
        Map<String, Object> map = new HashMap<>(4);
        map.put("sdp", sdp);
        map.put("symphony_id", device.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", device.getDevice_id());

        RequestBody requestBody = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ISmartRepository.getInstance().fetchSdpForPush(requestBody, device.getDevice_id())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((it) -> onSdpForPushResponse(device, it), this::onSdpForPushError);
    }

    /**
     * The response comes in as an untyped object, so fastjson turns it into JSON and a new Gson
     * reads that back as an SdpBean. The bean is always posted to sdpResult. A code of 0, compared
     * through doubleValue so 0 and 0.0 both match, chains waitCall; any other code sets
     * callWaiting to false and toasts the message.
     */
    private void onSdpForPushResponse(StreamBean device, Object obj) {
        String str = JSON.toJSON(obj).toString();
        SdpBean pushSdpBean = new GsonBuilder().create().fromJson(str, SdpBean.class);
        sdpResult.postValue(pushSdpBean);
        if (pushSdpBean.getCode().doubleValue() == 0.0) {
            waitCall(device);
        } else {
            callWaiting.postValue(false);
            ToastUtils.show(pushSdpBean.getMsg());
        }
    }

    /**
     * A failed SDP request ends the call attempt: callWaiting becomes false and the error is
     * toasted.
     */
    private void onSdpForPushError(Throwable throwable) {
        callWaiting.postValue(false);
        ToastUtils.showError(throwable);
        LogUtils.logWarn(TAG, "getSdpForPush " + throwable.getMessage());
    }

    public void cloudCheck(RequestSmartAlgo requestSmartAlgo) {
        SmartAlgoApi.cloudCheck(requestSmartAlgo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCloudCheckResponse, this::onCloudCheckError);
    }

    /**
     * Both a null response and a failure post null, so observers read null as "no result".
     */
    private void onCloudCheckResponse(ResponseSmartAlgo responseSmartAlgo) {
        if (responseSmartAlgo != null) {
            cloudCheckResult.postValue(responseSmartAlgo);
        } else {
            cloudCheckResult.postValue(null);
        }
    }

    private void onCloudCheckError(Throwable throwable) {
        cloudCheckResult.postValue(null);
        LogUtils.logWarn(TAG, "cloudCheck " + throwable.getMessage());
    }

    /**
     * Asks for one page of 20 events for this device and service type from start_time, using the
     * current pageNum. The page only advances after a response with code 0, so calling again
     * before that repeats the same page.
     */
    public void getStoreTmEvents(String device_id, long start_time, int service_type) {
        AlarmParameter alarmSubmitParameter = new AlarmParameter();
        alarmSubmitParameter.setDevice_id(device_id);
        alarmSubmitParameter.setQuery_time(start_time);
        alarmSubmitParameter.setService_type(service_type);

        AlarmPage alarmPage = new AlarmPage();
        alarmPage.setPage_num(pageNum);
        alarmPage.setLimit(20);
        alarmSubmitParameter.setPage(alarmPage);
        SmartApi.fetchNightGuard(alarmSubmitParameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStoreTmEventsResponse, this::onStoreTmEventsError);
    }

    /**
     * Every non-null body is posted whatever its code, so observers must check the code. Only code
     * 0 moves pageNum on.
     */
    private void onStoreTmEventsResponse(Response<NightGuardResponse> response) {
        NightGuardResponse result = response.body();
        if (result != null) {
            storeTmEvents.postValue(result);
            if (0 == result.getCode()) {
                ++pageNum;
            }
            LogUtils.logInfo(TAG, "aidev getStoreTmEvents isSuccess code=");
        } else {
            storeTmEvents.postValue(null);
            LogUtils.logInfo(TAG, "aidev getStoreTmEvents result == null");
        }
    }

    private void onStoreTmEventsError(Throwable throwable) {
        storeTmEvents.postValue(null);
        LogUtils.logWarn(TAG, "aidev getStoreTmEvents error = " + throwable.getMessage());
    }

    /**
     * Loads the overview through the by-alarm endpoint without a page, and restarts paging at 1 so
     * later event requests begin from the start.
     */
    public void getStoreTmOverView(String device_id, long query_time, int service_type) {
        pageNum = 1;
        AlarmParameter alarmSubmitParameter = new AlarmParameter();
        alarmSubmitParameter.setDevice_id(device_id);
        alarmSubmitParameter.setQuery_time(query_time);
        alarmSubmitParameter.setService_type(service_type);
        SmartApi.fetchNightGuardByAlarm(alarmSubmitParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStoreTmOverViewResponse, this::onStoreTmOverViewError);
    }

    /**
     * Like the event handler, this posts any non-null body to overView and advances pageNum on
     * code 0. With pageNum just reset to 1, the next getStoreTmEvents therefore asks for page 2.
     */
    private void onStoreTmOverViewResponse(Response<NightGuardResponse> response) {
        NightGuardResponse result = response.body();
        if (result != null) {
            overView.postValue(result);
            if (0 == result.getCode()) {
                ++pageNum;
            }
            LogUtils.logInfo(TAG, "aidev getStoreTmOverView isSuccess code=");
        } else {
            overView.postValue(null);
            LogUtils.logInfo(TAG, "aidev getStoreTmOverView result == null");
        }
    }

    private void onStoreTmOverViewError(Throwable throwable) {
        overView.postValue(null);
        LogUtils.logWarn(TAG, "aidev getStoreTmOverView error = " + throwable.getMessage());
    }

    /**
     * Requests an SDP answer for live playback. loading goes true first, and a new play id is made
     * for this request only and not kept. The answer is posted to pushSdp.
     */
    public void startPlay(String sdp, StreamBean device) {
        loading.postValue(true);
        String playId = IdGenerator.newId();
        Map<String, Object> map = new HashMap<>(4);
        map.put("sdp", sdp);
        map.put("symphony_id", device.getSymphony_id());
        map.put("play_id", playId);
        map.put("device_id", device.getDevice_id());

        RequestBody requestBody = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ISmartRepository.getInstance().reqSdp(requestBody, device.getDevice_id())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSdpResponse, this::onSdpError);
    }

    /**
     * Converts the untyped response the same way as the push path, through fastjson and then Gson,
     * and posts the SdpBean without checking its code.
     */
    private void onSdpResponse(Object obj) {
        String str = obj.toString();
        str = JSON.toJSON(obj).toString();
        SdpBean pushSdpBean = new GsonBuilder().create().fromJson(str, SdpBean.class);
        pushSdp.postValue(pushSdpBean);
    }

    /**
     * On failure, pushSdp gets null and loading goes back to false.
     */
    private void onSdpError(Throwable throwable) {
        throwable.getMessage();
        pushSdp.postValue(null);
        loading.postValue(false);
    }


    /**
     * Submits an alarm for the device and service type. The two static handlers only show toasts
     * and post nothing to LiveData. No schedulers are set here, so the handlers run on whichever
     * thread the SmartApi observable emits on.
     */
    public void reportAlarm(String deviceId, int serviceType) {
        AlarmParameter alarmSubmitParameter = new AlarmParameter();
        alarmSubmitParameter.setDevice_id(deviceId);
        alarmSubmitParameter.setService_type(serviceType);
        SmartApi.submitAlarm(alarmSubmitParameter).subscribe(NightGuardViewModel::onPlayAlarmResponse, NightGuardViewModel::onReportAlarmError);
    }

    public static void onReportAlarmError(Throwable throwable) {
        ToastUtils.showException(throwable);
    }

    /**
     * Code 0 shows a fixed success message; any other code shows the server's message.
     */
    public static void onPlayAlarmResponse(BaseResponse response) {
        if (response.getCode() == 0) {
            ToastUtils.show("播放告警成功");
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    /**
     * Ends the call named by fromId on this device, with the same body fields as waitCall.
     */
    public void stopCall(StreamBean device) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("symphony_id", device.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", device.getDevice_id());

        RequestBody requestBody = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ISmartRepository.getInstance().fetchCallStop(requestBody, device.getDevice_id())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStopCallResponse, this::onStopCallError);
    }

    /**
     * Any response, whatever its code, posts true. Only a failure posts false.
     */
    private void onStopCallResponse(EmptyRsp rsp) {
        callStopped.postValue(true);
    }

    private void onStopCallError(Throwable throwable) {
        LogUtils.logWarn(TAG, "stopCall " + throwable.getMessage());
        callStopped.postValue(false);
    }
}
