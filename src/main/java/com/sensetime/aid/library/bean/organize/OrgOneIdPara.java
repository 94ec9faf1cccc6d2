/*
 * Request body whose only field, org_id, maps to a JSON key of the same name and stays null until
 * set.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One organisation, named by org_id.
 */
public final class OrgOneIdPara implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }
}
