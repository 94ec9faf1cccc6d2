/*
 * Drives a WebRTC video session for a fragment. It posts an SDP offer to start playback, requests
 * resolution changes, and polls the peer connection once per second to report received throughput.
 * sendSdp tags each play request with a newly generated play id and publishes the parsed answer in
 * sdpData, or null on failure. startStatsPolling replaces any poll already running, and each tick
 * measures the bytes that arrived since the previous reading.
 */
package com.sensetime.aid.video.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.DefinitionBean;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.GsonBuilder;

import api.ApiClient;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

import io.reactivex.disposables.Disposable;

import app.util2.GsonHolder;
import util.IdGenerator;

import okhttp3.RequestBody;

import toast.ToastUtils;

import rtc.peer.PeerConnectionBase;
import io.reactivex.schedulers.Schedulers;

public class VideoFragmentViewModel extends BaseViewModel {
    public MutableLiveData<SdpBean> sdpData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pendingFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> successFlag = new MutableLiveData<>();
    public MutableLiveData<Long> bytesPerSecond = new MutableLiveData<>();
    /**
     * Handle of the current polling subscription. It is kept so that a new startStatsPolling call
     * can cancel the previous poll.
     */
    public Disposable statsTimer;
    /**
     * Id of the most recent play request, regenerated on every sendSdp call.
     */
    public String playId;

    public void requestDefinition(DefinitionBean bean, Context context) {
        ApiClient.get().setResolution(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDefinitionSuccess, this::onDefinitionError);
    }

    public void startStatsPolling(PeerConnectionBase peer) {
        if (statsTimer != null && !statsTimer.isDisposed()) {
            statsTimer.dispose();
        }
        statsTimer = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .subscribe(tick -> pollStats(peer, tick), this::onPollError);

    }

    public void sendSdp(String sdp, StreamBean bean, Context context) {
        playId = IdGenerator.newId();
        // Holds the four request fields, hence the initial capacity of 4. The map is serialized to
        // JSON and sent with no declared media type.
        Map<String, String> param = new HashMap<>(4);
        param.put("sdp", sdp);
        param.put("symphony_id", bean.getSymphony_id());
        param.put("play_id", playId);
        param.put("device_id", bean.getDevice_id());
        RequestBody body = RequestBody.create(null,
                GsonHolder.gson.toJson(param));
        ApiClient.get().startPlay(body, bean.getDevice_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSdpResponse, this::onSdpError);

    }

    private void onDefinitionSuccess(BaseResponse response) {
        // Posts true for any reply the request emits, without inspecting the response body.
        successFlag.postValue(true);
    }

    private void onDefinitionError(Throwable throwable) {
        throwable.getMessage();
        successFlag.postValue(false);
    }

    private void pollStats(PeerConnectionBase peer, Long tick) {
        if (peer == null) {
            bytesPerSecond.postValue(0L);
            return;
        }
        PeerConnection peerConnection = peer.getPeerConnection();
        if (peerConnection == null) {
            bytesPerSecond.postValue(0L);
            return;
        }
        peerConnection.getStats(report -> parseBitrate(report));
    }

    /**
     * Last cumulative bytesReceived value seen, used as the baseline for the next delta. Because
     * it starts at 0, the first reading reports the whole byte count received so far.
     */
    public long lastBytes;

    private void parseBitrate(RTCStatsReport report) {
        for (Map.Entry<String, RTCStats> entry : report.getStatsMap().entrySet()) {
            //查询下行的性能数据
            if (entry.getValue().getType().startsWith("transport")) {
                long current = 0L;
                if (entry.getValue().getMembers().get("bytesReceived") != null) {
                    current = Long.valueOf(entry.getValue().getMembers().get("bytesReceived") + "");
                }
                // Ticks are one second apart, so the delta approximates bytes per second. For
                // example, a previous reading of 50000 and a current one of 62500 posts 12500. A
                // negative delta posts 0 and stops scanning this report, but lastBytes has already
                // taken the new value.
                long bps = current - lastBytes;
                lastBytes = current;
                if (bps < 0) {
                    bytesPerSecond.postValue(0L);
                    return;
                }
                bytesPerSecond.postValue(bps);
            }
        }
    }

    private void onPollError(Throwable t) {
        bytesPerSecond.postValue(0L);
        t.getMessage();
    }

    private void onSdpResponse(Object o) {
        // Converts the untyped response to a JSON string with fastjson, then parses that string
        // with Gson into SdpBean.
        String s = JSON.toJSON(o).toString();
        SdpBean bean= new GsonBuilder()
                .create().fromJson(s,SdpBean.class);
        sdpData.postValue(bean);

    }

    private void onSdpError(Throwable throwable) {
        sdpData.postValue(null);
        throwable.getMessage();
        // The toast appears only when the message is exactly "timeout", but every failure leaves
        // sdpData null.
        if ("timeout".equals(throwable.getMessage())) {
            ToastUtils.show(R.string.video_open_webrtc_timeout);
        }
    }
}
