/*
 * Request body that sends a forget_token together with a new password and the app id. The token
 * key matches the one that ForgotPwdCheckCodeData reads, and @JSONField binds every field to its
 * key.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ResetPwdBean implements Serializable {
    @JSONField(name = "forget_token")
    private String forget_token;// 用于忘记密码后的修改用户密码的 token
    @JSONField(name = "pwd")
    private String pwd;// 新密码
    @JSONField(name = "app_id")
    private String app_id;// 接入时由平台颁发的 ID

    public String getApp_id() {
        return app_id;
    }

    public String getForget_token() {
        return forget_token;
    }

    public String getPwd() {
        return pwd;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setForget_token(String forget_token) {
        this.forget_token = forget_token;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Prints the token and the new password as plain text, along with the app id.
     */
    @Override
    public String toString() {
        return "ResetPwdBean{" +
                "forget_token='" + forget_token + '\'' +
                ", pwd='" + pwd + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
