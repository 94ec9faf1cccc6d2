/*
 * Request body for a tag operation. It carries old_tag and new_tag as strings under those JSON
 * keys, and printing it falls back to whatever toString BaseData or Object supplies.
 */
package com.sensetime.aid.library.bean.smart.tag;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * @描述 标签请求的参数对象
 */
public class TagParameter extends BaseData {

    @JSONField(name = "old_tag")
    private String old_tag;

    @JSONField(name = "new_tag")
    private String new_tag;

    public String getNew_tag() {
        return new_tag;
    }

    public String getOld_tag() {
        return old_tag;
    }

    public void setNew_tag(String new_tag) {
        this.new_tag = new_tag;
    }

    public void setOld_tag(String old_tag) {
        this.old_tag = old_tag;
    }

}
