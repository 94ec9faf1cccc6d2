/*
 * Request body for editing an existing organization: org_id picks which one, and name, bg_url,
 * tel_num and address carry the new values. With fastjson's default settings, fields left null are
 * left out of the JSON, so a caller can send only what changed. The trade type is not among the
 * editable fields.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class OrgModifyPara implements Serializable {
    /**
     * Needed to name the target organization; the other four fields are all optional strings.
     */
    @JSONField(name = "org_id")
    public String org_id;

    @JSONField(name = "name")
    public String name;

    /**
     * The URL of the background image, as a string; the image itself is not handled here.
     */
    @JSONField(name = "bg_url")
    public String bg_url;

    @JSONField(name = "tel_num")
    public String tel_num;

    @JSONField(name = "address")
    public String address;

    public String getAddress() {
        return address;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getName() {
        return name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getTel_num() {
        return tel_num;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setTel_num(String tel_num) {
        this.tel_num = tel_num;
    }

    @Override
    public String toString() {
        return "OrgModifyPara{" +
                "org_id='" + org_id + '\'' +
                ", name='" + name + '\'' +
                ", bg_url='" + bg_url + '\'' +
                ", tel_num='" + tel_num + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
