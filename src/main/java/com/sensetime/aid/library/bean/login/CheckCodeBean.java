/*
 * Request body carrying the app id, a phone number and an int type, which the field comment
 * describes as the purpose of the code. @JSONField binds each public field to its key, and the
 * class does not implement Serializable.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

public class CheckCodeBean {
    @JSONField(name = "app_id")
    public String app_id;// 接入时由平台颁发的 ID
    @JSONField(name = "phone_num")
    public String phone_num;// 手机号码
    /**
     * Because type is a primitive int it cannot be null, so it reads as 0 until setType is called.
     */
    @JSONField(name = "type")
    public int type;// 验证码用途

    public String getApp_id() {
        return app_id;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public int getType() {
        return type;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CheckCodeBean{" +
                "app_id='" + app_id + '\'' +
                ", phone_num='" + phone_num + '\'' +
                ", type=" + type +
                '}';
    }
}
