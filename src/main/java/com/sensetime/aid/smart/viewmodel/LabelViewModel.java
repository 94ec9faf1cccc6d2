/*
 * Loads the tag list and posts it to tagListResult. A missing body and a request error both post
 * null, and an error is also shown through ToastUtils.showError.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.tag.GetTagListResponse;

import retrofit2.Response;

import api.SmartApi;

import toast.ToastUtils;

/**
 * @description 标签管理
 */
public class LabelViewModel extends BaseViewModel {
    /**
     * 标签列表数据
     */
    public MutableLiveData<GetTagListResponse> tagListResult = new MutableLiveData<>();

    public void getTagList() {
        SmartApi
                .fetchTagList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTagListResponse, this::onTagListError);
    }

    /**
     * The body is posted whatever code it carries, so observers must check the code themselves; no
     * toast is shown on this path.
     */
    private void onTagListResponse(Response<GetTagListResponse> rsp) {
        GetTagListResponse body = rsp.body();
        if (body != null) {
            tagListResult.postValue(body);
        } else {
            tagListResult.postValue(null);
        }
    }

    private void onTagListError(Throwable throwable) {
        ToastUtils.showError(throwable);
        tagListResult.postValue(null);
    }
}
