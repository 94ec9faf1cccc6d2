/*
 * Sends group create, update and delete requests and reports each outcome through the single
 * resultLiveData. An observer sees the parsed body, or null when the body is missing or a failure
 * path posts it. addGroup picks its path by tag list: with tags it calls SmartApi.addGroup,
 * without tags it goes through GroupRepository. The SmartApi calls run on the io scheduler and
 * deliver on the main thread, where the handler toasts a fixed success text for code 0 or the
 * server's message otherwise.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.group.GroupParameter;
import com.sensetime.aid.library.bean.smart.tag.TagBean;

import java.util.List;

import toast.ToastUtils;

import retrofit2.Response;

import api.SmartApi;

import repository.GroupRepository;

public class AddGroupViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse> resultLiveData = new MutableLiveData<>();

    /**
     * A null or empty list sends no tags and uses the repository call; otherwise each TagBean's
     * tag text is copied, in list order, into the array.
     */
    public void addGroup(String groupName, List<TagBean> list) {
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setGroup_name(groupName);
        groupParameter.setOrder_rule(1);
        if (list != null && !list.isEmpty()) {
            String[] tags = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                tags[i] = list.get(i).getTag();
            }
            groupParameter.setTags(tags);
            postGroup(groupParameter);
        } else {
            createGroup(groupParameter);
        }
    }

    public void updateGroup(String groupId, String groupName, List<TagBean> list) {
        //通知后台更新
        GroupParameter groupParameter = new GroupParameter();
        groupParameter.setGroup_name(groupName);
        groupParameter.setOrder_rule(1);
        // Unlike addGroup, an empty list still goes through the same SmartApi update call, only
        // without tags.
        if (list != null && !list.isEmpty()) {
            String[] tags = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                tags[i] = list.get(i).getTag();
            }
            groupParameter.setTags(tags);
        }
        SmartApi.updateGroup(groupId,groupParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleUpdateResponse, this::onUpdateError);
    }

    /**
     * Retrofit gives a null body for an unsuccessful HTTP status; that case posts null and shows
     * no toast.
     */
    private void handleUpdateResponse(Response<BaseResponse> result) {
        BaseResponse response = result.body();
        if(response != null) {
            // postValue hands the value to the main thread, so if several arrive before it runs,
            // only the latest is seen.
            resultLiveData.postValue(response);
            if (response.getCode() == 0) {
                ToastUtils.showToast("更新分组成功");
            } else
                ToastUtils.showToast(response.getMsg());
        } else {
            resultLiveData.postValue(null);
        }
    }

    private void onUpdateError(Throwable throwable) {
        resultLiveData.postValue(null);
        new StringBuilder().append("aidev updateGroup error = ").append(throwable.getMessage());
    }

    /**
     * Delete failures only toast the error message; nothing is posted to resultLiveData, so
     * observers get no value for them.
     */
    public void deleteGroup(String groupId) {
        //通知后台更新
        SmartApi.deleteGroup(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDeleteResponse, AddGroupViewModel::onDeleteError);
    }

    @SuppressLint("CheckResult")
    public final void postGroup(GroupParameter groupParameter) {
        SmartApi.addGroup(groupParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddResponse, this::onAddError);
    }
    private void handleDeleteResponse(Response<BaseResponse> result) {
        BaseResponse response = result.body();
        if(response != null) {
            resultLiveData.postValue(response);
            if (response.getCode() == 0) {
                ToastUtils.showToast("删除分组成功");
            } else
                ToastUtils.showToast(response.getMsg());
        } else {
            resultLiveData.postValue(null);
        }
    }

    public static void onDeleteError(Throwable throwable) {
        ToastUtils.showToast(throwable.getMessage());
        new StringBuilder().append("aidev delGroup error = ").append(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public final void createGroup(GroupParameter groupParameter) {
        // No schedulers are applied here, so threading is whatever the repository's stream uses;
        // its result arrives as a BaseResponse rather than a Retrofit Response.
        GroupRepository.INSTANCE.addGroupList(groupParameter).subscribe(this::onAddSuccess, this::onCreateError);
    }

    private void onCreateError(Throwable throwable) {
        resultLiveData.postValue(null);
    }

    /**
     * Posts the response and shows the success text without looking at the response code, unlike
     * handleAddResponse.
     */
    private void onAddSuccess(BaseResponse response) {
        resultLiveData.postValue(response);
        ToastUtils.showToast("添加分组成功");
    }

    private void onAddError(Throwable throwable) {
        resultLiveData.postValue(null);
        new StringBuilder().append("aidev addGroupList error = ").append(throwable.getMessage());
    }

    private void handleAddResponse(Response<BaseResponse> result) {
        BaseResponse response = result.body();
        if(response != null) {
            resultLiveData.postValue(response);
            if (response.getCode() == 0) {
                ToastUtils.showToast("添加分组成功");
            } else
                ToastUtils.showToast(response.getMsg());
        } else {
            resultLiveData.postValue(null);
        }
    }
}
