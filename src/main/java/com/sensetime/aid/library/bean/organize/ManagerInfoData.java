/*
 * Profile of one manager as a manager lookup returns it, under GetManagerInfoRsp.data: ids, phone
 * number, note, avatar, last login time and the spaces the manager can reach. fastjson fills the
 * public fields from snake_case keys. The getters and setters read and write those same fields, so
 * a list returned by getSpace_list is the bean's own list and not a copy.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.space.SpaceBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ManagerInfoData implements Serializable {

    @JSONField(name = "manager_user_id")
    public String manager_user_id;

    @JSONField(name = "manager_phone_num")
    public String manager_phone_num;

    @JSONField(name = "manager_note")
    public String manager_note;

    @JSONField(name = "manager_avatar")
    public String manager_avatar;

    /**
     * A primitive long, so a missing key leaves 0. The unit is whatever the server sends, and no
     * conversion happens here.
     */
    @JSONField(name = "last_login_time")
    public long last_login_time;

    /**
     * Null when the JSON has no space_list key; an empty JSON array gives an empty list. Callers
     * must check for both before they iterate.
     */
    @JSONField(name = "space_list")
    public ArrayList<SpaceBean> space_list;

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

    /**
     * Hands out the stored list itself, so adding to or removing from it changes this bean.
     */
    public ArrayList<SpaceBean> getSpace_list() {
        return space_list;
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

    /**
     * Stores the caller's list by reference; later changes made through that list show up here.
     */
    public void setSpace_list(ArrayList<SpaceBean> space_list) {
        this.space_list = space_list;
    }

    /**
     * Nests space_list through ArrayList.toString, which calls each SpaceBean's own toString, so
     * the output grows with the number of spaces.
     */
    @Override
    public String toString() {
        return "ManagerInfoData{" +
                "manager_user_id='" + manager_user_id + '\'' +
                ", manager_phone_num='" + manager_phone_num + '\'' +
                ", manager_note='" + manager_note + '\'' +
                ", manager_avatar='" + manager_avatar + '\'' +
                ", last_login_time=" + last_login_time +
                ", space_list=" + space_list +
                '}';
    }
}
