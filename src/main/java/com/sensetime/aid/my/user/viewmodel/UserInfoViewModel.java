/*
 * Holds the state of the user-profile screen and runs three requests: profile update, profile
 * fetch and avatar upload. Each request reports success through a LiveData field posted from its
 * handler, and reports failure as an error toast. The update also reports to the caller's
 * MsgConfigCallback, with 1 for success and 2 for failure. postValue is used, so results can be
 * delivered from a background thread.
 */
package com.sensetime.aid.my.user.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.UpdateinfoPara;
import com.sensetime.aid.library.bean.user.UploadHeaderRsp;
import com.sensetime.aid.library.bean.user.UserInfoBean;
import com.sensetime.aid.library.bean.user.UserInfoResponse;
import com.sensetime.aid.library.retrofit.api.common.UploadRepository;
import com.sensetime.aid.library.retrofit.api.user.UserRepository;
import com.sensetime.aid.my.R;

import callback.MsgConfigCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import toast.ToastUtils;

import user.UserManager;

public class UserInfoViewModel extends BaseViewModel {
    /**
     * Latest profile from fetchUserInfo. It stays null until the first fetch succeeds.
     */
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    /**
     * Starts false and is set true on each successful update. Nothing in this class resets it.
     */
    public MutableLiveData<Boolean> modifySuccess = new MutableLiveData<>(false);
    /**
     * URL of the last uploaded avatar, posted by onAvatarUploaded.
     */
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void updateInfo(UpdateinfoPara parameter, MsgConfigCallback msgConfigCallback) {
        UserRepository.updateInfo(parameter).subscribe(rsp -> onModifySuccess(msgConfigCallback, rsp),
                throwable -> onModifyError(msgConfigCallback, throwable));
    }

    private void onModifySuccess(MsgConfigCallback msgConfigCallback, EmptyRsp rsp) {
        modifySuccess.postValue(true);
        // The callback is told before the toast is shown. A failure goes to onModifyError, which
        // passes 2 and leaves modifySuccess unchanged.
        msgConfigCallback.onResult(1);
        ToastUtils.show(R.string.modify_suc);
    }

    public static void onModifyError(MsgConfigCallback msgConfigCallback, Throwable throwable) {
        msgConfigCallback.onResult(2);
        ToastUtils.showError(throwable);
    }

    @SuppressLint("CheckResult")
    public void fetchUserInfo() {
        UserRepository.getUserInfo(new EmptyParameter()).subscribe(this::onUserInfoLoaded, UserInfoViewModel::onFetchError);
    }

    public static void onFetchError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    private void onUserInfoLoaded(UserInfoResponse response) {
        // The response also carries a new token pair. That pair is stored through UserManager
        // right after the profile is posted.
        userInfo.postValue(response.getData().getUser_info());
        UserManager.getInstance().saveToken(response.getToken(), response.getRefresh_token());
    }

    @SuppressLint("CheckResult")
    public void uploadAvatar(String filePath, String fileName) {
        File file = new File(filePath);
        // The whole file becomes the body of one form part named file_data, with fileName as its
        // file name. The stored URL comes from the server's reply, not from the local path.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        UploadRepository.uploadFile(new MultipartBody.Builder()
                .addFormDataPart("file_data", fileName, requestBody)
                .setType(MultipartBody.FORM).build().parts())
                .subscribe(this::onAvatarUploaded, UserInfoViewModel::onUploadError);
    }

    public static void onUploadError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    private void onAvatarUploaded(UploadHeaderRsp rsp) {
        avatarUrl.postValue(rsp.getData().getFile_url());
    }
}
