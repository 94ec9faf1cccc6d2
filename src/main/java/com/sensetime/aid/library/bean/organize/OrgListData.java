/*
 * Payload of GetOrgListResponse: the list of OrgBean records read from the key organize_list.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrgListData implements Serializable {
    /**
     * Null when the key is absent; callers must check before iterating. The getter returns this
     * same list, not a copy.
     */
    @JSONField(name = "organize_list")
    public  ArrayList<OrgBean> organize_list;//          (ArrayList)        机构列表

    public ArrayList<OrgBean> getOrganize_list() {
        return organize_list;
    }

    public void setOrganize_list(ArrayList<OrgBean> organize_list) {
        this.organize_list = organize_list;
    }

    @Override
    public String toString() {
        return "HomePageBean{" +
                ", organize_list=" + organize_list +
                '}';
    }
}
