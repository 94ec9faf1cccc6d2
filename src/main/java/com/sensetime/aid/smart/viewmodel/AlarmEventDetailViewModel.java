/*
 * Backs an alarm-event detail screen. Each public method builds a request bean and sends it
 * through SmartApi, ApiClient or RecordApi, and its handler posts the outcome into one of the
 * public LiveData fields the screen observes. Both feedBack and getAlarmEventDetail write to
 * alarmDetailResult, so an observer of that field cannot tell a detail load from a feedback reply.
 * Most failures post null rather than an error object; only deleteEventVideo splits its outcome
 * between deleteResult and deleteError. Most chains send the request on the io scheduler and
 * handle the result on the Android main thread.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordVideoBean;
import com.sensetime.aid.library.bean.smart.alarm.AlarmDetailData;
import com.sensetime.aid.library.bean.smart.alarm.GetAlarmDetailResponse;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.white.WhiteListBean;

import api.ApiClient;

import video.RecordApi;

import retrofit2.Response;

import api.SmartApi;

import toast.ToastUtils;

import app.util2.LogUtils;

/**
 * @description 事件详情
 */
public class AlarmEventDetailViewModel extends BaseViewModel {
    /**
     * Log tag used by the card-video handlers.
     */
    public static final String TAG = "AlarmEventDetailViewModel";
    /**
     * 事件详情数据
     */
    public MutableLiveData<GetAlarmDetailResponse> alarmDetailResult = new MutableLiveData<>();
    /**
     * 加白名单结果
     */
    public MutableLiveData<GetAlarmDetailResponse> whiteListResult = new MutableLiveData<>();

    /**
     * 别名
     */
    public MutableLiveData<String> aliasName = new MutableLiveData<>();
    /**
     * 空间ID
     */
    public MutableLiveData<String> spaceId = new MutableLiveData<>();
    /**
     * 卡片视频 url
     */
    public MutableLiveData<String> cardVideoUrl = new MutableLiveData<>();
    /**
     * 删除结果
     */
    public MutableLiveData<BaseResponse> deleteResult = new MutableLiveData<>();
    /**
     * 删除异常
     */
    public MutableLiveData<Throwable> deleteError = new MutableLiveData<>();

    /**
     * 加白名单
     */
    public void addWhiteList(String name, String call_id) {
        // The person being whitelisted is keyed by call_id, which is also the path argument of
        // updateAlarmDetail; white_attr is fixed at 2 for every call from here.
        WhiteListBean whiteListBean = new WhiteListBean();
        whiteListBean.setName(name);
        whiteListBean.setPerson_id(call_id);
        whiteListBean.setWhite_attr(2);
        SmartApi
                .updateAlarmDetail(call_id, whiteListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWhiteListResponse, this::onWhiteListError);
    }

    /**
     * A missing body ends as null, the same value the error handler posts, so observers must treat
     * null as "whitelist not confirmed" whatever the cause.
     */
    private void onWhiteListResponse(Response<GetAlarmDetailResponse> rsp) {
        GetAlarmDetailResponse body = rsp.body();
        if (body != null) {
            whiteListResult.postValue(body);
        } else {
            whiteListResult.postValue(null);
        }
    }

    private void onWhiteListError(Throwable throwable) {
        whiteListResult.postValue(null);
    }

    /**
     * 反馈处理结果
     *
     * @param event_id 事件ID
     * @param status   状态
     */
    public void feedBack(String event_id, int status) {
        // status is passed through unchanged, and the remark is always an empty string on this
        // path.
        AlarmDetailData alarmDetailData = new AlarmDetailData();
        alarmDetailData.setEvent_id(event_id);
        alarmDetailData.setStatus(status);
        alarmDetailData.setRemark("");
        SmartApi
                .updateAlarmDetailData(event_id, alarmDetailData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedBackResponse, this::onFeedBackError);
    }

    /**
     * The feedback reply reuses alarmDetailResult, so a successful feedback replaces the detail
     * the screen last received with the server's reply body.
     */
    private void onFeedBackResponse(Response<GetAlarmDetailResponse> rsp) {
        GetAlarmDetailResponse body = rsp.body();
        if (body != null) {
            alarmDetailResult.postValue(body);
        } else {
            alarmDetailResult.postValue(null);
        }
    }

    private void onFeedBackError(Throwable throwable) {
        alarmDetailResult.postValue(null);
    }


