/*
 * Paging request for the message list, carrying the page size, the page number and an int type
 * filter, each under its own JSON key. The three values are plain ints with setters and no
 * validation.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class MsgListPara implements Serializable {

    /**
     * All three values are 0 until set; nothing here rejects a zero or negative page size.
     */
    @JSONField(name = "page_size")
    public int page_size;

    /**
     * Whether numbering starts at 0 or 1 is not fixed by this class; callers pass whatever the
     * server expects.
     */
    @JSONField(name = "page")
    public int page;

    @JSONField(name = "type")
    public int type;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getType() {
        return type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MsgListPara{" +
              "page_size=" + page_size +
              ", page=" + page +
              ", type=" + type +
              '}';
    }
}
