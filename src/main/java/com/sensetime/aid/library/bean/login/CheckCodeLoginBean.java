/*
 * Parameters for logging in with a phone number, the check code that was received and the app id.
 * Each private field is bound by @JSONField to its snake_case JSON key, and fastjson reads and
 * writes the fields under those keys.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 *@description 验证码登录传参数
 */

public class CheckCodeLoginBean implements Serializable {
    @JSONField(name = "phone_num")
    private String phone_num;// 手机号
    @JSONField(name = "check_code")
    private String check_code;// 验证码
    @JSONField(name = "app_id")
    private String app_id;

    public String getApp_id() {
        return app_id;
    }

    public String getCheck_code() {
        return check_code;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    /**
     * Prints the check code in full along with the phone number and the app id.
     */
    @Override
    public String toString() {
        return "CheckCodeLoginBean{" +
                "phone_num='" + phone_num + '\'' +
                ", check_code='" + check_code + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
