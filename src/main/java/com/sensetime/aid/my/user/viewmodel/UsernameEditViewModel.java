/*
 * Sends a nickname update. On success it posts true to saveSuccess and shows a toast. A failure
 * only shows the error, so saveSuccess stays false and the editing screen stays open.
 */
package com.sensetime.aid.my.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.UpdateinfoPara;
import com.sensetime.aid.library.retrofit.api.user.UserRepository;
import com.sensetime.aid.my.R;

import toast.ToastUtils;

public class UsernameEditViewModel extends BaseViewModel {
    /**
     * Starts false, so an observer attached before any save sees nothing to act on.
     */
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>(false);

    public void updateNickname(UpdateinfoPara parameter) {
        UserRepository.updateInfo(parameter).subscribe(this::onUpdateSuccess, UsernameEditViewModel::onUpdateError);
    }

    private void onUpdateSuccess(EmptyRsp rsp) {
        saveSuccess.postValue(true);
        ToastUtils.show(R.string.save_suc);
    }

    public static void onUpdateError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }
}
