/*
 * Wraps the paging block of an elder-guard list reply: fastjson fills page from the "page" key,
 * and GetElderGuardListResponse holds this object as its data field.
 */
package com.sensetime.aid.library.bean.smart.guard;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ElderGuardData implements Serializable {

    @JSONField(name = "page")
    private ElderGuardPage page;

    public ElderGuardPage getPage() {
        return page;
    }

    public void setPage(ElderGuardPage page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "ElderGuardData{" +
                "page=" + page +
                '}';
    }
}
