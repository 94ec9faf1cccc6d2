/*
 * Fetches the data behind an alarm event detail screen and publishes each result through LiveData
 * fields that the screen observes. Each public method starts an RxJava request, and its success
 * and error lambdas hand the result to a handler that posts to deleteResult, errorLiveData,
 * videoUrl, devAliasName or spaceId. Card and record playback both write into the same videoUrl
 * field, so an observer sees whichever reply arrives last. A record playback failure posts the
 * marker string "error" there, while a card playback failure is only logged. Handlers use
 * postValue, so they can run on any thread.
 */
package com.sensetime.aid.msg.viewmodel;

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

import api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import video.RecordApi;
import toast.ToastUtils;
import app.util2.LogUtils;

import retrofit2.Response;

public class AlarmEventDetailViewModel extends BaseViewModel {
    public static final String TAG = "AlarmEventDetailViewModel";

    /**
     * Receives the reply of a delete request; failures of that request go to errorLiveData
     * instead.
     */
    public MutableLiveData<BaseResponse> deleteResult = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    /**
     * Shared by card and record playback; holds a playback URL or, after a failed record request,
     * the literal "error".
     */
    public MutableLiveData<String> videoUrl = new MutableLiveData<>();

    public MutableLiveData<String> devAliasName = new MutableLiveData<>();
    public MutableLiveData<String> spaceId = new MutableLiveData<>();


    /**
     * The network call runs on the io scheduler, and both outcomes are delivered on the main
     * thread.
     */
    public void deleteEventVideo(RequestDeleteEventVideoBean bean) {
        ApiClient.get().deleteEventRecord(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> postDeleteResult(baseResponse),
                        throwable -> postDeleteError(throwable));
    }

    private void postDeleteResult(BaseResponse response) {
        deleteResult.postValue(response);
    }

    private void postDeleteError(Throwable throwable) {
        errorLiveData.postValue(throwable);
    }

    @SuppressLint("CheckResult")
    public void fetchCardVideoUrl(RequestRecordVideoBean bean) {
        // No schedulers are set here, so the thread the handlers run on depends on what RecordApi
        // returns; postValue in the handlers works from any thread.
        RecordApi.getCardVideoUrl(bean, bean.getDevice_id())
                .subscribe(responseRecordVideoBean ->
                                AlarmEventDetailViewModel.this.handleCardVideoUrl(responseRecordVideoBean),
                        throwable -> AlarmEventDetailViewModel.logCardVideoError(throwable));
    }

    @SuppressLint("CheckResult")
    public void fetchDevInfo(String devId) {
        // A null or empty id sends no request and leaves devAliasName and spaceId unchanged.
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        GetDevInfoParameter parameter = new GetDevInfoParameter();
        parameter.setDevice_id(devId);
        // Failures go to ignoreError, so a failed lookup leaves both fields unchanged and shows
        // nothing.
        ApiClient.getDevInfo(parameter).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> handleDevInfo(response1),
                        throwable -> ignoreError(throwable));
    }

    public static void logCardVideoError(Throwable throwable) {
        LogUtils.logVerbose(TAG, "getCardVideoUrl " + throwable.getMessage());
    }

    /**
     * Has no body; passing it as the error consumer keeps RxJava from routing the error to its
     * default handler.
     */
    public static void ignoreError(Throwable throwable) {

    }

    private void handleCardVideoUrl(ResponseRecordVideoBean bean) {
        LogUtils.logVerbose(TAG, "getCardVideoUrl " + bean.toString());
        // A reply without data shows a toast instead of posting, so videoUrl keeps its previous
        // value.
        if (bean.getData() != null) {
            videoUrl.postValue(bean.getData().getUrl());
        } else {
            ToastUtils.showMessage("未获取到播放数据源");
        }
    }

    private void handleDevInfo(Response<GetDevInfoResponse> response) {
        GetDevInfoResponse bean = response.body();
        // Only the code "0" counts as success; any other code posts nothing.
        if (bean.code.equals("0")) {
            devAliasName.postValue(bean.data.alias_name);
            spaceId.postValue(bean.data.space_id);
        }
    }


    @SuppressLint("CheckResult")
    public void fetchRecordVideoUrl(RequestRecordVideoBean bean) {
        RecordApi.getRecordVideoUrl(bean, bean.getDevice_id())
                .subscribe(responseRecordVideoBean ->
                                handleRecordVideoUrl(responseRecordVideoBean),
                        throwable -> handleRecordVideoError(throwable));
    }

    private void handleRecordVideoUrl(ResponseRecordVideoBean bean) {
        LogUtils.logVerbose(TAG, "getRecordVideoUrl " + bean);
        // Unlike the card path, a null reply is also caught here and shows the toast.
        if (bean != null && bean.getData() != null) {
            videoUrl.postValue(bean.getData().getUrl());
        } else {
            ToastUtils.showMessage("未获取到播放数据源");
        }
    }


    private void handleRecordVideoError(Throwable throwable) {
        LogUtils.logVerbose(TAG, "getRecordVideoUrl " + throwable.getMessage());
        ToastUtils.showMessage(throwable.getMessage());
        // The marker lets an observer tell a failed request apart from a missing update.
        videoUrl.postValue("error");
    }

}
