/*
 * Drives a call session with a camera device over REST and reports each outcome through its
 * LiveData fields. requestPeerAnswer creates a new fromId and posts an SDP offer. When the
 * answer's code is 0, onPeerReceived starts the stream with startCloudStream, which sends the same
 * fromId, and stopCloudStream sends it as well. PlaybackState.currentIndex is set to 1 while the
 * offer is out, to 0 when the answer is refused, and to 3 on stop. Pan calibration, the cloud
 * check and the voice call each post their result to their own LiveData.
 */
package com.sensetime.aid.video.ui;

import com.google.gson.GsonBuilder;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import recordplay.PlaybackState;

import com.alibaba.fastjson.JSON;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.setting.RequestCallVoiceBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;

import java.util.HashMap;
import java.util.Map;

import mqtt.PanCommand;

import util.IdGenerator;
import app.util2.GsonHolder;

import okhttp3.RequestBody;

import toast.ToastUtils;

import retrofit2.Response;

import app.eventbus.LiveEventBus;

import api.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import settingapi.UpdateApi;

public class CloudAndAudioFragmentViewModel extends BaseViewModel {

    public MutableLiveData<SdpBean> sdpResult = new MutableLiveData<>();
    public MutableLiveData<EmptyRsp> startResult = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<EmptyRsp> stopResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> calibrationDone = new MutableLiveData<>();
    /**
     * Assigned only in requestPeerAnswer. startCloudStream and stopCloudStream send it back so the
     * server can match them to the same session, so it stays null until an offer has been sent.
     */
    public String fromId;
    public MutableLiveData<Boolean> cloudCheckResult = new MutableLiveData<>();
    /**
     * Written only by the callVoice handlers, using postValue, so those handlers may run on any
     * thread.
     */
    public MutableLiveData<Integer> iotResult = new MutableLiveData<>(); // 0 successed -1 failed

    public void callVoice(RequestCallVoiceBean requestCallVoiceBean) {
        // Unlike the other requests in this class, no subscribeOn or observeOn is set here. The
        // handlers therefore run on whatever scheduler UpdateApi.setCallVoice uses.
        UpdateApi.setCallVoice(requestCallVoiceBean).subscribe(this::onMqttResponse, this::onMqttError);
    }

    /**
     * Any failure of the call, including a network error, is reported as -1, the same value as a
     * server refusal.
     */
    private void onMqttError(Throwable error) {
        iotResult.postValue(-1);
        String errorMessage = error.getMessage();
    }

    private void onMqttResponse(Response<EmptyRsp> emptyRspResponse) {
        // Only response code 0 counts as success. Any other code shows the server's msg as a toast
        // and then posts -1.
        if (emptyRspResponse.body().code == 0) {
            iotResult.postValue(0);
        } else {
            ToastUtils.showToast(emptyRspResponse.body().msg);
            iotResult.postValue(-1);
        }
    }

    /**
     * A null body and a nonzero code both post false. Only a response with code 0 posts true.
     */
    private void onCloudCheck(EmptyRsp data) {
        if (data == null) {
            cloudCheckResult.postValue(false);
            return;
        }

        if (data.code != 0) {
            cloudCheckResult.postValue(false);
            return;
        }
        cloudCheckResult.postValue(true);
    }

    private void onCloudCheckError(Throwable throwable) {
        cloudCheckResult.postValue(false);
        String sss = "cloudCheck "+throwable.getMessage();
    }

    /**
     * calibrationDone means the request has finished, not that it succeeded. The response is not
     * inspected, and the error handler below posts true as well.
     */
    private void onCalibrationDone(BaseResponse response) {
        calibrationDone.postValue(true);
    }

    private void onCalibrationError(Throwable throwable) {
        String sss = "panCalibration "+throwable.getMessage();
        calibrationDone.postValue(true);
    }

