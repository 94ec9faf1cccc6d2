/*
 * Manages a paged white list and adds single persons to it. requestWhiteList sends the current
 * pageNum with a limit of 10 on an IO thread and observes on the main thread. It advances pageNum
 * after any response that has a body, then posts that body, or null, to whiteListLiveData.
 * addToWhiteList posts a JSON body naming one person and an attribute. Code 0 is forwarded through
 * baseResponseLiveData, any other code is shown as a toast, and errors show an error toast.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.white.GetWhiteListParameter;
import com.sensetime.aid.library.bean.smart.white.GetWhiteListResponse;
import com.sensetime.aid.library.bean.smart.white.WhiteListPage;

import java.util.HashMap;
import java.util.Map;

import api.SmartApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util2.GsonHolder;

import okhttp3.RequestBody;

import toast.ToastUtils;

import retrofit2.Response;

public class WhiteListViewModel extends BaseViewModel {
    public MutableLiveData<GetWhiteListResponse> whiteListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> baseResponseLiveData = new MutableLiveData<>();
    public int pageNum = 1;

    public void addToWhiteList(String personId, int whiteAttr) {
        String[] personIds = new String[]{personId};
        Map<String, Object> data = new HashMap<>(2);
        // The id is wrapped in a one-element array, so Gson writes person_ids as a JSON array,
        // e.g. ["p1"].
        data.put("person_ids", personIds);
        data.put("white_attr", whiteAttr);
        // The body is created with a null media type, so it carries no content type of its own.
        SmartApi.postRequest(RequestBody.create(null, GsonHolder.gson.toJson(data)))
                .subscribe(this::handleBaseResponse, WhiteListViewModel::handleError);
    }

    public void requestWhiteList() {
        GetWhiteListParameter parameter = new GetWhiteListParameter();
        WhiteListPage page = new WhiteListPage();
        page.setPage_num(pageNum);
        page.setLimit(10);
        parameter.setPage(page);
        SmartApi.fetchWhiteList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleWhiteList, this::handleWhiteListError);
    }

    public static void handleError(Throwable throwable) {
        ToastUtils.toastError(throwable);
    }

    private void handleBaseResponse(BaseResponse bean) {
        if (bean.getCode() == 0) {
            baseResponseLiveData.postValue(bean);
        } else {
            ToastUtils.showMessage(bean.getMsg());
        }
    }

    private void handleWhiteList(Response<GetWhiteListResponse> response) {
        GetWhiteListResponse bean = response.body();
        if (bean != null) {
            // The cursor advances on any non-null body, without checking a response code.
            pageNum++;
            whiteListLiveData.postValue(bean);
        } else {
            whiteListLiveData.postValue(null);
        }
    }

    private void handleWhiteListError(Throwable throwable) {
        whiteListLiveData.postValue(null);
        new StringBuilder().append("aidev getWhiteList error = ").append(throwable.getMessage());
    }
}
