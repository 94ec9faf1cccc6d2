/*
 * Login result payload holding the user's UserInfoBean, an access token, a refresh token and an
 * expiry value, each read from the JSON key in its @JSONField. PhoneLoginResponse exposes it
 * through getData().
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.user.UserInfoBean;

import java.io.Serializable;

public class PhoneLoginData implements Serializable {
    @JSONField(name = "user_info")
    private UserInfoBean user_info;
    @JSONField(name = "token")
    private String token;
    @JSONField(name = "refresh_token")
    private String refresh_token;
    /**
     * The field is a long, so a reply without expire_time leaves it at 0, and the code here
     * attaches no unit to the value.
     */
    @JSONField(name = "expire_time")
    private long expire_time;

    public long getExpire_time() {
        return expire_time;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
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

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * user_info is appended through its own toString, and both tokens are printed in full.
     */
    @Override
    public String toString() {
        return "PhoneLoginData{" +
                "user_info=" + user_info +
                ", token='" + token + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", expire_time=" + expire_time +
                '}';
    }
}
