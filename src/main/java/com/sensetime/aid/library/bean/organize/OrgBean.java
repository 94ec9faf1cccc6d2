/*
 * Full record of one organization as the server returns it. It comes inside OrgInfoResponse for a
 * single organization and inside OrgListData.organize_list for a list. fastjson fills the public
 * fields from snake_case keys, including the nested space_list of SpaceBean and manager_list of
 * ManagerBean. Besides plain getters and setters, isInvited derives a flag from share_status.
 * Getters return the stored lists themselves, so code that modifies them changes this bean.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.library.bean.user.ManagerBean;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrgBean implements Serializable {
    @JSONField(name = "user_id")
    public String user_id;//          (String)           用户id

    @JSONField(name = "name")
    public String name;//            (String)        机构名称

    @JSONField(name = "trade_type")
    public int trade_type;//         (Int)               行业类型
    /**
     * The readable label that goes with the trade_type code, as sent by the server. Nothing here
     * keeps the two in step.
     */
    @JSONField(name = "trade_name")
    public String trade_name;

    @JSONField(name = "bg_url")
    public String bg_url;//          (String)    机构背景图片

    @JSONField(name = "tel_num")
    public String tel_num;//         (String)          电话

    @JSONField(name = "address")
    public String address;

    @JSONField(name = "org_id")
    public String org_id;// (String)              机构id

    /**
     * Both timestamps are plain ints, unlike ManagerInfoData's long login time. A value too large
     * for an int cannot be held here.
     */
    @JSONField(name = "create_time")
    public int create_time;

    @JSONField(name = "update_time")
    public int update_time;

    @JSONField(name = "share_status")
    public int share_status;//            (Int)               机构是否为分享查看的  ([2--被邀请])

    /**
     * Read from and written to the JSON key index. No code in this class sets or uses it.
     */
    @JSONField(name = "index")
    public int index;

    /**
     * An int under the key select_status; absent in the JSON means 0. This class never reads it
     * itself.
     */
    @JSONField(name = "select_status")
    public int select_status;

    /**
     * Null if the response has no space_list key. An organization that has no spaces can still
     * show up as an empty list instead.
     */
    @JSONField(name = "space_list")
    public ArrayList<SpaceBean> space_list;

    /**
     * Same rules as space_list: null when the key is missing, and the getter returns the live
     * list.
     */
    @JSONField(name = "manager_list")
    public ArrayList<ManagerBean> manager_list;


    public String getAddress() {
        return address;
    }

    public String getBg_url() {
        return bg_url;
    }

    public int getCreate_time() {
        return create_time;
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

    public int getSelect_status() {
        return select_status;
    }

    public int getShare_status() {
        return share_status;
    }

    public ArrayList<SpaceBean> getSpace_list() {
        return space_list;
    }

    public String getTel_num() {
        return tel_num;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Compares share_status with 2 and nothing else: 2 gives true, and 0, 1 or 3 give false.
     * fastjson treats an is-prefixed boolean method as a property, so serializing an OrgBean can
     * add an invited key.
     */
    public boolean isInvited() {
        return share_status == 2;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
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

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
    }

    public void setShare_status(int share_status) {
        this.share_status = share_status;
    }

    public void setSpace_list(ArrayList<SpaceBean> space_list) {
        this.space_list = space_list;
    }

    public void setTel_num(String tel_num) {
        this.tel_num = tel_num;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Prints every field, with both lists nested through their elements' own toString, so one
     * organization with many spaces or managers yields a long string.
     */
    @Override
    public String toString() {
        return "OrgBean{" +
                "user_id='" + user_id + '\'' +
                ", name='" + name + '\'' +
                ", trade_type=" + trade_type +
                ", trade_name='" + trade_name + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", tel_num='" + tel_num + '\'' +
                ", address='" + address + '\'' +
                ", org_id='" + org_id + '\'' +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                ", share_status=" + share_status +
                ", index=" + index +
                ", select_status=" + select_status +
                ", space_list=" + space_list +
                ", manager_list=" + manager_list +
                '}';
    }
}
