/*
 * Exposes UserApi as static calls. Each call builds the service, unwraps the Response so
 * subscribers see only the body type, and then applies the shared scheduler transform. The request
 * goes out only when the returned Observable is subscribed.
 */
package com.sensetime.aid.library.retrofit.api.user;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.UpdateinfoPara;
import com.sensetime.aid.library.bean.user.UserInfoResponse;

import io.reactivex.Observable;

public class UserRepository extends ApiHelper {

    /**
     * createService is called again on every getApi() call, so each request method below runs it
     * once.
     */
    public static UserApi getApi() {
        return createService(UserApi.class);
    }


    public static Observable<EmptyRsp> updateInfo(UpdateinfoPara para) {
        // lift runs before compose, so the scheduler transform wraps the stream that already
        // carries the EmptyRsp body.
        return getApi().updateInfo(para).lift(createObserver()).compose(schedulerTransformer());
    }


    public static Observable<UserInfoResponse> getUserInfo(EmptyParameter emptyParameter) {
        return getApi().getUserInfo(emptyParameter).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> unregister(EmptyParameter emptyParameter) {
        return getApi().unregister(emptyParameter).lift(createObserver()).compose(schedulerTransformer());

    }
}
