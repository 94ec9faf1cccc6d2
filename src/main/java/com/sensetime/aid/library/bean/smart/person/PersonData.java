/*
 * Payload of GetPersonListResponse: an "is_face" flag plus the "group_persons" array, with each
 * element parsed into a PersonBean that in turn holds a PersonItem.
 */
package com.sensetime.aid.library.bean.smart.person;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

public class PersonData extends BaseData {
    @Override
    public String toString() {
        return "PersonData{" +
                "is_face=" + is_face +
                ", group_persons=" + group_persons +
                '}';
    }

    /**
     * Primitive boolean, so a missing "is_face" key leaves it false.
     */
    @JSONField(name = "is_face")
    private boolean is_face;
    /**
     * Null, not an empty list, when the key is absent; the getter returns this same list instance
     * without copying.
     */
    @JSONField(name = "group_persons")
    private List<PersonBean> group_persons;

    public List<PersonBean> getGroup_persons() {
        return group_persons;
    }

    public boolean getIs_face() {
        return is_face;
    }

    public void setGroup_persons(List<PersonBean> group_persons) {
        this.group_persons = group_persons;
    }

    public void setIs_face(boolean is_face) {
        this.is_face = is_face;
    }
}
