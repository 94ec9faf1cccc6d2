/*
 * One group in RelPersonData's rel_group_person_list: the group's id, name and tags, plus the
 * persons listed under "person_list", each parsed into a RelPersonItem.
 */
package com.sensetime.aid.library.bean.smart.person.ref;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.Arrays;
import java.util.List;

public class RelPersonBean extends BaseData {
    @Override
    public String toString() {
        // group_tags goes through Arrays.toString, so {"a","b"} prints "[a, b]", while person_list
        // relies on List's own toString, which calls each RelPersonItem's toString.
        return "RelPersonBean{" +
                "group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", group_tags=" + Arrays.toString(group_tags) +
                ", person_list=" + person_list +
                '}';
    }

    @JSONField(name = "group_id")
    private String group_id;
    @JSONField(name = "group_name")
    private String group_name;
    /**
     * Null when the key is missing; the getter hands back this same array.
     */
    @JSONField(name = "group_tags")
    private String[] group_tags;
    /**
     * Each RelPersonItem also carries group_id, group_name and group_tags; nothing here keeps
     * those equal to this group's values.
     */
    @JSONField(name = "person_list")
    private List<RelPersonItem> person_list;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String[] getGroup_tags() {
        return group_tags;
    }

    public List<RelPersonItem> getPerson_list() {
        return person_list;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_tags(String[] group_tags) {
        this.group_tags = group_tags;
    }

    public void setPerson_list(List<RelPersonItem> person_list) {
        this.person_list = person_list;
    }
}
