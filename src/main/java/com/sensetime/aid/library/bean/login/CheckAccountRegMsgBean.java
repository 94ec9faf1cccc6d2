/*
 * Serializable bean holding a phone number and an app id. @JSONField maps each private field to
 * the snake_case JSON key of the same name, and the getters and setters are the only way to reach
 * the fields.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CheckAccountRegMsgBean implements Serializable {
    @JSONField(name = "phone_num")
    private String phone_num;
    @JSONField(name = "app_id")
    private String app_id;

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
     * A null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "CheckAccountRegMsgBean{" +
                "phone_num='" + phone_num + '\'' +
                ", app_id='" + app_id + '\'' +
                '}';
    }
}
