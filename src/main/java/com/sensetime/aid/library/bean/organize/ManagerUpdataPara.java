/*
 * Request body that updates one manager's space assignment in an organization. org_id and
 * manager_user_id pick the manager, and space_id lists the spaces to assign. fastjson writes it as
 * an object with those three keys.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ManagerUpdataPara implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;

    @JSONField(name = "manager_user_id")
    public String manager_user_id;

    /**
     * Despite the singular name, this is a list and goes out as a JSON array under space_id, for
     * example ["s1","s2"]. A null list is left out under fastjson's default settings.
     */
    @JSONField(name = "space_id")
    public List<String> space_id;

    public String getManager_user_id() {
        return manager_user_id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public List<String> getSpace_id() {
        return space_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    /**
     * Keeps a reference to the given list, so if the caller edits that list before serializing,
     * the edits are sent too.
     */
    public void setSpace_id(List<String> space_id) {
        this.space_id = space_id;
    }

    @Override
    public String toString() {
        return "ManagerUpdataPara{" +
                "org_id='" + org_id + '\'' +
                ", manager_user_id='" + manager_user_id + '\'' +
                ", space_id=" + space_id +
                '}';
    }
}
