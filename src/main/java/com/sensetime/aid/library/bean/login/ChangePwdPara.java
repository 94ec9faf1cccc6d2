/*
 * Request body for changing a password: it holds the account, the old and new passwords and the
 * app id, and fastjson writes each field under the key named in its @JSONField. The fields are
 * public, so they can be set directly as well as through the setters.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ChangePwdPara implements Serializable {
    @JSONField(name = "account")
    public String account;// 账号
    @JSONField(name = "old_pwd")
    public String old_pwd;// 旧密码
    @JSONField(name = "new_pwd")
    public String new_pwd;// 新密码
    @JSONField(name = "app_id")
    public String app_id;// 接入时由平台颁发的 ID

    public String getAccount() {
        return account;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getNew_pwd() {
        return new_pwd;
    }

    public String getOld_pwd() {
        return old_pwd;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }

    public void setOld_pwd(String old_pwd) {
        this.old_pwd = old_pwd;
    }

    /**
     * Prints every field as plain text, including both passwords, and shows a null field as the
     * word null.
     */
    @Override
    public String toString() {
        return "ChangePwdPara{" +
                "account='" + account + '\'' +
                ", old_pwd='" + old_pwd + '\'' +
                ", new_pwd='" + new_pwd + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
