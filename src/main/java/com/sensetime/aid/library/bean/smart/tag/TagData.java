package com.sensetime.aid.library.bean.smart.tag;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 标签列表. tag_list is null when the key is absent.
 */
public class TagData implements Serializable {
    @JSONField(name = "tag_list")
    public List<TagBean> tag_list;

    public List<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<TagBean> tag_list) {
        this.tag_list = tag_list;
    }
}
