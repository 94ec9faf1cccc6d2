/*
 * Fetches a group's QR code data and posts it to qrcodeResult when the server returns code 0.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.smart.qrcode.GetQrcodeResponse;

import retrofit2.Response;

import api.SmartApi;

import toast.ToastUtils;

/**
 * @description 邀请成员
 */
public class InviteMemberViewModel extends BaseViewModel {
    /**
     * 二维码数据
     */
    public MutableLiveData<GetQrcodeResponse> qrcodeResult = new MutableLiveData<>();

    public void getGroupQrcode(String groupId) {
        SmartApi
                .fetchQrcode(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGroupQrcodeResponse, this::onGroupQrcodeError);
    }

    /**
     * A non-zero code only shows the server message and posts nothing, leaving qrcodeResult
     * unchanged. A missing body or a request error posts null, so observers see null only when no
     * usable reply came back.
     */
    private void onGroupQrcodeResponse(Response<GetQrcodeResponse> rsp) {
        GetQrcodeResponse body = rsp.body();
        if (body != null) {
            if (body.getCode() == 0) {
                qrcodeResult.postValue(body);
            } else {
                ToastUtils.show(body.getMsg());
            }
        } else {
            qrcodeResult.postValue(null);
        }
    }

    private void onGroupQrcodeError(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
        qrcodeResult.postValue(null);
    }
}
