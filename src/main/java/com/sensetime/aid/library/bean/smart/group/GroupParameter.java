/*
 * Holds request fields for group operations, mapped to snake_case JSON keys through @JSONField.
 * tags and rel_tags start as empty arrays, so they are not null unless a setter passes null, while
 * person_ids and the nested rel_person_list start null. rel_person_list is another GroupParameter,
 * so one parameter can carry a second one inside it.
 */
package com.sensetime.aid.library.bean.smart.group;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 分组参数
 */
public class GroupParameter implements Serializable {

    /**
     * 分组ID
     */
    @JSONField(name = "group_id")
    private String group_id;
    /**
     * 分组名称
     */
    @JSONField(name = "group_name")
    private String group_name;

    @JSONField(name = "order_rule")
    private int order_rule;

    @JSONField(name = "person_id")
    private String person_id;

    /**
     * Returned and stored by reference with no copy, and not included in toString.
     */
    @JSONField(name = "person_ids")
    private String[] person_ids;

    @JSONField(name = "status")
    private int status;

    /**
     * Starts as a zero-length array; setTags(null) replaces it with null, so callers cannot rely
     * on it staying non-null.
     */
    @JSONField(name = "tags")
    private String[] tags = new String[0];

    @JSONField(name = "rel_tags")
    private String[] rel_tags = new String[0];

    @JSONField(name = "roles")
    private int roles;

    @JSONField(name = "show_type")
    private int show_type;

    /**
     * Nested value of the same type; toString recurses into it, so a chain that leads back to an
     * earlier instance would not finish printing.
     */
    @JSONField(name = "rel_person_list")
    private GroupParameter rel_person_list;

    /**
     * Uses Arrays.toString for tags and rel_tags so their contents print, e.g. tags=[a, b],
     * instead of an array identity string.
     */
    @Override
    public String toString() {
        return "GroupParameter{" +
                "group_name='" + group_name + '\'' +
                ", person_id='" + person_id + '\'' +
                ", group_id='" + group_id + '\'' +
                ", order_rule=" + order_rule +
                ", status=" + status +
                ", tags=" + Arrays.toString(tags) +
                ", rel_tags=" + Arrays.toString(rel_tags) +
                ", roles=" + roles +
                ", show_type=" + show_type +
                ", rel_person_list=" + rel_person_list +
                '}';
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getOrder_rule() {
        return order_rule;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String[] getPerson_ids() {
        return person_ids;
    }

    public GroupParameter getRel_person_list() {
        return rel_person_list;
    }

    public String[] getRel_tags() {
        return rel_tags;
    }

    public int getRoles() {
        return roles;
    }

    public int getShow_type() {
        return show_type;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the array itself, so writing to its elements changes this parameter.
     */
    public String[] getTags() {
        return tags;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setOrder_rule(int order_rule) {
        this.order_rule = order_rule;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_ids(String[] person_ids) {
        this.person_ids = person_ids;
    }

    public void setRel_person_list(
            GroupParameter rel_person_list) {
        this.rel_person_list = rel_person_list;
    }

    public void setRel_tags(String[] rel_tags) {
        this.rel_tags = rel_tags;
    }

    public void setRoles(int roles) {
        this.roles = roles;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }
}
