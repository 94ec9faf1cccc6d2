/*
 * Request body for renaming a space: the id of the space to change and its new name, sent under
 * the keys space_id and name.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 功能: 重命名空间
 */
public class SpaceModifyPara implements Serializable {

    @JSONField(name = "space_id")
    public String space_id;
    @JSONField(name = "name")
    public String name;

    public String getName() {
        return name;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    /**
     * Both values are quoted in the output, so a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "SpaceModifyPara{" +
                "space_id='" + space_id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
