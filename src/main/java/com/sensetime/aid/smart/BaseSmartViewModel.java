package com.sensetime.aid.smart;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.ResponseSmartTipsBean;
import com.sensetime.aid.library.bean.smart.alarm.AlarmParameter;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoListResponse;

import api.SmartApi;

import retrofit2.Response;

/**
 * Shared view model for smart screens that requests tips and the algorithm list on the io
 * scheduler and publishes results through two LiveData fields on the main thread. Failures and
 * empty bodies are published as null, which observers treat as "hide". Only the algorithm-list
 * request is tracked, so a newer call cancels an older one and clearing the model cancels the last
 * one.
 */
public class BaseSmartViewModel extends BaseViewModel {
    /**
     * Holds the latest tips response, or null after a failed request.
     */
    public MutableLiveData<ResponseSmartTipsBean> tipsLiveData = new MutableLiveData<>();
    public MutableLiveData<GetAlgoListResponse> algoListLiveData = new MutableLiveData<>();
    private Disposable algoListDisposable;

    public void fetchTips(int serviceType) {
        SmartApi.fetchSmartTips(serviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTipsLoaded, this::onTipsError);
    }

    private void onTipsLoaded(ResponseSmartTipsBean response) {
        // postValue hands the value to the main thread; several posts before it runs collapse into
        // the last one.
        tipsLiveData.postValue(response);
    }

    private void onTipsError(Throwable t) {
        tipsLiveData.postValue(null);
    }

    public void fetchAlgoList(int serviceType) {
        AlarmParameter smartParameter = new AlarmParameter();
        smartParameter.setService_type(serviceType);
        // Disposing the earlier request means only the latest call can post; two quick resumes
        // deliver only the second result.
        if (algoListDisposable != null) {
            algoListDisposable.dispose();
        }
        algoListDisposable = SmartApi.fetchAlgoList(smartParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAlgoList, this::onAlgoListError);
    }

    private void handleAlgoList(Response<GetAlgoListResponse> response) {
        GetAlgoListResponse result = response.body();
        // A missing body is published as null, exactly like a network error, so observers hide the
        // icon in both cases.
        if (result != null) {
            algoListLiveData.postValue(result);
        } else {
            algoListLiveData.postValue(null);
        }
    }

    private void onAlgoListError(Throwable t) {
        algoListLiveData.postValue(null);
    }

    @Override
    protected void onCleared() {
        // Cancels any request still running so it cannot post into a cleared model.
        if (algoListDisposable != null) {
            algoListDisposable.dispose();
        }
        super.onCleared();
    }
}
