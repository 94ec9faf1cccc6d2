/*
 * Describes the person a track list belongs to, as TrackData.person_info. It keeps ids, name,
 * avatar and image id, type and white_attr codes, age, group name and group tags, each under the
 * JSON key of the same name, with plain getters and setters. The block comment shows a sample
 * payload; person_avatar is a field here even though the sample lacks it.
 */
package com.sensetime.aid.library.bean.smart.track;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.Arrays;

/**
 * 人员信息的Bean
 */
public class PersonInfo extends BaseData {

    /**
     * person_id : 91b4b7927d2e4a849c5c4d065c90b8b0
     * person_type : 1
     * person_name : 123
     * person_image_id : c8501f18fb654ab68853ebe080bc0605
     * white_attr : 2
     * person_age : 100
     * group_name : 白名单库
     * group_tags : ["测试","大学生"]
     */

    @JSONField(name = "person_id")
    private String person_id;

    /**
     * The two int codes default to 0 when absent and are stored as given, with no range check.
     */
    @JSONField(name = "person_type")
    private int person_type;

    @JSONField(name = "person_name")
    private String person_name;

    @JSONField(name = "person_avatar")
    private String person_avatar;

    @JSONField(name = "person_image_id")
    private String person_image_id;

    @JSONField(name = "white_attr")
    private int white_attr;

    /**
     * Kept as a String even though the sample shows a bare number, so callers must parse it before
     * doing arithmetic.
     */
    @JSONField(name = "person_age")
    private String person_age;

    @JSONField(name = "group_name")
    private String group_name;

    /**
     * Kept as an array, matching the JSON list in the sample such as ["测试","大学生"].
     */
    @JSONField(name = "group_tags")
    private String[] group_tags;

    @Override
    public String toString() {
        // Arrays.toString prints the tag elements, not the array's identity hash, and prints
        // "null" when there are no tags.
        return "PersonInfo{" +
                "person_id='" + person_id + '\'' +
                ", person_type=" + person_type +
                ", person_name='" + person_name + '\'' +
                ", person_avatar='" + person_avatar + '\'' +
                ", person_image_id='" + person_image_id + '\'' +
                ", white_attr=" + white_attr +
                ", person_age='" + person_age + '\'' +
                ", group_name='" + group_name + '\'' +
                ", group_tags=" + Arrays.toString(group_tags) +
                '}';
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this object.
     */
    public String[] getGroup_tags() {
        return group_tags;
    }

    public String getPerson_age() {
        return person_age;
    }

    public String getPerson_avatar() {
        return person_avatar;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_image_id() {
        return person_image_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public int getPerson_type() {
        return person_type;
    }

    public int getWhite_attr() {
        return white_attr;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Keeps a reference to the caller's array instead of copying it.
     */
    public void setGroup_tags(String[] group_tags) {
        this.group_tags = group_tags;
    }

    public void setPerson_age(String person_age) {
        this.person_age = person_age;
    }

    public void setPerson_avatar(String person_avatar) {
        this.person_avatar = person_avatar;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_image_id(String person_image_id) {
        this.person_image_id = person_image_id;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setPerson_type(int person_type) {
        this.person_type = person_type;
    }

    public void setWhite_attr(int white_attr) {
        this.white_attr = white_attr;
    }
}
