package com.sensetime.aid.library.bean.smart.group;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 分组列表. groups is null when the key is absent.
 */
public class GroupData implements Serializable {
    @JSONField(name = "groups")
    public List<GroupBean> groups;

    public List<GroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }
}
