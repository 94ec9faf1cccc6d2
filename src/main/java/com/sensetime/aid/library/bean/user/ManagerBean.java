/*
 * Describes one manager record: last login time, avatar, note, phone number, user id and status.
 * All of these except manager_avatar are public fields bound to same-named JSON keys through
 * fastjson's @JSONField.
 */
package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * <p> 客户经理实体类 </p>
 */
public final class ManagerBean implements Serializable {
    /**
     * last_login_time is a long with no unit fixed here and reads 0 when its key is absent.
     */
    @JSONField(name = "last_login_time")
    public long last_login_time;
    /**
     * manager_avatar is private and unannotated, so other classes reach it only through
     * getManager_avatar and setManager_avatar, unlike the public fields beside it.
     */
    private String manager_avatar;
    @JSONField(name = "manager_note")
    public String manager_note;
    @JSONField(name = "manager_phone_num")
    public String manager_phone_num;
    /**
     * The user id is a String, so it is matched as text, never as a number.
     */
    @JSONField(name = "manager_user_id")
    public String manager_user_id;
    /**
     * status has no codes defined in this class and stays 0 if the JSON has no status key.
     */
    @JSONField(name = "status")
    public int status;

    public long getLast_login_time() {
        return last_login_time;
    }

    public String getManager_avatar() {
        return manager_avatar;
    }

    public String getManager_note() {
        return manager_note;
    }

    public String getManager_phone_num() {
        return manager_phone_num;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setManager_avatar(String manager_avatar) {
        this.manager_avatar = manager_avatar;
    }

    public void setManager_note(String manager_note) {
        this.manager_note = manager_note;
    }

    public void setManager_phone_num(String manager_phone_num) {
        this.manager_phone_num = manager_phone_num;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