    public void panCalibration(StreamBean streamBean, DevBean currentDevice, String direction, Context activityContext) {
        // Posting false first marks the calibration as in progress. Only the REST branch below
        // reports completion back into this field.
        calibrationDone.postValue(false);
        // Devices with iot_version 2 get a PanCommand message through LiveEventBus instead of an
        // HTTP request.
        if (currentDevice.getIot_version() == 2) {
            String sss = "panCalibration-----mqtt " + streamBean.getDevice_id();
            PanCommand request = new PanCommand(direction, streamBean.getDevice_id());
            LiveEventBus.getInstance().post(request.toMessage());
        } else {
            Map<String, String> map = new HashMap<>(4);
            map.put("symphony_id", streamBean.getSymphony_id());
            map.put("device_id", streamBean.getDevice_id());
            map.put("direction", direction);
            // A null media type makes OkHttp send the JSON body without a Content-Type header. The
            // other requests in this class build their bodies the same way.
            RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
            ApiClient.get().calibratePan(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCalibrationDone, this::onCalibrationError);
        }
    }

    private void onCloudStopError(Throwable throwable) {
        errorLiveData.postValue(throwable);
    }

    private void onCloudStopDone(EmptyRsp data) {
        stopResult.postValue(data);
    }

    private void onCloudStartDone(EmptyRsp data) {
        startResult.postValue(data);
    }

    private void onCloudStartError(Throwable e) {
        errorLiveData.postValue(e);
    }

    public void stopCloudStream(StreamBean cameraStream, Context activityContext) {
        // Marks playback as stopped in the shared PlaybackState before the stop request is sent.
        PlaybackState.getInstance().currentIndex = 3;
        Map<String, String> map = new HashMap<>(4);
        map.put("symphony_id", cameraStream.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", cameraStream.getDevice_id());
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ApiClient.get().stopCall(body, cameraStream.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCloudStopDone, this::onCloudStopError);
    }

    //播放
    public void startCloudStream(StreamBean cameraStream, Context activityContext) {
        Map<String, String> map = new HashMap<>(2);
        map.put("symphony_id", cameraStream.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", cameraStream.getDevice_id());
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        // Carries the same identifiers as the offer but no sdp. It is called from onPeerReceived
        // only after the answer's code is 0.
        ApiClient.get().waitCall(body, cameraStream.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCloudStartDone, this::onCloudStartError);
    }

    public void cloudCheck(StreamBean cameraStream, Context activityContext) {
        Map<String, String> map = new HashMap<>(4);
        map.put("symphony_id", cameraStream.getSymphony_id());
        map.put("device_id", cameraStream.getDevice_id());
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ApiClient.get().checkPan(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCloudCheck, this::onCloudCheckError);
    }

    // 发送 offer 并请求应答 sdp
    @SuppressLint("CheckResult")
    public void requestPeerAnswer(String offer, StreamBean cameraStream, Context activityContext) {
        // Marks that an offer is in flight. onPeerReceived sets the index back to 0 if the answer
        // is refused.
        PlaybackState.getInstance().currentIndex = 1;
        // Every offer gets a fresh fromId, so later start and stop calls refer to the most recent
        // session.
        fromId = IdGenerator.generate();
        Map<String, String> map = new HashMap<>(4);
        map.put("sdp", offer);
        map.put("symphony_id", cameraStream.getSymphony_id());
        map.put("from_id", fromId);
        map.put("device_id", cameraStream.getDevice_id());
        RequestBody body = RequestBody.create(null, GsonHolder.gson.toJson(map));
        ApiClient.get().publishCall(body, cameraStream.getDevice_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o4 -> {
                    // Wrapped in a lambda so the stream and the context reach onPeerReceived along
                    // with the raw response.
                    onPeerReceived(cameraStream, activityContext, o4);
                }, this::onPeerError);
    }

    private void onPeerError(Throwable throwable) {
        errorLiveData.postValue(throwable);
        // The failure is posted for observers and also shown to the user directly.
        ToastUtils.showError(throwable);
    }

    private void onPeerReceived(StreamBean cameraStream, Context activityContext, Object object) {
        // The untyped response is turned into a JSON tree by fastjson, then printed as text and
        // parsed by Gson into an SdpBean.
        Object sss = JSON.toJSON(object);
        SdpBean sdpBean = new GsonBuilder().create().fromJson(sss.toString(), SdpBean.class);
        // Posted before the code is checked, so observers also receive refused answers.
        sdpResult.postValue(sdpBean);
        // getCode() returns a boxed Integer, which is unboxed here for the comparison with 0.
        if (sdpBean.getCode().intValue() == 0)//保证在这里收到信令才开始播放
        {
            startCloudStream(cameraStream, activityContext);
        } else {
            PlaybackState.getInstance().currentIndex = 0;
        }
    }
}
