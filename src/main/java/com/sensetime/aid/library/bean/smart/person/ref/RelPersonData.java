/*
 * Payload of GetRelPersonListResponse: a person_id, plus a list of RelPersonBean groups under
 * "rel_group_person_list", each carrying its own RelPersonItem list.
 */
package com.sensetime.aid.library.bean.smart.person.ref;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

public class RelPersonData extends BaseData {
    @Override
    public String toString() {
        return "RelPersonData{" +
                "person_id='" + person_id + '\'' +
                ", rel_group_person_list=" + rel_group_person_list +
                '}';
    }

    @JSONField(name = "person_id")
    private String person_id;
    /**
     * Null when absent, otherwise the list fastjson built. The getter returns it without copying,
     * so callers that edit it change this object.
     */
    @JSONField(name = "rel_group_person_list")
    private List<RelPersonBean> rel_group_person_list;

    public String getPerson_id() {
        return person_id;
    }

    public List<RelPersonBean> getRel_group_person_list() {
        return rel_group_person_list;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setRel_group_person_list(List<RelPersonBean> rel_group_person_list) {
        this.rel_group_person_list = rel_group_person_list;
    }


}
