/*
 * Payload of the white-list response: the page object under "page" and the entries under "list",
 * each entry decoded into a WhiteListBean.
 */
package com.sensetime.aid.library.bean.smart.white;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

/**
 * 功能: 获取白名单数据
 */
public class WhiteListData extends BaseData {

    @JSONField(name = "page")
    private WhiteListPage page;
    /**
     * Null when the JSON has no "list" key, so callers iterating it need a null check. The getter
     * hands back this same list instance.
     */
    @JSONField(name = "list")
    private List<WhiteListBean> list;

    public List<WhiteListBean> getList() {
        return list;
    }

    public WhiteListPage getPage() {
        return page;
    }

    public void setList(List<WhiteListBean> list) {
        this.list = list;
    }

    public void setPage(WhiteListPage page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "WhiteListData{" +
                "page=" + page +
                ", list=" + list +
                '}';
    }
}
