/*
 * One person inside RelPersonBean's person_list, with fastjson mapping each @JSONField key to the
 * field of the same name. Besides id, name and image_url, it repeats the group id, name and tags
 * and adds its own rel_tags array; both arrays print through Arrays.toString.
 */
package com.sensetime.aid.library.bean.smart.person.ref;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.Arrays;

public class RelPersonItem extends BaseData {
    @Override
    public String toString() {
        // person_age is a plain int here and is appended directly, so 30 prints "person_age=30",
        // while group_tags and rel_tags use Arrays.toString, so {"x"} prints "[x]".
        return "RelPersonItem{" +
                "person_id='" + person_id + '\'' +
                ", person_name='" + person_name + '\'' +
                ", image_url='" + image_url + '\'' +
                ", group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", group_tags=" + Arrays.toString(group_tags) +
                ", person_age=" + person_age +
                ", rel_tags=" + Arrays.toString(rel_tags) +
                '}';
    }

    @JSONField(name = "person_id")
    private String person_id;
    @JSONField(name = "person_name")
    private String person_name;
    /**
     * A string kept as received; nothing here checks its form or fetches it.
     */
    @JSONField(name = "image_url")
    private String image_url;
    @JSONField(name = "group_id")
    private String group_id;
    @JSONField(name = "group_name")
    private String group_name;
    @JSONField(name = "group_tags")
    private String[] group_tags;
    /**
     * A single int, unlike the int[] person_age in PersonInfoBean, so code moving values between
     * the two beans has to convert; a missing key gives 0.
     */
    @JSONField(name = "person_age")
    private int person_age;
    @JSONField(name = "rel_tags")
    private String[] rel_tags;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String[] getGroup_tags() {
        return group_tags;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getPerson_age() {
        return person_age;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    /**
     * Returns the stored array, or null if "rel_tags" was absent, so callers iterating it need a
     * null check.
     */
    public String[] getRel_tags() {
        return rel_tags;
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

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPerson_age(int person_age) {
        this.person_age = person_age;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setRel_tags(String[] rel_tags) {
        this.rel_tags = rel_tags;
    }

}
