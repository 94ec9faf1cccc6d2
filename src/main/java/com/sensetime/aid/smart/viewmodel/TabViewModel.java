/*
 * Requests one page of the elder-guard list for a warning type and timestamp, sent on an IO thread
 * and observed on the main thread, and exposes the result through guardOverviewLiveData. Each call
 * builds a fresh parameter object and no page counter is kept here, so the caller owns paging and
 * passes the page number each time. Null is posted when the body is missing or the call fails, and
 * failures also show an error toast.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.guard.ElderGuardPage;
import com.sensetime.aid.library.bean.smart.guard.ElderGuardParameter;
import com.sensetime.aid.library.bean.smart.guard.GetElderGuardListResponse;

import api.SmartApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import toast.ToastUtils;

import retrofit2.Response;

public class TabViewModel extends BaseViewModel {
    public MutableLiveData<GetElderGuardListResponse> guardOverviewLiveData = new MutableLiveData<>();

    /**
     * Fetches one page, at most 10 entries, for the given warning type and timestamp.
     */
    public void requestGuardOverview(int warnType, long timestamp, int pageNum) {
        ElderGuardParameter parameter = new ElderGuardParameter();
        parameter.setWarn_type(warnType);
        parameter.setTimestamp(timestamp);
        ElderGuardPage page = new ElderGuardPage();
        page.setPage_num(pageNum);
        page.setLimit(10);
        parameter.setPage(page);

        SmartApi.fetchElderGuardList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleGuardOverview, this::handleGuardOverviewError);
    }

    /**
     * A null body, as Retrofit gives for non-success statuses, reaches observers as null, just
     * like a network error.
     */
    private void handleGuardOverview(Response<GetElderGuardListResponse> response) {
        GetElderGuardListResponse bean = response.body();
        if (bean != null) {
            guardOverviewLiveData.postValue(bean);
        } else {
            guardOverviewLiveData.postValue(null);
        }
    }

    private void handleGuardOverviewError(Throwable throwable) {
        ToastUtils.showError(throwable);
        guardOverviewLiveData.postValue(null);
        new StringBuilder().append("aidev getElderGuardOverView error = ").append(throwable.getMessage());
    }
}
