/*
 * Fetches one person's details by group id and person id and posts them to personInfo. Null stands
 * for a missing body or a failed request.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import api.SmartApi;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;
import com.sensetime.aid.library.bean.smart.person.info.GetPersonInfoResponse;

import retrofit2.Response;

public class PersonInfoViewModel extends BaseViewModel {

    public MutableLiveData<GetPersonInfoResponse> personInfo = new MutableLiveData<>();

    public PersonInfoViewModel() {
    }

    /**
     * Both ids go into one GroupParameter. The request runs on the io scheduler and its result is
     * handled on the main thread.
     */
    public void loadPersonInfo(String groupId, String personId) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setGroup_id(groupId);
        groupParameter.setPerson_id(personId);
        SmartApi.fetchPersonInfo(groupParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPersonInfoResponse, this::onPersonInfoError);
    }

    /**
     * Retrofit leaves body() null for non-success HTTP statuses, so those also end as null here.
     */
    private void onPersonInfoResponse(Response<GetPersonInfoResponse> response) {
        GetPersonInfoResponse result = response.body();
        if (result != null) {
            personInfo.postValue(result);
        } else {
            personInfo.postValue(null);
        }
    }

    /**
     * Failures post null without any toast, so the observer must handle null itself.
     */
    private void onPersonInfoError(Throwable throwable) {
        personInfo.postValue(null);
        new StringBuilder().append("aidev getPersonInfo error = ").append(throwable.getMessage());
    }

}
