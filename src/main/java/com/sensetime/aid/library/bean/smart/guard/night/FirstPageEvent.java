/*
 * Holds a page block and a list of NightGuardBean items, reusing AlarmPage from the alarm package
 * for paging. NightGuardData embeds it under the first_page_event key, next to its own page and
 * items fields that use the same keys.
 */
package com.sensetime.aid.library.bean.smart.guard.night;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.alarm.AlarmPage;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.List;

public class FirstPageEvent extends BaseData {


    @JSONField(name = "page")
    private AlarmPage page;

    @JSONField(name = "items")
    private List<NightGuardBean> items;

    public List<NightGuardBean> getItems() {
        return items;
    }

    public AlarmPage getPage() {
        return page;
    }

    public void setItems(List<NightGuardBean> items) {
        this.items = items;
    }

    public void setPage(AlarmPage page) {
        this.page = page;
    }

    /**
     * The page is labelled "AlarmPage=" in this output rather than by its field name.
     */
    @Override
    public String toString() {
        return "FirstPageEvent{" +
                "AlarmPage=" + page +
                ", items=" + items +
                '}';
    }
}
