/*
 * Holds one user's profile: nick name, avatar, phone number, user id, email, birthday, app id, the
 * status, reg_type and sex codes, and two long time fields. Each public field is tied by
 * @JSONField to a JSON key of the same name for fastjson. Getters and setters mirror every field
 * one-to-one, and toString prints all twelve. The class is not final, unlike the other user beans
 * here, so it can be subclassed.
 */
package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * <p> 用户数据 </p>
 */
public class UserInfoBean implements Serializable {
    /**
     * The String fields stay null for any key the JSON lacks; no defaults are set in this class.
     */
    @JSONField(name = "nick_name")
    public String nick_name;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "phone_num")
    public String phone_num;
    /**
     * user_id is a String, so ids are compared as text, never as numbers.
     */
    @JSONField(name = "user_id")
    public String user_id;
    @JSONField(name = "email")
    public String email;
    /**
     * status, reg_type and sex are ints whose codes are not defined here; each reads 0 when its
     * key is absent, so 0 cannot be told apart from a missing value.
     */
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "reg_type")
    public int reg_type;
    /**
     * birthday stays a raw String with no date parsing or format check, unlike the long time
     * fields below it.
     */
    @JSONField(name = "birthday")
    public String birthday;
    /**
     * create_time and last_login_time are longs with no unit or epoch fixed by this class, and
     * both read 0 when missing.
     */
    @JSONField(name = "create_time")
    public long create_time;
    @JSONField(name = "last_login_time")
    public long last_login_time;
    /**
     * app_id is carried as received; nothing here checks it.
     */
    @JSONField(name = "app_id")
    public String app_id;
    @JSONField(name = "sex")
    public int sex;

    public String getApp_id() {
        return app_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public long getLast_login_time() {
        return last_login_time;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public int getReg_type() {
        return reg_type;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public void setReg_type(int reg_type) {
        this.reg_type = reg_type;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Strings appear in single quotes and numbers bare, so an absent string shows as 'null'
        // and an absent number as 0.
        return "UserInfoBean{" +
                "nick_name='" + nick_name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", phone_num='" + phone_num + '\'' +
                ", user_id='" + user_id + '\'' +
                ", email='" + email + '\'' +
                ", status=" + status +
                ", reg_type=" + reg_type +
                ", birthday='" + birthday + '\'' +
                ", create_time=" + create_time +
                ", last_login_time=" + last_login_time +
                ", app_id='" + app_id + '\'' +
                ", sex=" + sex +
                '}';
    }
}
