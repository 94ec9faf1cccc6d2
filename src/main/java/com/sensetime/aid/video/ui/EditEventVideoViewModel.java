/*
 * Wraps four remote calls for recorded event videos (deleting a day's recordings, deleting event
 * videos, loading event types and loading a device's event records) and republishes their results
 * through LiveData fields for a screen to observe. Each request runs on the RxJava io scheduler
 * and delivers to the Android main thread, where a private handler posts the outcome. Both delete
 * operations report into the same success field, and every failure from any request lands in
 * errorData. Observers therefore cannot tell from these fields alone which request produced a
 * value.
 */
package com.sensetime.aid.video.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.recordplay.RequestDayDeleteBean;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordEventBean;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditEventVideoViewModel extends BaseViewModel {

    /**
     * Shared failure channel that receives the Throwable from each of the four requests.
     */
    public MutableLiveData<Throwable> errorData = new MutableLiveData<>();
    public MutableLiveData<ResponseRecordEventBean> eventRecordData = new MutableLiveData<>();
    /**
     * Receives the server reply for either delete request, so a day deletion and an event deletion
     * look the same here.
     */
    public MutableLiveData<BaseResponse> responseData = new MutableLiveData<>();
    public MutableLiveData<ResponseEvent> eventData = new MutableLiveData<>();

    public void deleteDay(RequestDayDeleteBean bean) {
        ApiClient.get().deleteDayRecord(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteDaySuccess, this::onDeleteDayError);
    }

    public void deleteEventVideo(RequestDeleteEventVideoBean bean) {
        ApiClient.get().deleteEventRecord(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteEventVideoSuccess, this::onDeleteEventVideoError);
    }

    public void loadEvent() {
        ApiClient.get().getRecordEventTypes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postEvent, this::onLoadEventError);
    }

    public void loadRecordEvents(RequestRecordEventBean bean) {
        ApiClient.get().getDeviceEventRecords(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postRecordEvents, this::postRecordError);
    }

    private void onDeleteDaySuccess(BaseResponse response) {
        responseData.postValue(response);
    }

    private void onDeleteDayError(Throwable throwable) {
        errorData.postValue(throwable);
    }

    private void onDeleteEventVideoSuccess(BaseResponse response) {
        responseData.postValue(response);
    }

    private void onDeleteEventVideoError(Throwable throwable) {
        errorData.postValue(throwable);
    }

    /**
     * Both branches post the value that was received, so eventData simply mirrors what the request
     * emitted.
     */
    private void postEvent(ResponseEvent event) {
        if (event != null) {
            eventData.postValue(event);
        } else {
            eventData.postValue(null);
        }
    }

    private void onLoadEventError(Throwable throwable) {
        errorData.postValue(throwable);
    }

    private void postRecordEvents(ResponseRecordEventBean promised) {
        if (promised == null) {
            eventRecordData.postValue(null);
            return;
        }
        eventRecordData.postValue(promised);
    }

    /**
     * Clears eventRecordData before reporting the cause, so an observer of the records sees null
     * on failure, just as it would for a null result, while errorData carries the Throwable.
     */
    private void postRecordError(Throwable throwable) {
        eventRecordData.postValue(null);
        errorData.postValue(throwable);
    }
}
