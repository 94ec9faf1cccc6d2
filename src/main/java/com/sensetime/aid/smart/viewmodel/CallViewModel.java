/*
 * Drives a two-way video call with a device through ApiClient endpoints and reports each result to
 * the screen through Boolean or SdpBean LiveData. getSdpForPush generates a fresh fromId and sends
 * the local sdp with publishCall; when the reply's code is zero it chains straight into callWait.
 * callWait and stopCall reuse that same fromId, so they must follow a getSdpForPush on the same
 * instance. pushSdp is a separate path that sends an sdp with its own generated play_id to
 * startPlay. panCalibration moves the device's pan either as a PanCommand message posted on
 * LiveEventBus or as an HTTP request, chosen by the stream's iot_version.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.DefinitionBean;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;

import okhttp3.RequestBody;

import com.google.gson.GsonBuilder;

import mqtt.PanCommand;

import app.eventbus.LiveEventBus;

import toast.ToastUtils;

import app.util2.GsonHolder;
import util.IdGenerator;
import app.util2.LogUtils;

/**
 * @description 通话
 */
public class CallViewModel extends BaseViewModel {
    public static final String TAG = "CallViewModel";

    /**
     * Call-session id shared by getSdpForPush, callWait and stopCall; it stays null until
     * getSdpForPush runs.
     */
    public String fromId;
    /**
     * 推流
     */
    public MutableLiveData<Boolean> pushing = new MutableLiveData<>();
    /**
     * 推流sdp应答数据
     */
    public MutableLiveData<SdpBean> pushSdpResult = new MutableLiveData<>();
    /**
     * 拉流sdp应答数据
     */
    public MutableLiveData<SdpBean> sdpResult = new MutableLiveData<>();
    /**
     * callwait请求结果
     */
    public MutableLiveData<Boolean> callWaitResult = new MutableLiveData<>();
    /**
     * stopcall请求结果
     */
    public MutableLiveData<Boolean> stopCallResult = new MutableLiveData<>();
    /**
     * 设置清晰度请求结果
     */
    public MutableLiveData<Boolean> definitionResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> panCalibrationResult = new MutableLiveData<>();

    public void pushSdp(String sdp, StreamBean dataBean) {
        // pushing is set to true before the request, and only the error handler sets it back to
        // false; a successful reply leaves it true.
        pushing.postValue(true);
        // play_id is new for each call and is not stored, so nothing later in this class refers to
        // it.
        String playId = IdGenerator.generate();
        Map<String, String> map = new HashMap<>(4);
        map.put("sdp", sdp);
        map.put("symphony_id", dataBean.getSymphony_id());
        map.put("play_id", playId);
        map.put("device_id", dataBean.getDevice_id());
        String json = GsonHolder.gson.toJson(map);
        // With a null media type, the body carries no content type of its own and is encoded as
        // UTF-8; the JSON holds just the four map entries.
        RequestBody requestBody = RequestBody.create(null, json);
        ApiClient
                .get()
                .startPlay(requestBody, dataBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPushSdpResponse, this::onPushSdpError);
    }

    /**
     * The reply arrives as a plain Object, so fastjson turns it into JSON text and Gson then
     * parses that text into SdpBean.
     */
    private void onPushSdpResponse(Object object) {
        LogUtils.logVerbose(TAG, object.toString());
        String jsonObject = JSON.toJSON(object).toString();
        SdpBean sdpRsp = new GsonBuilder().create().fromJson(jsonObject, SdpBean.class);
        pushSdpResult.postValue(sdpRsp);
    }

    private void onPushSdpError(Throwable throwable) {
        LogUtils.logVerbose(TAG, throwable.getMessage());
        pushSdpResult.postValue(null);
        pushing.postValue(false);
    }

    /**
     * 切换清晰度
     */
    public void setDefinition(DefinitionBean definitionBean) {
        ApiClient
                .get()
                .setResolution(definitionBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDefinitionResponse, this::onDefinitionError);
    }

    /**
     * A non-zero code only shows the server message and posts nothing, so definitionResult changes
     * only on success (true) or on a request error (false).
     */
    private void onDefinitionResponse(BaseResponse rsp) {
        if (rsp.getCode() == 0) {
            definitionResult.postValue(true);
        } else {
            ToastUtils.show(rsp.getMsg());
        }
    }

    private void onDefinitionError(Throwable throwable) {
        LogUtils.logWarn(TAG, throwable.getMessage());
        ToastUtils.showError(throwable);
        definitionResult.postValue(false);
    }

