/*
 * Declares the Retrofit endpoints for multipart uploads of face images, generic files and app
 * logs. Each one posts a list of parts to a fixed path and emits the full Retrofit Response in an
 * RxJava Observable.
 */
package com.sensetime.aid.library.retrofit.api.common;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.user.UploadHeaderRsp;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

interface UploadApi {
    /**
     * The caller builds every part, form fields included, because each method accepts only a list
     * of MultipartBody.Part.
     */
    @POST("/v1/platform/face_image_upload")
    @Multipart
    Observable<Response<UploadHeaderRsp>> uploadFaceImage(@Part List<MultipartBody.Part> parts);

    @POST("/v1/platform/file_upload")
    @Multipart
    Observable<Response<UploadHeaderRsp>> uploadFile(@Part List<MultipartBody.Part> parts);

    @POST("/v1/bi_log/app/log_upload")
    @Multipart
    Observable<Response<BaseResponse>> uploadLog(@Part List<MultipartBody.Part> parts);
}
