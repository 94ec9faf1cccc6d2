/*
 * Loads a group's person list and deletes a person from the group, through two SmartApi calls on
 * the io scheduler with results handled on the main thread. The list goes to personList. The
 * delete reply, read as a person list response, goes to delPersonResult. Null in either means a
 * missing body or a failure. Nothing is reloaded after a delete here, so a caller that wants a
 * fresh list calls loadPersonList itself.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import api.SmartApi;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;
import com.sensetime.aid.library.bean.smart.person.GetPersonListResponse;

import retrofit2.Response;

public class StaffDetailViewModel extends BaseViewModel {

    public MutableLiveData<GetPersonListResponse> personList = new MutableLiveData<>();

    public MutableLiveData<GetPersonListResponse> delPersonResult = new MutableLiveData<>();

    public StaffDetailViewModel() {
    }

    /**
     * The single person id is wrapped in a one-element array because the parameter takes a list of
     * ids.
     */
    public void delPerson(String groupId, String personId) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setGroup_id(groupId);
        groupParameter.setPerson_ids(new String[]{personId});
        SmartApi.deleteGroupPerson(groupParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDelPersonResponse, this::onDelPersonError);
    }

    private void onDelPersonResponse(Response<GetPersonListResponse> response) {
        GetPersonListResponse result = response.body();
        if (result != null) {
            delPersonResult.postValue(result);
        } else {
            delPersonResult.postValue(null);
        }
    }

    /**
     * A failure posts null with no toast.
     */
    private void onDelPersonError(Throwable throwable) {
        delPersonResult.postValue(null);
        new StringBuilder().append("aidev delPerson error = ").append(throwable.getMessage());
    }

    /**
     * Sends order_rule 2 and status 2 with the group id. These values are fixed here, and callers
     * cannot change them.
     */
    public void loadPersonList(String groupId) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setGroup_id(groupId);
        groupParameter.setOrder_rule(2);
        groupParameter.setStatus(2);
        SmartApi.fetchPersonList(groupParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPersonListResponse, this::onPersonListError);
    }

    private void onPersonListResponse(Response<GetPersonListResponse> response) {
        GetPersonListResponse result = response.body();
        if (result != null) {
            personList.postValue(result);
        } else {
            personList.postValue(null);
        }
    }

    private void onPersonListError(Throwable throwable) {
        personList.postValue(null);
        new StringBuilder().append("aidev getPersonList error = ").append(throwable.getMessage());
    }
}