    /**
     * 获取sdp，进行拉流
     */
    public void getSdpForPush(String sdp, StreamBean streamBean) {
        // Each call replaces the previous fromId, so a later stopCall targets only the most recent
        // call session.
        fromId = IdGenerator.generate();
        Map<String, String> map = new HashMap<>(4);
        map.put("sdp", sdp);
        map.put("symphony_id", streamBean.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", streamBean.getDevice_id());
        String json = GsonHolder.gson.toJson(map);
        RequestBody requestBody = RequestBody.create(null, json);
        ApiClient
                .get()
                .publishCall(requestBody, streamBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onSdpResponse(streamBean, o), this::onSdpError);
    }

    private void onSdpError(Throwable throwable) {
        callWaitResult.postValue(false);
        ToastUtils.showError(throwable);
        LogUtils.logVerbose(TAG, "getSdpForPush " + throwable.getMessage());
    }

    /**
     * sdpResult is posted before the code is checked, so observers see error replies too.
     * Comparing doubleValue() with 0.0 makes the check hold whether the code is held as an integer
     * or a floating value. Code 0 chains into callWait; any other code posts false to
     * callWaitResult and toasts the message.
     */
    private void onSdpResponse(StreamBean streamBean, Object object) {
        String jsonObject = JSON.toJSON(object).toString();
        SdpBean sdpRsp = new GsonBuilder().create().fromJson(jsonObject, SdpBean.class);
        sdpResult.postValue(sdpRsp);
        if (sdpRsp.getCode().doubleValue() == 0.0) {
            callWait(streamBean);
        } else {
            callWaitResult.postValue(false);
            ToastUtils.show(sdpRsp.getMsg());
        }
    }

    /**
     * 保持通话
     */
    public void callWait(StreamBean streamBean) {
        // Sends symphony_id, the stored fromId and device_id, so fromId must already have been set
        // by getSdpForPush.
        Map<String, String> map = new HashMap<>(2);
        map.put("symphony_id", streamBean.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", streamBean.getDevice_id());
        String json = GsonHolder.gson.toJson(map);
        RequestBody requestBody = RequestBody.create(null, json);
        ApiClient
                .get()
                .waitCall(requestBody, streamBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCallWaitResponse, this::onCallWaitError);
    }

    /**
     * A null reply and a non-zero code both post false, and only the non-zero case shows the
     * server message; only code 0 posts true.
     */
    private void onCallWaitResponse(EmptyRsp rsp) {
        if (rsp == null) {
            callWaitResult.postValue(false);
        } else {
            if (rsp.code == 0) {
                callWaitResult.postValue(true);
            } else {
                callWaitResult.postValue(false);
                ToastUtils.show(rsp.getMsg());
            }
        }
    }

    private void onCallWaitError(Throwable throwable) {
        callWaitResult.postValue(false);
        ToastUtils.showError(throwable);
        LogUtils.logVerbose(TAG, "callWait " + throwable.getMessage());
    }

    /**
     * 停止通话
     */
    public void stopCall(StreamBean streamBean) {
        Map<String, String> map = new HashMap<>(4);
        map.put("symphony_id", streamBean.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", streamBean.getDevice_id());
        String json = GsonHolder.gson.toJson(map);
        RequestBody requestBody = RequestBody.create(null, json);
        ApiClient
                .get()
                .stopCall(requestBody, streamBean.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStopCallResponse, this::onStopCallError);
    }

    /**
     * Any reply, whatever its code, counts as stopped and posts true.
     */
    private void onStopCallResponse(EmptyRsp rsp) {
        stopCallResult.postValue(true);
    }

    private void onStopCallError(Throwable throwable) {
        LogUtils.logVerbose(TAG, "stopCall " + throwable.getMessage());
        stopCallResult.postValue(false);
    }

    /**
     * 开始调整方向
     *
     * @param streamBean 流信息
     * @param direction  方向
     */
    public void panCalibration(StreamBean streamBean, String direction) {
        // Reset to false before sending. The PanCommand branch never posts again, so for version-2
        // devices the field stays false.
        panCalibrationResult.postValue(false);
        //iot2.0 设备通过 mqtt 发送
        if (streamBean.iot_version == 2) {
            // The direction and device id are wrapped in a PanCommand and broadcast on
            // LiveEventBus; delivery to the device is left to whatever listens there.
            PanCommand mqttCommand = new PanCommand(direction, streamBean.getDevice_id());
            LiveEventBus.getInstance().post(mqttCommand.toMessage());
        } else {
            Map<String, String> map = new HashMap<>(4);
            map.put("symphony_id", streamBean.getSymphony_id());
            map.put("device_id", streamBean.getDevice_id());
            map.put("direction", direction);
            String json = GsonHolder.gson.toJson(map);
            RequestBody requestBody = RequestBody.create(null, json);
            ApiClient
                    .get()
                    .setPanAction(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onPanCalibrationResponse, this::onPanCalibrationError);
        }
    }

    /**
     * Both branches post true, and a non-zero code differs only by the toast, so true here means
     * the request finished, not that the device accepted it.
     */
    private void onPanCalibrationResponse(BaseResponse rsp) {
        if (rsp.getCode() == 0) {
            panCalibrationResult.postValue(true);
        } else {
            panCalibrationResult.postValue(true);
            ToastUtils.show(rsp.getMsg());
        }
    }

    /**
     * Errors also post true after the warning and the toast, so true marks any finished HTTP
     * attempt.
     */
    private void onPanCalibrationError(Throwable throwable) {
        LogUtils.logWarn(TAG, "panCalibration " + throwable.getMessage());
        ToastUtils.showError(throwable);
        panCalibrationResult.postValue(true);
    }
}
