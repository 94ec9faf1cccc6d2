/*
 * Fetches one group's person list, filtered by status, and exposes it through personListResult. A
 * missing body and a request error both post null, so observers get one null for any failure.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;
import com.sensetime.aid.library.bean.smart.person.GetPersonListResponse;

import retrofit2.Response;

import api.SmartApi;

/**
 * @description 人员审核
 */
public class AuditViewModel extends BaseViewModel {
    /**
     * 人员列表数据
     */
    public MutableLiveData<GetPersonListResponse> personListResult = new MutableLiveData<>();

    /**
     * order_rule is fixed at 2 for every request; groupId and status are passed through unchanged,
     * with no check for a null or empty id.
     */
    public void getPersonList(String groupId, int status) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setGroup_id(groupId);
        groupParameter.setOrder_rule(2);
        groupParameter.setStatus(status);
        SmartApi
                .fetchPersonList(groupParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPersonListResponse, this::onPersonListError);
    }

    /**
     * The body is posted whatever code it carries, so any code check is left to observers.
     */
    private void onPersonListResponse(Response<GetPersonListResponse> rsp) {
        GetPersonListResponse body = rsp.body();
        if (body != null) {
            personListResult.postValue(body);
        } else {
            personListResult.postValue(null);
        }
    }

    private void onPersonListError(Throwable throwable) {
        personListResult.postValue(null);
    }
}
