/*
 * Fetches groups filtered by one tag and ordered by rule 1, on an IO thread, with results
 * delivered to the main thread. Each outcome goes into studentListLiveData, where null marks a
 * missing body or a failed request.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.bean.smart.group.GetGroupListResponse;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;
import com.sensetime.aid.smart.BaseSmartViewModel;

import api.SmartApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class StudentsViewModel extends BaseSmartViewModel {
    public MutableLiveData<GetGroupListResponse> studentListLiveData = new MutableLiveData<>();

    public void requestStudentList() {
        GroupParameter parameter = new GroupParameter();
        parameter.setOrder_rule(1);
        // Only this one tag is sent, so the group query is narrowed to groups carrying it.
        parameter.setTags(new String[]{"学生"});
        SmartApi.fetchGroupList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleStudentList, this::handleStudentListError);
    }

    private void handleStudentList(Response<GetGroupListResponse> response) {
        GetGroupListResponse bean = response.body();
        if (bean != null) {
            studentListLiveData.postValue(bean);
        } else {
            studentListLiveData.postValue(null);
        }
    }

    /**
     * Errors reach observers only as a null value; this handler shows no toast.
     */
    private void handleStudentListError(Throwable throwable) {
        studentListLiveData.postValue(null);
        new StringBuilder().append("aidev getGroupList error = ").append(throwable.getMessage());
    }
}
