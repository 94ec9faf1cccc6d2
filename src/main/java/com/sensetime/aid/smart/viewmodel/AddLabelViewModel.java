/*
 * Adds, deletes and renames tags through SmartApi, each request running on the io scheduler and
 * delivering on the main thread. All three share resultLiveData, which gets the response body when
 * one is present and null when it is missing. Add and update failures also post null and toast the
 * error, while delete failures only toast. The response handlers toast a fixed success text for
 * code 0 and the server's message otherwise.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.library.bean.smart.tag.TagParameter;

import toast.ToastUtils;

import retrofit2.Response;

import api.SmartApi;

public class AddLabelViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse> resultLiveData = new MutableLiveData<>();

    private void handleAddLabelResponse(Response<BaseResponse> result) {
        BaseResponse response = result.body();
        if (response != null) {
            resultLiveData.postValue(response);
            // Code 0 counts as success; any other code shows the server's own message.
            if (response.getCode() == 0)
                ToastUtils.showToast("添加标签成功");
            else
                ToastUtils.showToast(response.getMsg());
        } else {
            resultLiveData.postValue(null);
        }
    }

    private void onAddLabelError(Throwable throwable) {
        resultLiveData.postValue(null);
        ToastUtils.showToast(throwable.getMessage());
        new StringBuilder().append("aidev addLabel error = ").append(throwable.getMessage());
    }

    /**
     * Wraps the text in a TagBean; the same shape names the tag to remove in deleteLabel.
     */
    public void addLabel(String newLabel) {
        TagBean tagBean = new TagBean();
        tagBean.setTag(newLabel);
        SmartApi.addTag(tagBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddLabelResponse, this::onAddLabelError);
    }

    public void deleteLabel(String newLabel) {
        TagBean tagBean = new TagBean();
        tagBean.setTag(newLabel);
        SmartApi.deleteTag(tagBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDelLabelResponse, AddLabelViewModel::onDelLabelError);
    }

    /**
     * Same body-or-null rule as the add handler: a missing body posts null and shows no toast.
     */
    private void handleDelLabelResponse(Response<BaseResponse> result) {
        BaseResponse response = result.body();
        if (response != null) {
            resultLiveData.postValue(response);
            if (response.getCode() == 0)
                ToastUtils.showToast("删除标签成功");
            else
                ToastUtils.showToast(response.getMsg());
        } else {
            resultLiveData.postValue(null);
        }
    }

    /**
     * Touches no LiveData, so an observer waiting for a delete result gets no value when the
     * request fails.
     */
    public static void onDelLabelError(Throwable throwable) {
        ToastUtils.showToast(throwable.getMessage());
        new StringBuilder().append("aidev delLabel error = ").append(throwable.getMessage());
    }

    /**
     * Passes the old and new names as given; no local check rejects equal, null or empty names.
     */
    public void updateLabel(String oldLabel, String newLabel) {
        //修改后台的标签名
        TagParameter tagParameter = new TagParameter();
        tagParameter.setOld_tag(oldLabel);
        tagParameter.setNew_tag(newLabel);
        SmartApi.updateTag(tagParameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateLabelResponse, this::onUpdateLabelError);
    }

    private void handleUpdateLabelResponse(Response<BaseResponse> result) {
        BaseResponse response = result.body();
        if (response != null) {
            resultLiveData.postValue(response);
            if (response.getCode() == 0)
                ToastUtils.showToast("更新标签成功");
            else
                ToastUtils.showToast(response.getMsg());
        } else {
            resultLiveData.postValue(null);
        }
    }

    private void onUpdateLabelError(Throwable throwable) {
        resultLiveData.postValue(null);
        ToastUtils.showToast(throwable.getMessage());
        new StringBuilder().append("aidev addLabel error = ").append(throwable.getMessage());
    }
}
