/*
 * Pairs a login account with the check code received for it, and has no app id field. @JSONField
 * binds both fields to their snake_case keys.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ConfirmCodeBean implements Serializable {
    @JSONField(name = "account")
    private String account;// 登录账号
    @JSONField(name = "check_code")
    private String check_code;// 验证码，收到的验证码数值

    public String getAccount() {
        return account;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    /**
     * A null field prints as null, and the check code is printed as it stands.
     */
    @Override
    public String toString() {
        return "ConfirmCodeBean{" +
                "account='" + account + '\'' +
                ", check_code='" + check_code + '\'' +
                '}';
    }
}
