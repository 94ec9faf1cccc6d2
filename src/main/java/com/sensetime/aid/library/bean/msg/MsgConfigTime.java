package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The daily period in which alert messages are pushed, found under day in MsgConfigData.
 */
public final class MsgConfigTime implements Serializable {
    @JSONField(name = "start_hour")
    public int start_hour;

    @JSONField(name = "start_min")
    public int start_min;

    @JSONField(name = "end_hour")
    public int end_hour;

    @JSONField(name = "end_min")
    public int end_min;
}
