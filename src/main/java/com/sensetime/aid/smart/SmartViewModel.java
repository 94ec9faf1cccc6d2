/*
 * View model for the smart page that loads the service list and then an overview with totals, both
 * off the main thread with results observed on it. A successful list response is posted and
 * immediately chains fetchOverview; a failed one posts null and shows an error toast. The overview
 * is posted only when it has a body, and its errors are just logged.
 */
package com.sensetime.aid.smart;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.GetSmartListResponse;

import api.SmartApi;

import app.util2.LogUtils;

import toast.ToastUtils;

import retrofit2.Response;

public class SmartViewModel extends BaseViewModel {
    public static final String TAG = "SmartViewModel";
    /**
     * Receives null on any list failure, which the fragment shows as a no-network state.
     */
    public MutableLiveData<GetSmartListResponse> smartListLiveData = new MutableLiveData<>();
    /**
     * Only non-null overviews are ever posted here.
     */
    public MutableLiveData<GetSmartListResponse> overviewLiveData = new MutableLiveData<>();

    /**
     * CheckResult is suppressed because the returned Disposable is dropped, so these requests are
     * not cancelled when the model is cleared.
     */
    @SuppressLint("CheckResult")
    public void fetchSmartList() {
        SmartApi.fetchSmartListV1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSmartList, this::onSmartListError);
    }

    private void handleSmartList(Response<GetSmartListResponse> response) {
        GetSmartListResponse result = response.body();
        if (result != null) {
            smartListLiveData.postValue(result);
            // Chaining the overview after a successful list means totals arrive after the items
            // they fill in.
            fetchOverview();
            LogUtils.logInfo(TAG, "aidev getSmartList isSuccess code=");
        } else {
            smartListLiveData.postValue(null);
            LogUtils.logInfo(TAG, "aidev getSmartList result == null");
        }
    }

    /**
     * Errors are treated like an empty body for observers, plus a toast built from the throwable.
     */
    private void onSmartListError(Throwable t) {
        smartListLiveData.postValue(null);
        ToastUtils.showError(t);
        LogUtils.logWarn(TAG, "aidev getSmartList error = " + t.getMessage());
    }

    @SuppressLint("CheckResult")
    public void fetchOverview() {
        SmartApi.fetchSmartListV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleOverview, SmartViewModel::onOverviewError);
    }

    private void handleOverview(Response<GetSmartListResponse> response) {
        GetSmartListResponse result = response.body();
        if (result != null) {
            overviewLiveData.postValue(result);
            LogUtils.logInfo(TAG, "aidev getSmartOverView isSuccess code=");
        } else {
            // A missing overview body posts nothing, so the last shown totals stay in place.
            LogUtils.logInfo(TAG, "aidev getSmartOverView result == null");
        }
    }

    /**
     * Static because it touches only the static TAG; overview failures have no visible effect
     * beyond the log.
     */
    public static void onOverviewError(Throwable t) {
        LogUtils.logWarn(TAG, "aidev getSmartOverView error = " + t.getMessage());
    }
}
