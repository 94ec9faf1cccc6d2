/*
 * Pages through one person's track list ten entries at a time, with pageNum as the shared cursor.
 * Each request sends the current pageNum, and the success handler advances it only when the
 * response code is 0. Results, or null on a missing body or an error, go to trackListLiveData on
 * the main thread.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.track.GetTrackListResponse;
import com.sensetime.aid.library.bean.smart.track.TrackListPage;
import com.sensetime.aid.library.bean.smart.track.TrackParameter;

import api.SmartApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class TrackViewModel extends BaseViewModel {
    public MutableLiveData<GetTrackListResponse> trackListLiveData = new MutableLiveData<>();
    public int pageNum = 1;

    public void requestTrackList(String personId) {
        TrackParameter parameter = new TrackParameter();
        TrackListPage page = new TrackListPage();
        page.setPage_num(pageNum);
        page.setLimit(10);
        parameter.setPage(page);
        parameter.setPerson_id(personId);
        parameter.setPerson_type(2);
        SmartApi.fetchTrackList(personId, parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTrackList, this::handleTrackListError);
    }

    private void handleTrackList(Response<GetTrackListResponse> response) {
        GetTrackListResponse bean = response.body();
        if (bean != null) {
            // A non-zero code still posts the body but leaves pageNum alone, so the next request
            // asks for the same page again; e.g. page 2 answered with code 5 means the next call
            // sends page 2 again.
            if (bean.getCode() == 0) {// 数据拉取成功后，才可以++
                pageNum++;
            }
            trackListLiveData.postValue(bean);
        } else {
            trackListLiveData.postValue(null);
        }
    }

    private void handleTrackListError(Throwable throwable) {
        trackListLiveData.postValue(null);
        new StringBuilder().append("aidev getTrackList error = ").append(throwable.getMessage());
    }
}
