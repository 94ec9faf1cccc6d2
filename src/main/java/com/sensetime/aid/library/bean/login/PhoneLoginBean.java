/*
 * Login request body with an int account type, an account, a password and an app id. @JSONField
 * binds each private field to the JSON key of the same name, and the values are set through the
 * setters.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PhoneLoginBean implements Serializable {
    /**
     * Because type is a primitive int, it holds 0 rather than null if setType is never called.
     */
    @JSONField(name = "type")
    private int type;// 账号类型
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

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints the password exactly as it was given.
     */
    @Override
    public String toString() {
        return "PhoneLoginBean{" +
                "type=" + type +
                ", account='" + account + '\'' +
                ", pwd='" + pwd + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
