/*
 * Attendance payload with two parallel lists from the same JSON object: "statics", holding
 * AttendanceBean summary entries, and "persons", holding PersonBean rows.
 */
package com.sensetime.aid.library.bean.smart.staff;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;
import com.sensetime.aid.library.bean.smart.person.PersonBean;

import java.util.List;

/**
 * @描述 出勤数据的对象
 */
public class AttendanceData extends BaseData {

    /**
     * Null, not empty, when the key is absent, so callers iterating it must check for null first.
     */
    @JSONField(name = "statics")
    private List<AttendanceBean> statics;

    /**
     * The attendance records (list/events): one person a row, for StaffManageDetailAdapter.
     */
    @JSONField(name = "persons")
    private List<PersonBean> persons;

    public List<PersonBean> getPersons() {
        return persons;
    }

    public List<AttendanceBean> getStatics() {
        return statics;
    }

    public void setStatics(List<AttendanceBean> statics) {
        this.statics = statics;
    }

    @Override
    public String toString() {
        // Prints only statics, so persons does not show up in log output.
        return "AttendanceData{" +
                "statics=" + statics +
                '}';
    }
}
