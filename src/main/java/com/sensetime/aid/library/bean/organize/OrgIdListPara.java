/*
 * Request body that carries several organization ids at once, as a JSON array under the key
 * org_id.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class  OrgIdListPara implements Serializable {
    @JSONField(name = "org_id")
    public ArrayList<String> org_id;

    @Override
    public String toString() {
        // Checks for null before toArray, which would otherwise throw on an unset list. A list of
        // a and b prints as org_id=[a, b].
        return "OrgIdListPara{" +
                "org_id=" + (org_id == null ? null : Arrays.toString(org_id.toArray())) +
                '}';
    }

    public ArrayList<String> getOrg_id() {
        return org_id;
    }

    public void setOrg_id(ArrayList<String> org_id) {
        this.org_id = org_id;
    }
}
