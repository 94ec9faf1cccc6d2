/*
 * Payload with a single field, forget_token, bound to the JSON key of the same name. ResetPwdBean
 * declares a field under the same key. The value stays null if the reply leaves the key out.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ForgotPwdCheckCodeData implements Serializable {
    @JSONField(name = "forget_token")
    public String forget_token;// 用于忘记密码后的修改密码

    public String getForget_token() {
        return forget_token;
    }

    public void setForget_token(String forget_token) {
        this.forget_token = forget_token;
    }

    @Override
    public String toString() {
        return "ForgotPwdCheckCodeData{" +
                "forget_token='" + forget_token + '\'' +
                '}';
    }
}
