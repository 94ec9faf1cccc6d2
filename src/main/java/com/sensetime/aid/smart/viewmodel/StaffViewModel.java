/*
 * Loads the group list through SmartApi with order rule 1, running the call on an IO thread and
 * its callbacks on the main thread. It publishes the parsed body through groupListLiveData. A
 * missing body or a failed call publishes null instead, and a failure also shows an error toast.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.group.GetGroupListResponse;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;

import api.SmartApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import toast.ToastUtils;

import retrofit2.Response;

public class StaffViewModel extends BaseViewModel {
    public MutableLiveData<GetGroupListResponse> groupListLiveData = new MutableLiveData<>();

    public void requestGroupList() {
        GroupParameter parameter = new GroupParameter();
        parameter.setOrder_rule(1);
        SmartApi.fetchGroupList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleGroupList, this::handleGroupListError);
    }

    /**
     * Retrofit leaves body() null for a non-success HTTP status, so observers must treat null as a
     * failed load.
     */
    private void handleGroupList(Response<GetGroupListResponse> response) {
        GetGroupListResponse bean = response.body();
        if (bean != null) {
            groupListLiveData.postValue(bean);
        } else {
            groupListLiveData.postValue(null);
        }
    }

    private void handleGroupListError(Throwable throwable) {
        ToastUtils.showError(throwable);
        groupListLiveData.postValue(null);
        new StringBuilder().append("aidev getGroupList error = ").append(throwable.getMessage());
    }
}
