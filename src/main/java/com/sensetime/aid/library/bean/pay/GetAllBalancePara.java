/*
 * Paging values for a request, serialized by fastjson under the keys page and page_size. Both are
 * int, so an unset value is sent as 0 rather than omitted. toString prints both for logging.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetAllBalancePara implements Serializable {
    @JSONField(name = "page")
    public int page;

    @JSONField(name = "page_size")
    public int page_size;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    @Override
    public String toString() {
        return "GetAllBalancePara{" +
                "page=" + page +
                ", page_size=" + page_size +
                '}';
    }
}
