/*
 * Extends BaseResponse with a UserInfoData payload plus a token, a refresh token and expire_time,
 * each bound by @JSONField to a same-named JSON key; the last three sit at the top level beside
 * data, not inside it.
 */
package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class UserInfoResponse extends BaseResponse {
    @JSONField(name = "data")
    public UserInfoData data;
    /**
     * expire_time reads 0 when its key is absent, and its unit is not fixed by this class.
     */
    @JSONField(name = "expire_time")
    public long expire_time;
    /**
     * Both token strings are stored as received and can be null independently of each other and of
     * data.
     */
    @JSONField(name = "refresh_token")
    public String refresh_token;
    @JSONField(name = "token")
    public String token;

    public UserInfoData getData() {
        return data;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken() {
        return token;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
