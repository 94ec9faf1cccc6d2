/*
 * Request body for inviting a manager by phone number into an organization, with the spaces the
 * invite covers. fastjson writes org_id, manager_phone_num and a space_id array.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class OrgInvitePara implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;
    @JSONField(name = "manager_phone_num")
    public String manager_phone_num;
    /**
     * A list that is sent as a JSON array, for example ["s1","s2"]. The setter keeps the caller's
     * list by reference.
     */
    @JSONField(name = "space_id")
    public List<String> space_id;

    public String getManager_phone_num() {
        return manager_phone_num;
    }

    public String getOrg_id() {
        return org_id;
    }

    public List<String> getSpace_id() {
        return space_id;
    }

    public void setManager_phone_num(String manager_phone_num) {
        this.manager_phone_num = manager_phone_num;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setSpace_id(List<String> space_id) {
        this.space_id = space_id;
    }

    @Override
    public String toString() {
        // space_id prints through List.toString inside quotes, for example space_id='[s1, s2]',
        // and a null list prints as 'null'.
        return "OrgInvitePara{" +
                "org_id='" + org_id + '\'' +
                ", manager_phone_num='" + manager_phone_num + '\'' +
                ", space_id='" + space_id + '\'' +
                '}';
    }
}
