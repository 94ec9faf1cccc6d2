/*
 * Serializable bean holding a phone number and an app id with no @JSONField annotations. The JSON
 * key names therefore follow the field and accessor names rather than an explicit mapping.
 */
package com.sensetime.aid.library.bean.login;

import java.io.Serializable;

public class VerificationPhoneNumBean implements Serializable{
    private String phone_num;// 手机号码
    private String app_id;// 接入时由平台颁发的 ID

    public String getApp_id() {
        return app_id;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    /**
     * Prints both fields, with any null field shown as null.
     */
    @Override
    public String toString() {
        return "VerificationPhoneNumBean{" +
                "phone_num='" + phone_num + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
