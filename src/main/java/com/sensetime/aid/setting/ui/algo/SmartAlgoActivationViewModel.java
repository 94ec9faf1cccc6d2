/*
 * Loads the extra algorithms for one device, identified by its MAC string, and posts them to
 * moreAlgoResult. The request runs on the io scheduler and delivers on the main thread. A failure
 * posts null, so observers must treat null as an error. Each subscription is held in one
 * CompositeDisposable so that onCleared can cancel pending work.
 */
package com.sensetime.aid.setting.ui.algo;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;

import api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

public class SmartAlgoActivationViewModel extends BaseViewModel {

    public MutableLiveData<ResponseMoreAlgoBean> moreAlgoResult = new MutableLiveData<>();

    private final CompositeDisposable moreAlgoDisposables = new CompositeDisposable();

    public void loadMoreAlgo(String mac) {
        // The subscription is added to moreAlgoDisposables so it can be cancelled when the
        // ViewModel is cleared.
        moreAlgoDisposables.add(ApiClient.get().getMoreAlgos(mac).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMoreAlgoLoaded, this::onMoreAlgoLoadFailed));
    }

    @Override
    protected void onCleared() {
        // clear() disposes pending requests and leaves the container reusable, so no callback
        // posts after the ViewModel is gone.
        moreAlgoDisposables.clear();
        super.onCleared();
    }

    private void onMoreAlgoLoaded(ResponseMoreAlgoBean responseMoreAlgoBean) {
        moreAlgoResult.postValue(responseMoreAlgoBean);
    }

    private void onMoreAlgoLoadFailed(Throwable error) {
        // The throwable is dropped, and null is the only failure signal observers get.
        moreAlgoResult.postValue(null);
    }
}
