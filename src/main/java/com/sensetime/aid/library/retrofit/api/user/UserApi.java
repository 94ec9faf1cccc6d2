/*
 * Declares the Retrofit endpoints for the current user: update the profile, read it, and
 * unregister the account. Each is a POST with a body object and emits the raw Response.
 */
package com.sensetime.aid.library.retrofit.api.user;

import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.UpdateinfoPara;
import com.sensetime.aid.library.bean.user.UserInfoResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface UserApi {
    //修改用户信息
    @POST("/v1/udo/user/updateinfo")
    Observable<Response<EmptyRsp>> updateInfo(@Body UpdateinfoPara para);

    @POST("/v1/udo/user/info")
    Observable<Response<UserInfoResponse>> getUserInfo(@Body EmptyParameter emptyParameter);

    //注销账号
    @POST("/v1/udo/user/unregister")
    Observable<Response<EmptyRsp>> unregister(@Body EmptyParameter emptyParameter);
}
