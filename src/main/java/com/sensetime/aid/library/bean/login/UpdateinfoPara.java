/*
 * Profile update body with a nickname, an avatar, an int sex and a birthday string, each bound by
 * @JSONField. It carries no account or token, and its toString labels it UpdateinfoBean.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UpdateinfoPara implements Serializable {
    @JSONField(name = "nick_name")
    private String nick_name;// 用户昵称
    @JSONField(name = "avatar")
    private String avatar;// 用户头像图片 url 地址
    /**
     * sex is a primitive int, so it reads as 0 when unset, and a value of 0 cannot be told apart
     * from a value that was never set.
     */
    @JSONField(name = "sex")
    private int sex;
    /**
     * birthday is kept as a plain string, and no date format is checked here.
     */
    @JSONField(name = "birthday")
    private String birthday;// 出生年月日

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        return "UpdateinfoBean{" +
                "nick_name='" + nick_name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
