/*
 * Holds one entry of an elder-guard list as fastjson binds it. Each field carries a JSONField name
 * equal to its snake_case JSON key, so renaming a Java field leaves the wire format unchanged, but
 * editing a name string changes which key is read. GetElderGuardListResponse keeps these beans in
 * its elder_guard_list, and the plain getters and setters are the only way the fields are read or
 * filled.
 */
package com.sensetime.aid.library.bean.smart.guard;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing a field changes it.
 */
public class ElderGuardBean implements Serializable {

    @JSONField(name = "index")
    private int index;

    @JSONField(name = "person_id")
    private String person_id;

    @JSONField(name = "person_name")
    private String person_name;

    @JSONField(name = "image_url")
    private String image_url;

    /**
     * warn_type and warn_times are plain ints, so a key missing from the JSON leaves them at 0,
     * which cannot be told apart from a zero that was sent.
     */
    @JSONField(name = "warn_type")
    private int warn_type;

    @JSONField(name = "warn_times")
    private int warn_times;

    /**
     * Null when the key is absent; the setter stores the caller's list reference as given.
     */
    @JSONField(name = "space_list")
    private List<String> space_list;


    public String getImage_url() {
        return image_url;
    }

    public int getIndex() {
        return index;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public List<String> getSpace_list() {
        return space_list;
    }

    public int getWarn_times() {
        return warn_times;
    }

    public int getWarn_type() {
        return warn_type;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setSpace_list(List<String> space_list) {
        this.space_list = space_list;
    }

    public void setWarn_times(int warn_times) {
        this.warn_times = warn_times;
    }

    public void setWarn_type(int warn_type) {
        this.warn_type = warn_type;
    }

    @Override
    public String toString() {
        return "ElderGuardBean{" +
                "index=" + index +
                ", person_id='" + person_id + '\'' +
                ", person_name='" + person_name + '\'' +
                ", image_url='" + image_url + '\'' +
                ", warn_type=" + warn_type +
                ", warn_times=" + warn_times +
                ", space_list=" + space_list +
                '}';
    }
}
