package com.sensetime.aid.library.retrofit.api.common;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.user.UploadHeaderRsp;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Static wrappers over UploadApi. lift(createObserver()) turns Observable<Response<T>> into
 * Observable<T>, so callers only see the body type. The scheduler transform is applied after that.
 */
public class UploadRepository extends ApiHelper {
    /**
     * createService runs on every call, so nothing is held by this class.
     */
    public static UploadApi getApi() {
        return createService(UploadApi.class);
    }

    public static Observable<UploadHeaderRsp> uploadFaceImage(List<MultipartBody.Part> parts) {
        return getApi().uploadFaceImage(parts).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<UploadHeaderRsp> uploadFile(List<MultipartBody.Part> parts) {
        return getApi().uploadFile(parts).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<BaseResponse> uploadLog(List<MultipartBody.Part> parts) {
        return getApi().uploadLog(parts).lift(createObserver()).compose(schedulerTransformer());
    }
}
