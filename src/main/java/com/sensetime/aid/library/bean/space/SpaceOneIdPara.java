/*
 * Request body whose only field, space_id, maps to a JSON key of the same name and stays null
 * until set.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One space, named by space_id.
 */
public final class SpaceOneIdPara implements Serializable {
    @JSONField(name = "space_id")
    public String space_id;

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }
}
