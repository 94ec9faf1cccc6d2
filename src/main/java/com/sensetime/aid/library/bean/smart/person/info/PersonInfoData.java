/*
 * Payload of GetPersonInfoResponse: one PersonInfoBean under "person_info", a list of SmartBean
 * under "iapp_list", and a count under "iapp_total".
 */
package com.sensetime.aid.library.bean.smart.person.info;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.SmartBean;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

public class PersonInfoData extends BaseData {
    @JSONField(name = "person_info")
    private PersonInfoBean person_info;

    public void setPerson_info(PersonInfoBean person_info) {
        this.person_info = person_info;
    }

    @JSONField(name = "iapp_list")
    private List<SmartBean> iapp_list;

    public List<SmartBean> getIapp_list() {
        return iapp_list;
    }

    public void setIapp_list(List<SmartBean> iapp_list) {
        this.iapp_list = iapp_list;
    }

    /**
     * Kept as received; nothing here compares it with iapp_list.size(), and it stays 0 when the
     * key is absent.
     */
    @JSONField(name = "iapp_total")
    private int iapp_total;

    public int getIapp_total() {
        return iapp_total;
    }

    public void setIapp_total(int iapp_total) {
        this.iapp_total = iapp_total;
    }

    public PersonInfoBean getPerson_info() {
        return person_info;
    }
}
