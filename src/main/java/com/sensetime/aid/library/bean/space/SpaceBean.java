/*
 * Basic information on one space: its ids, owner, parent link, name, background URL, ordering and
 * status ints, creation time, and the devices and managers attached to it. Each public field is
 * tied to a snake_case JSON key. This lets the same bean serve both the list payload in
 * SpaceListData and the single space in SpaceInfoResponse.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.user.ManagerBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能: 空间基础信息
 */
public final class SpaceBean implements Serializable {

    @JSONField(name = "user_id")
    public String user_id;
    @JSONField(name = "space_id")
    public String space_id;
    /**
     * Holds only the id of the parent space, not the parent object, so any walk up the hierarchy
     * has to look the id up elsewhere.
     */
    @JSONField(name = "parent_space_id")
    public String parent_space_id;
    @JSONField(name = "org_id")
    public String org_id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "bg_url")
    public String bg_url;
    /**
     * index, type and the three status fields are bare ints with no constants defined here; a
     * missing key leaves each of them at 0.
     */
    @JSONField(name = "index")
    public int index;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "select_status")
    public int select_status;
    @JSONField(name = "share_status")
    public int share_status;
    /**
     * A long, unlike the other numeric fields, so values past Integer.MAX_VALUE survive decoding;
     * this class does not fix its unit.
     */
    @JSONField(name = "create_time")
    public long create_time;
    @JSONField(name = "share_use_status")
    public int share_use_status;
    /**
     * Declared as ArrayList rather than List, so anything assigned through the setter must be an
     * ArrayList. The list is null when the JSON omits it.
     */
    @JSONField(name = "device_list")
    public ArrayList<DevBean> device_list;
    @JSONField(name = "manager_list")
    public ArrayList<ManagerBean> manager_list;

    public String getBg_url() {
        return bg_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    /**
     * Returns the live list, so adding or removing devices through it changes this bean directly;
     * getManager_list works the same way.
     */
    public ArrayList<DevBean> getDevice_list() {
        return device_list;
    }

    public int getIndex() {
        return index;
    }

    public ArrayList<ManagerBean> getManager_list() {
        return manager_list;
    }

    public String getName() {
        return name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getParent_space_id() {
        return parent_space_id;
    }

    public int getSelect_status() {
        return select_status;
    }

    public int getShare_status() {
        return share_status;
    }

    public int getShare_use_status() {
        return share_use_status;
    }

    public String getSpace_id() {
        return space_id;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDevice_list(ArrayList<DevBean> device_list) {
        this.device_list = device_list;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setManager_list(ArrayList<ManagerBean> manager_list) {
        this.manager_list = manager_list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setParent_space_id(String parent_space_id) {
        this.parent_space_id = parent_space_id;
    }

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
    }

    public void setShare_status(int share_status) {
        this.share_status = share_status;
    }

    public void setShare_use_status(int share_use_status) {
        this.share_use_status = share_use_status;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Nested lists are printed through their own toString, so the output for one space includes
     * every DevBean and ManagerBean it holds and can grow long.
     */
    @Override
    public String toString() {
        return "SpaceBean{" +
                "user_id='" + user_id + '\'' +
                ", space_id='" + space_id + '\'' +
                ", parent_space_id='" + parent_space_id + '\'' +
                ", org_id='" + org_id + '\'' +
                ", name='" + name + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", index=" + index +
                ", type=" + type +
                ", select_status=" + select_status +
                ", share_status=" + share_status +
                ", create_time=" + create_time +
                ", share_use_status=" + share_use_status +
                ", device_list=" + device_list +
                ", manager_list=" + manager_list +
                '}';
    }
}
