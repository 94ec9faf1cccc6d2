/*
 * Fetches playback URLs for recorded and card video, deletes event video and reads a device alias,
 * and publishes each outcome through the LiveData fields for an observer to read. Each public
 * method starts a request and hands the result to a private handler. That handler posts to
 * urlLiveData, aliasLiveData, responseLiveData or errorLiveData, and postValue lets it run off the
 * main thread. urlLiveData carries either a URL or the literal "error", so observers must check
 * for that string.
 */
package com.sensetime.aid.video.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordVideoBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import app.util2.LogUtils;

import api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import toast.ToastUtils;

import retrofit2.Response;

import video.RecordApi;
import io.reactivex.schedulers.Schedulers;

public class RecordPlayViewModel extends BaseViewModel {
    public final static String TAG = "RecordPlayViewModel";
    /**
     * Receives a playback URL on success, or "error" when a card response has no data or a record
     * request fails.
     */
    public MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    public MutableLiveData<String> aliasLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> responseLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void getRecordVideoUrl(RequestRecordVideoBean request) {
        // The device id is read from the request itself and passed alongside it.
        RecordApi.getRecordVideoUrl(request, request.getDevice_id())
                .subscribe(response -> handleRecordVideoUrl(response),
                        e -> {
                            handleRecordVideoError(e);
                        });
    }

    @SuppressLint("CheckResult")
    public void getCardVideoUrl(RequestRecordVideoBean request) {
        RecordApi.getCardVideoUrl(request, request.getDevice_id())
                .subscribe(response -> handleCardVideoUrl(response),
                        e -> {
                            logCardVideoError(e);
                        });
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread; success posts
     * the BaseResponse and failure posts the Throwable, each to its own LiveData.
     */
    public void deleteEventVideo(RequestDeleteEventVideoBean request) {
        ApiClient.get().deleteEventRecord(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> postDeleteResult(response),
                        e -> postDeleteError(e));
    }


    private void handleCardVideoUrl(ResponseRecordVideoBean response) {
        LogUtils.logVerbose(TAG, "getCardVideoUrl " + response);
        // A card response without data posts "error" instead of a URL, unlike the record path
        // below, which only shows a toast.
        if (response == null || response.getData() == null) {
            urlLiveData.postValue("error");
            return;
        }
        urlLiveData.postValue(response.getData().getUrl());
    }

    private void handleRecordVideoUrl(ResponseRecordVideoBean response) {
        LogUtils.logVerbose(TAG, "getRecordVideoUrl " + response);
        // Missing data here leaves urlLiveData unchanged, so an observer waiting on it gets no
        // value.
        if (response == null || response.getData() == null) {
            ToastUtils.show("未获取到播放数据源");
            return;
        }
        //获取到播放链接
        urlLiveData.postValue(response.getData().getUrl());
    }

    /**
     * Card errors are only logged, and urlLiveData gets no value on this path.
     */
    public static void logCardVideoError(Throwable e) {
        LogUtils.logVerbose(TAG, "getCardVideoUrl " + e.getMessage());
    }

    private void handleRecordVideoError(Throwable e) {
        LogUtils.logVerbose(TAG, "getRecordVideoUrl " + e.getMessage());
        ToastUtils.show(e.getMessage());
        urlLiveData.postValue("error");
    }

    @SuppressLint("CheckResult")
    public void loadDevInfo(String deviceId) {
        // A null or empty id sends no request.
        if (TextUtils.isEmpty(deviceId))
            return;

        GetDevInfoParameter deleteRequest = new GetDevInfoParameter();
        deleteRequest.setDevice_id(deviceId);
        ApiClient.getDevInfo(deleteRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleDevInfo(response),
                        e -> ignoreError(e));
    }

    private void handleDevInfo(Response<GetDevInfoResponse> response) {
        // Only a code of "0" posts the alias; any other code leaves aliasLiveData as it was.
        if (response.body().code.equals("0")) {
            aliasLiveData.postValue(response.body().data.alias_name);
        }
    }

    /**
     * Swallows device-info errors, so a failed lookup leaves the alias unchanged.
     */
    public static void ignoreError(Throwable e) {

    }

    private void postDeleteResult(BaseResponse response) {
        responseLiveData.postValue(response);
    }

    private void postDeleteError(Throwable e) {
        errorLiveData.postValue(e);
    }

}
