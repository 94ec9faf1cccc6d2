/*
 * Describes the display settings of an algorithm rule, read by fastjson from the keys in its
 * @JSONField names and held by AlgoRuleData under display_rule. Three settings, alarm interval,
 * detect duration and cooldown duration, each come as a group of an int display value, an int[] of
 * options and a title string. A stranger white list value and an allow modify time value stand
 * alone. The class only stores what it is given and does no checking.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.Arrays;

public class DisplayRule extends BaseData {

    /**
     * Each display int reads 0 when its key is missing from the JSON.
     */
    @JSONField(name = "display_alarm_interval")
    private int display_alarm_interval;

    /**
     * Held as the array fastjson builds; it stays null when the key is absent and may be empty
     * when the JSON gives an empty array.
     */
    @JSONField(name = "alarm_interval_option")
    private int[] alarm_interval_option;

    /**
     * A title stays null if its key is absent, and toString then prints it as
     * alarm_interval_title='null'.
     */
    @JSONField(name = "alarm_interval_title")
    private String alarm_interval_title;

    @JSONField(name = "display_detect_duration")
    private int display_detect_duration;

    @JSONField(name = "detect_duration_option")
    private int[] detect_duration_option;

    @JSONField(name = "detect_duration_title")
    private String detect_duration_title;

    @JSONField(name = "display_cooldown_duration")
    private int display_cooldown_duration;

    @JSONField(name = "cooldown_duration_option")
    private int[] cooldown_duration_option;

    @JSONField(name = "cooldown_duration_title")
    private String cooldown_duration_title;

    @JSONField(name = "display_stranger_white_list")
    private int display_stranger_white_list;

    @JSONField(name = "allow_modify_time")
    private int allow_modify_time;


    @Override
    public String toString() {
        // Arrays.toString prints the option arrays element by element, for example [1, 5, 10], and
        // prints null for an absent array instead of throwing.
        return "DisplayRule{" +
                "display_alarm_interval=" + display_alarm_interval +
                ", alarm_interval_option=" + Arrays.toString(alarm_interval_option) +
                ", alarm_interval_title='" + alarm_interval_title + '\'' +
                ", display_detect_duration=" + display_detect_duration +
                ", detect_duration_option=" + Arrays.toString(detect_duration_option) +
                ", detect_duration_title='" + detect_duration_title + '\'' +
                ", display_cooldown_duration=" + display_cooldown_duration +
                ", cooldown_duration_option=" + Arrays.toString(cooldown_duration_option) +
                ", cooldown_duration_title='" + cooldown_duration_title + '\'' +
                ", display_stranger_white_list=" + display_stranger_white_list +
                ", allow_modify_time=" + allow_modify_time +
                '}';
    }

    /**
     * Returns the stored array itself, not a copy, so changing an element through the result
     * changes this bean too.
     */
    public int[] getAlarm_interval_option() {
        return alarm_interval_option;
    }

    public String getAlarm_interval_title() {
        return alarm_interval_title;
    }

    public int getAllow_modify_time() {
        return allow_modify_time;
    }

    public int[] getCooldown_duration_option() {
        return cooldown_duration_option;
    }

    public String getCooldown_duration_title() {
        return cooldown_duration_title;
    }

    public int[] getDetect_duration_option() {
        return detect_duration_option;
    }

    public String getDetect_duration_title() {
        return detect_duration_title;
    }

    public int getDisplay_alarm_interval() {
        return display_alarm_interval;
    }

    public int getDisplay_cooldown_duration() {
        return display_cooldown_duration;
    }

    public int getDisplay_detect_duration() {
        return display_detect_duration;
    }

    public int getDisplay_stranger_white_list() {
        return display_stranger_white_list;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setAlarm_interval_option(int[] alarm_interval_option) {
        this.alarm_interval_option = alarm_interval_option;
    }

    public void setAlarm_interval_title(String alarm_interval_title) {
        this.alarm_interval_title = alarm_interval_title;
    }

    public void setAllow_modify_time(int allow_modify_time) {
        this.allow_modify_time = allow_modify_time;
    }

    public void setCooldown_duration_option(int[] cooldown_duration_option) {
        this.cooldown_duration_option = cooldown_duration_option;
    }

    public void setCooldown_duration_title(String cooldown_duration_title) {
        this.cooldown_duration_title = cooldown_duration_title;
    }

    public void setDetect_duration_option(int[] detect_duration_option) {
        this.detect_duration_option = detect_duration_option;
    }

    public void setDetect_duration_title(String detect_duration_title) {
        this.detect_duration_title = detect_duration_title;
    }

    public void setDisplay_alarm_interval(int display_alarm_interval) {
        this.display_alarm_interval = display_alarm_interval;
    }

    public void setDisplay_cooldown_duration(int display_cooldown_duration) {
        this.display_cooldown_duration = display_cooldown_duration;
    }

    public void setDisplay_detect_duration(int display_detect_duration) {
        this.display_detect_duration = display_detect_duration;
    }

    public void setDisplay_stranger_white_list(int display_stranger_white_list) {
        this.display_stranger_white_list = display_stranger_white_list;
    }


}
