/*
 * Decoded from the "data" object of SpaceAddResponse after a space node is added. It carries the
 * user and org ids, the space id, its name, background URL and select status. The fields are
 * public and also exposed through getters and setters, and each is bound to a snake_case key with
 * @JSONField.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 功能: 新增空间节点
 */
public class SpaceAddData implements Serializable {

    @JSONField(name = "user_id")
    public String user_id;
    @JSONField(name = "org_id")
    public String org_id;
    @JSONField(name = "space_id")
    public String space_id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "bg_url")
    public String bg_url;
    /**
     * An int status code with no meaning defined in this class; it is 0 when the key is absent.
     */
    @JSONField(name = "select_status")
    public int select_status;

    public String getBg_url() {
        return bg_url;
    }

    public String getName() {
        return name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public int getSelect_status() {
        return select_status;
    }

    public String getSpace_id() {
        return space_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Strings are printed between single quotes, so a null value shows as 'null' and cannot be
     * told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "SpaceAddData{" +
                "user_id='" + user_id + '\'' +
                ", org_id='" + org_id + '\'' +
                ", space_id='" + space_id + '\'' +
                ", name='" + name + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", select_status=" + select_status +
                '}';
    }
}
