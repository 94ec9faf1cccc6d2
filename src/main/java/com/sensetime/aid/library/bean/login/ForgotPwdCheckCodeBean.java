/*
 * Carries an account, a check code and an app id without any @JSONField annotations. A JSON
 * library therefore sees only the plain field and accessor names, so renaming a field or an
 * accessor can change the key names.
 */
package com.sensetime.aid.library.bean.login;

import java.io.Serializable;

/**
 *@description 忘记密码时提交账号和验证码
 */

public class ForgotPwdCheckCodeBean implements Serializable {
    private String account;// 登录账号
    private String check_code;// 验证码，收到的验证码数值
    private String app_id;// 接入时由平台颁发的 ID

    public String getAccount() {
        return account;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    /**
     * Prints the three fields in the order they are declared.
     */
    @Override
    public String toString() {
        return "ForgotPwdCheckCodeBean{" +
                "account='" + account + '\'' +
                ", check_code='" + check_code + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
