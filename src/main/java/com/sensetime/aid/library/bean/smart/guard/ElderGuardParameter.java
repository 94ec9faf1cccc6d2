/*
 * Request body for an elder-guard list query, made of a warn type, a timestamp and a page block,
 * each bound by JSONField to its JSON key. Callers set the fields and let fastjson serialize the
 * object; nothing here checks the values.
 */
package com.sensetime.aid.library.bean.smart.guard;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ElderGuardParameter implements Serializable {

    @JSONField(name = "warn_type")
    private int warn_type;

    /**
     * A long, so it can hold values beyond the int range; this class does not fix its unit.
     */
    @JSONField(name = "timestamp")
    private long timestamp;

    @JSONField(name = "page")
    private ElderGuardPage page;

    public ElderGuardPage getPage() {
        return page;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWarn_type() {
        return warn_type;
    }

    public void setPage(ElderGuardPage page) {
        this.page = page;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWarn_type(int warn_type) {
        this.warn_type = warn_type;
    }

    @Override
    public String toString() {
        return "ElderGuardParameter{" +
                "warn_type=" + warn_type +
                ", timestamp=" + timestamp +
                ", page=" + page +
                '}';
    }
}
