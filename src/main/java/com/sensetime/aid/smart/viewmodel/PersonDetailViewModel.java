/*
 * Sends a person verification request and publishes the returned person list in personDetail. It
 * posts null when the response has no body or the request fails.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import api.SmartApi;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.person.GetPersonListResponse;
import com.sensetime.aid.library.bean.smart.person.VerifyParameter;

import toast.ToastUtils;

import retrofit2.Response;

public class PersonDetailViewModel extends BaseViewModel {

    public MutableLiveData<GetPersonListResponse> personDetail = new MutableLiveData<>();

    public PersonDetailViewModel() {
    }

    /**
     * The parameter is passed on unchanged. The request runs on the io scheduler and the result is
     * handled on the main thread.
     */
    public void verifyPerson(VerifyParameter verifyParameter) {
        SmartApi.verifyPersonList(verifyParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPersonDetailResponse, this::onPersonDetailError);
    }

    private void onPersonDetailResponse(Response<GetPersonListResponse> response) {
        GetPersonListResponse result = response.body();
        if (result != null) {
            personDetail.postValue(result);
        } else {
            personDetail.postValue(null);
        }
    }

    /**
     * A failure posts null and also toasts the throwable's message. A missing body, by contrast,
     * posts null with no toast.
     */
    private void onPersonDetailError(Throwable throwable) {
        personDetail.postValue(null);
        ToastUtils.show(throwable.getMessage());
        new StringBuilder().append("aidev verify error = ").append(throwable.getMessage());
    }
}
