/*
 * Drives a device's live-view and region settings screen through network calls: starting a stream,
 * steering the pan motor, calibrating pan, and loading or saving base and smart algorithm
 * settings. Each public method builds a request, runs it on the RxJava io scheduler, switches back
 * to the Android main thread, and hands the outcome to a private success/failure pair that posts
 * to one MutableLiveData field. Success callbacks post the result and failure callbacks post null
 * or false, so observers must handle null values. connecting is set true when a stream starts and
 * back to false only on failure, while commandDone goes false before a pan command and true when
 * its HTTP reply or error arrives.
 */
package com.sensetime.aid.setting.ui;

import com.google.gson.GsonBuilder;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestBaseAlgo;
import com.sensetime.aid.library.bean.setting.RequestSmartAlgo;
import com.sensetime.aid.library.bean.setting.ResponseBaseAlgo;
import com.sensetime.aid.library.bean.setting.ResponseSmartAlgo;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;

import settingapi.UpdateApi;

import java.util.HashMap;
import java.util.Map;

import mqtt.PanCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util2.GsonHolder;
import util.IdGenerator;

import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

import app.eventbus.LiveEventBus;

import api.ApiClient;

import algo.SmartAlgoApi;

public class RoiSettingViewModel extends BaseViewModel {
    /**
     * Holds the parsed SDP answer from startStream; it is posted only on success.
     */
    public MutableLiveData<SdpBean> sdpData = new MutableLiveData<>();

    /**
     * True while a stream is starting; onSdpError sets it back to false, but a successful answer
     * leaves it true.
     */
    public MutableLiveData<Boolean> connecting = new MutableLiveData<>();

    /**
     * False while a pan command is in flight and true once its HTTP reply or error arrives; the
     * MQTT path leaves it false.
     */
    public MutableLiveData<Boolean> commandDone = new MutableLiveData<>();

    /**
     * Outcome of queryPanSettings: true only for a reply with code 0.
     */
    public MutableLiveData<Boolean> settingSaved = new MutableLiveData<>();

    public MutableLiveData<ResponseBaseAlgo> baseAlgo = new MutableLiveData<>();

    /**
     * Shared by saveBaseAlgo and saveSmartAlgo, so an observer cannot tell which save a posted
     * value belongs to; null means the call failed.
     */
    public MutableLiveData<BaseResponse> response = new MutableLiveData<>();

    public MutableLiveData<ResponseSmartAlgo> smartAlgo = new MutableLiveData<>();

    /**
     * A fresh id is generated on each startStream call and sent as play_id, so this always names
     * the most recent play request.
     */
    public String playId;

    /**
     * An error ends the command the same way a reply does, so commandDone returns to true either
     * way.
     */
    private void onPanError(Throwable throwable) {
        throwable.getMessage();
        commandDone.postValue(true);
    }

    private void postBaseResponse(BaseResponse result) {
        if (result != null) {
            response.postValue(result);
        } else {
            response.postValue(null);
        }
    }

    private void onBaseResponseError(Throwable throwable) {
        response.postValue(null);
        new StringBuilder().append("cloudCheck ").append(throwable.getMessage());
    }

    private void postDatadataResponse(BaseResponse result) {
        if (result != null) {
            response.postValue(result);
        } else {
            response.postValue(null);
        }
    }

    private void onDatadataError(Throwable throwable) {
        response.postValue(null);
        new StringBuilder().append("cloudCheck ").append(throwable.getMessage());
    }

    /**
     * Maps a calibration reply to a boolean: null or any non-zero code gives false, and only code
     * 0 gives true.
     */
    private void postSettingResult(EmptyRsp result) {
        if (result == null) {

            settingSaved.postValue(false);
            return;
        }

        if (result.code != 0) {
            settingSaved.postValue(false);
            return;
        }

        settingSaved.postValue(true);


    }

    private void onSettingError(Throwable throwable) {
        settingSaved.postValue(false);
        new StringBuilder().append("cloudCheck ").append(throwable.getMessage());

    }

    private void postBaseAlgo(ResponseBaseAlgo result) {
        if (result != null) {
            baseAlgo.postValue(result);
        } else {
            baseAlgo.postValue(null);
        }
    }

    private void onBaseAlgoError(Throwable throwable) {
        baseAlgo.postValue(null);
        new StringBuilder().append("cloudCheck ").append(throwable.getMessage());
    }

