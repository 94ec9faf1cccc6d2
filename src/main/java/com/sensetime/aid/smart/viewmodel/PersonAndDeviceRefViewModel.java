/*
 * Loads the guard-list entries linked to a person by two routes: fetchElderGuardListForGroup with
 * show_type 1, and fetchGuardListByGroup. Both run on the io scheduler and are handled on the main
 * thread. Both post into the same elderGuardList, so an observer cannot tell which request a value
 * came from, and the response that arrives last wins. A missing body or a failure posts null.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;
import com.sensetime.aid.library.bean.smart.guard.GetElderGuardListResponse;

import api.SmartApi;

import retrofit2.Response;

public class PersonAndDeviceRefViewModel extends BaseViewModel {

    /**
     * Shared output of both loaders. Null means a missing body or a failed request.
     */
    public MutableLiveData<GetElderGuardListResponse> elderGuardList = new MutableLiveData<>();

    public PersonAndDeviceRefViewModel() {
    }

    /**
     * Sends the person id with show_type set to 1, a field that loadGuardList leaves unset.
     */
    public void loadPersonDevices(String personId) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setPerson_id(personId);
        groupParameter.setShow_type(1);
        SmartApi.fetchElderGuardListForGroup(groupParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPersonDevicesResponse, this::onPersonDevicesError);
    }

    private void onPersonDevicesResponse(Response<GetElderGuardListResponse> response) {
        GetElderGuardListResponse result = response.body();
        if (result != null) {
            elderGuardList.postValue(result);
        } else {
            elderGuardList.postValue(null);
        }
    }

    /**
     * A failure posts null without any toast, so the observer has to handle null itself.
     */
    private void onPersonDevicesError(Throwable throwable) {
        elderGuardList.postValue(null);
        new StringBuilder().append("aidev getPersonList error = ").append(throwable.getMessage());
    }

     /**
      * Sends only the person id to a different endpoint, but delivers into the same field as
      * loadPersonDevices.
      */
     public void loadGuardList(String personId) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setPerson_id(personId);
        SmartApi.fetchGuardListByGroup(groupParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGuardListResponse, this::onGuardListError);
    }

    private void onGuardListResponse(Response<GetElderGuardListResponse> response) {
        GetElderGuardListResponse result = response.body();
        if (result != null) {
            elderGuardList.postValue(result);
        } else {
            elderGuardList.postValue(null);
        }
    }

    private void onGuardListError(Throwable throwable) {
        elderGuardList.postValue(null);
        new StringBuilder().append("aidev getPersonList error = ").append(throwable.getMessage());
    }

}
