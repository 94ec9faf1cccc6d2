/*
 * Request body for fetching the white list. It carries only a WhiteListPage under the JSON key
 * "page", and the same page type comes back inside WhiteListData, so the request and the response
 * share one paging shape.
 */
package com.sensetime.aid.library.bean.smart.white;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * 功能: 获取白名单数据
 */
public class GetWhiteListParameter extends BaseData {

    @JSONField(name = "page")
    private WhiteListPage page;

    public WhiteListPage getPage() {
        return page;
    }

    public void setPage(WhiteListPage page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "GetWhiteListParameter{" +
                "page=" + page +
                '}';
    }
}
