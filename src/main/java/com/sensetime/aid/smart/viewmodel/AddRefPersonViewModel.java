/*
 * Links a person to a group by sending the group id, person id and group name to
 * SmartApi.addGroupMembers on the io scheduler, then reports the outcome on the main thread
 * through resultLiveData.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;

import retrofit2.Response;

import api.SmartApi;

public class AddRefPersonViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse> resultLiveData = new MutableLiveData<>();
    public void addRelPerson(String groupId, String personId, String groupName) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setGroup_id(groupId);
        groupParameter.setPerson_id(personId);
        groupParameter.setGroup_name(groupName);
        SmartApi.addGroupMembers(groupParameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddRelPersonResponse, this::onAddRelPersonError);
    }

    /**
     * Posts the body whatever its code, with no toast. A missing body posts null, and
     * onAddRelPersonError posts null too, so observers must read the code themselves to tell
     * success from a server-side refusal.
     */
    private void handleAddRelPersonResponse(Response<BaseResponse> result) {
        BaseResponse baseResponse = result.body();
        if (baseResponse != null) {
            resultLiveData.postValue(baseResponse);
        } else {
            resultLiveData.postValue(null);
        }
    }

    private void onAddRelPersonError(Throwable throwable) {
        resultLiveData.postValue(null);
        new StringBuilder().append("aidev addRelPerson error = ").append(throwable.getMessage());
    }
}
