/*
 * Registration request body with an int account type, a check code, an account, a password and an
 * app id, each bound by @JSONField to its snake_case key. The fields are private and are filled
 * through the setters.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RegisterPara implements Serializable {
    /**
     * An unset type stays at 0 because the field is a primitive int.
     */
    @JSONField(name = "type")
    private int type;// 账号类型
    @JSONField(name = "check_code")
    private String check_code;// 验证码
    @JSONField(name = "account")
    private String account;// 登录账号
    @JSONField(name = "pwd")
    private String pwd;// 密码
    @JSONField(name = "app_id")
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

    public String getPwd() {
        return pwd;
    }

    public int getType() {
        return type;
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

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Log lines start with the prefix RegBean rather than the class name, so search the logs for
     * that label, and note that the check code and password appear in full.
     */
    @Override
    public String toString() {
        return "RegBean{" +
                "type=" + type +
                ", check_code='" + check_code + '\'' +
                ", account='" + account + '\'' +
                ", pwd='" + pwd + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