    private void postSmartAlgo(ResponseSmartAlgo result) {
        if (result != null) {
            smartAlgo.postValue(result);
        } else {
            smartAlgo.postValue(null);
        }
    }

    private void onSmartAlgoError(Throwable throwable) {
        smartAlgo.postValue(null);
        new StringBuilder().append("cloudCheck ").append(throwable.getMessage());
    }

    /**
     * Success path of startStream; it posts sdpData but does not reset connecting.
     */
    private void postSdp(Object result) {
        result.toString();
        // Re-serialize the raw answer and parse it as an SDP bean
        String sdp = JSON.toJSON(result).toString();
        SdpBean data = new GsonBuilder().create().fromJson(sdp, SdpBean.class);
        sdpData.postValue(data);
    }

    private void onSdpError(Throwable throwable) {
        throwable.getMessage();
        connecting.postValue(false);
    }

    private void onPanResponse(BaseResponse result) {
        result.toString();
        commandDone.postValue(true);
    }

    /**
     * Sends the given SDP together with the stream's symphony and device ids and a new play id as
     * a JSON body; the reply arrives in postSdp or onSdpError.
     */
    public void startStream(String sdp, StreamBean streamBean, Context context) {
        connecting.postValue(true);
        playId = IdGenerator.newId();
        Map<String, String> map = new HashMap<>(4);
        map.put("sdp", sdp);
        map.put("symphony_id", streamBean.getSymphony_id());
        map.put("play_id", playId);
        map.put("device_id", streamBean.getDevice_id());
        // A null media type means the body carries no Content-Type of its own.
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ApiClient.get().startPlay(body, streamBean.getDevice_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                postSdp(result), throwable ->
                        onSdpError(throwable));
    }

    public void sendPanDirection(StreamBean streamBean, String direction, Context context) {
        // Posted first so observers see the command as pending before either transport is used.
        commandDone.postValue(false);
        // Devices on IoT version 2 are steered over MQTT
        if (streamBean.iot_version == 2) {
            new StringBuilder().append("panCalibration-----mqtt ").append(streamBean.getDevice_id());
            // The command is handed to the event bus as a message, and this method returns without
            // waiting for or reporting any reply.
            PanCommand command = new PanCommand(direction, streamBean.getDevice_id());
            LiveEventBus.getInstance().post(command.toMessage());
            return;
        }
        // Other devices get the direction through the HTTP pan endpoint instead.
        Map<String, String> map = new HashMap<>(4);
        map.put("symphony_id", streamBean.getSymphony_id());
        map.put("device_id", streamBean.getDevice_id());
        map.put("direction", direction);
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ApiClient.get().setPanAction(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                onPanResponse(result), throwable -> onPanError(throwable));
    }

    public void saveBaseAlgo(RequestBaseAlgo baseAlgo) {
        // The result lands in response via postBaseResponse; a failure posts null there.
        UpdateApi.saveBaseAlgo(baseAlgo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                postBaseResponse(result), throwable ->
                        onBaseResponseError(throwable));
    }

    public void saveSmartAlgo(ResponseSmartAlgo.Datadata datadata) {
        // Uses the same channel as saveBaseAlgo: the result or null goes to response.
        UpdateApi.saveSmartAlgo(datadata).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                postDatadataResponse(result), throwable ->
                        onDatadataError(throwable));
    }

    public void queryPanSettings(StreamBean data, Context context) {

        // Posts the device's symphony and device ids to the calibratePan endpoint and reports
        // through settingSaved via postSettingResult.
        Map<String, String> map = new HashMap<>(4);
        map.put("symphony_id", data.getSymphony_id());
        map.put("device_id", data.getDevice_id());
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ApiClient.get().calibratePan(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                postSettingResult(result), throwable ->
                        onSettingError(throwable));

    }

    public void fetchBaseAlgo(String deviceId) {
        // Requests algorithm settings for one device id; the reply, or null on failure, is posted
        // to baseAlgo.
        Map<String, String> map = new HashMap<>(2);
        map.put("device_id", deviceId);
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        UpdateApi.fetchBaseAlgo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                postBaseAlgo(result), throwable ->
                        onBaseAlgoError(throwable));
    }

    public void fetchSmartAlgo(RequestSmartAlgo requestSmartAlgo) {
        // The reply, or null on failure, is posted to smartAlgo.
        SmartAlgoApi.cloudCheck(requestSmartAlgo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                postSmartAlgo(result), throwable ->
                        onSmartAlgoError(throwable));
    }


}