    /**
     * 获取事件详情
     *
     * @param event_id 事件ID
     */
    public void getAlarmEventDetail(String event_id) {
        SmartApi
                .fetchAlarmDetail(event_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlarmDetailResponse, this::onAlarmDetailError);
    }

    /**
     * A non-zero code is still posted after the toast, so observers must check getCode()
     * themselves; only a missing body becomes null.
     */
    private void onAlarmDetailResponse(Response<GetAlarmDetailResponse> rsp) {
        GetAlarmDetailResponse body = rsp.body();
        if (body != null) {
            if (body.getCode() != 0) {
                ToastUtils.show(body.getMsg());
            }
            alarmDetailResult.postValue(body);
        } else {
            alarmDetailResult.postValue(null);
        }
    }

    /**
     * Posts null first and then toasts the throwable's message, which can itself be null for some
     * exceptions.
     */
    private void onAlarmDetailError(Throwable throwable) {
        alarmDetailResult.postValue(null);
        ToastUtils.show(throwable.getMessage());
    }


    /**
     * Returns without a request for a null or empty id, since TextUtils.isEmpty covers both. No
     * subscribeOn is set here, so the request runs on whatever scheduler ApiClient.getDevInfo
     * uses; only the handling moves to the main thread.
     */
    @SuppressLint("CheckResult")
    public void getDevInfo(String deviceId) {
        if (TextUtils.isEmpty(deviceId))
            return;
        GetDevInfoParameter getDevInfoParameter = new GetDevInfoParameter();
        getDevInfoParameter.setDevice_id(deviceId);
        ApiClient
                .getDevInfo(getDevInfoParameter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDevInfoResponse, AlarmEventDetailViewModel::onDevInfoError);
    }

    /**
     * Only a code string equal to "0" updates aliasName and spaceId; any other code leaves both at
     * their previous values and posts nothing.
     */
    private void onDevInfoResponse(Response<GetDevInfoResponse> rsp) {
        if (rsp.body().code.equals("0")) {
            aliasName.postValue(rsp.body().data.alias_name);
            spaceId.postValue(rsp.body().data.space_id);
        }
    }

    /**
     * Errors from the device-info request are swallowed, so aliasName and spaceId keep their last
     * values.
     */
    public static void onDevInfoError(Throwable throwable) {
    }

    /**
     * device_id is read from the same bean and also passed separately as the second argument. No
     * schedulers are applied, so the handlers run on whichever thread RecordApi emits on;
     * postValue still hands values to the main thread.
     */
    @SuppressLint("CheckResult")
    public void getCardVideoUrl(RequestRecordVideoBean requestRecordVideoBean) {
        RecordApi
                .getCardVideoUrl(requestRecordVideoBean, requestRecordVideoBean.getDevice_id())
                .subscribe(this::onCardVideoResponse, AlarmEventDetailViewModel::onCardVideoError);
    }

    public static void onCardVideoError(Throwable throwable) {
        LogUtils.logVerbose(TAG, "getCardVideoUrl " + throwable.getMessage());
    }

    /**
     * A response with null data shows a fixed toast instead of posting, so cardVideoUrl keeps its
     * previous url in that case.
     */
    private void onCardVideoResponse(ResponseRecordVideoBean dataBean) {
        LogUtils.logVerbose(TAG, "getCardVideoUrl " + dataBean.toString());
        if (dataBean.getData() != null) {
            cardVideoUrl.postValue(dataBean.getData().getUrl());
        } else {
            ToastUtils.showMessage("未获取到播放数据源");
        }
    }

    /**
     * 删除事件回放视频
     */
    public void deleteEventVideo(RequestDeleteEventVideoBean requestBean) {
        // Uses the ApiClient instance from get(), not a static helper like getDevInfo above.
        ApiClient
                .get()
                .deleteEventRecord(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteResponse, this::onDeleteError);
    }

    /**
     * The response is posted as it is, code included, so the observer must judge success from the
     * BaseResponse.
     */
    private void onDeleteResponse(BaseResponse rsp) {
        deleteResult.postValue(rsp);
    }

    /**
     * Errors go to a separate field, so a screen that observes only deleteResult never hears about
     * a failed deletion.
     */
    private void onDeleteError(Throwable throwable) {
        deleteError.postValue(throwable);
    }
}
