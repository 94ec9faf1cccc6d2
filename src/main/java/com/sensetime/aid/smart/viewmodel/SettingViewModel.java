/*
 * Loads the algorithm list for a service type, loads one algorithm's rule, and saves an edited
 * rule, each through SmartApi on the io scheduler with results handled on the main thread. Each
 * operation has its own LiveData: algoList, algoRule and saveResult, where null stands for a
 * missing body or a failure. A save toasts the server's message on any response with a body, and
 * rule load or save failures toast the error.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import api.SmartApi;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.alarm.AlarmParameter;
import com.sensetime.aid.library.bean.smart.algo.AlgoRuleData;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoListResponse;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoRuleResponse;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import toast.ToastUtils;

import retrofit2.Response;

public class SettingViewModel extends BaseViewModel {

    public SettingViewModel() {
    }

    public MutableLiveData<GetAlgoListResponse> algoList = new MutableLiveData<>();
    public MutableLiveData<GetAlgoRuleResponse> algoRule = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> saveResult = new MutableLiveData<>();

    /**
     * target_type is sent as the service type of an AlarmParameter. No other field is set.
     */
    public void loadAlgoList(int target_type) {
        AlarmParameter parameter = new AlarmParameter();
        parameter.setService_type(target_type);
        SmartApi.fetchAlgoList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlgoListResponse, this::onAlgoListError);
    }

    private void onAlgoListResponse(Response<GetAlgoListResponse> response) {
        GetAlgoListResponse result = response.body();
        if (result != null) {
            algoList.postValue(result);
        } else {
            algoList.postValue(null);
        }
    }

    private void onAlgoListError(Throwable throwable) {
        algoList.postValue(null);
        new StringBuilder().append("aidev getAlgoList error = ").append(throwable.getMessage());
    }

    /**
     * The rule data and its target type go to SmartApi as they are. The reply is read as a plain
     * BaseResponse.
     */
    public void saveAlgoRule(int target_type, AlgoRuleData data) {
        SmartApi.updateAlgoRule(target_type, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveAlgoRuleResponse, this::onSaveAlgoRuleError);
    }

    /**
     * The message is toasted whatever the code, so failed and successful saves both show the
     * server text. Observers should check the code in saveResult.
     */
    private void onSaveAlgoRuleResponse(Response<BaseResponse> response) {
        BaseResponse result = response.body();
        if (result != null) {
            saveResult.postValue(result);
            ToastUtils.show(result.getMsg());
        } else {
            saveResult.postValue(null);
        }
    }

    private void onSaveAlgoRuleError(Throwable throwable) {
        saveResult.postValue(null);
        ToastUtils.showError(throwable);
        new StringBuilder().append("aidev saveAlgoRule error = ").append(throwable.getMessage());
    }

    /**
     * The service type and service id go to SmartApi as separate arguments, not inside a parameter
     * object.
     */
    public void loadAlgoRule(int service_type, int service_id) {
        SmartApi.fetchAlgoRule(service_type, service_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlgoRuleResponse, this::onAlgoRuleError);
    }

    private void onAlgoRuleResponse(Response<GetAlgoRuleResponse> response) {
        GetAlgoRuleResponse result = response.body();
        if (result != null) {
            algoRule.postValue(result);
        } else {
            algoRule.postValue(null);
        }
    }

    /**
     * Unlike a failed list load, a failed rule load also shows the error as a toast.
     */
    private void onAlgoRuleError(Throwable throwable) {
        algoRule.postValue(null);
        ToastUtils.showError(throwable);
        new StringBuilder().append("aidev getAlgoRule error = ").append(throwable.getMessage());
    }

}
