/*
 * Holds the decoded detail of one algorithm setting as a graph of plain nested beans. An outer
 * response carries a single data object, and that object holds a display-rule block and a
 * general-algo block; the general-algo block in turn nests a list of related persons and a day
 * time window. Every nested type is a static class with the implicit no-argument constructor and
 * paired getters and setters, which lets a setter-driven JSON binder such as the imported fastjson
 * library fill it in. No method computes anything: each getter returns the stored value or
 * reference as is, and each setter replaces it. A field whose key never reaches a setter keeps its
 * Java default, which is 0 for ints and null for strings, lists and nested objects, so readers
 * must null-check before descending.
 */
package com.sensetime.aid.library.bean.setting;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload on top of BaseResponse; nothing in this class reads or overrides
 * inherited members.
 */
public class ResponseAlgoSetDetailBean extends BaseResponse {

    /**
     * Stays null until setData runs, so getData().getDisplay_rule() and similar chains throw
     * NullPointerException on a response without data.
     */
    private Datadata data;

    /**
     * Returns the stored object itself rather than a copy, so changes made through it show up in
     * this response.
     */
    public Datadata getData() {
        return data;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    /**
     * Serializable, and so is every class it reaches: DisplayRuledata, GeneralAlgodata,
     * RelPersonData and Daydata. That matters because Java serialization throws
     * NotSerializableException on the first field whose type is not serializable. Any new nested
     * class added here must keep this rule.
     */
    public static class Datadata implements Serializable {

        /**
         * The ints action, algo_type and service_type are stored as raw codes that nothing here
         * interprets. Because each defaults to 0 when absent, a sent 0 cannot be told apart from a
         * missing key.
         */
        private int action;
        private int algo_type;
        /**
         * A single String here, while GeneralAlgodata has a field with the same name that is a
         * List of String. Values must not be copied between the two blocks as if they had the same
         * type.
         */
        private String device_id;
        /**
         * Null when the input has no display_rule object; it holds the option lists, titles and
         * display flags.
         */
        private DisplayRuledata display_rule;
        /**
         * Null when the input has no general_algo object; it holds the chosen values, schedule
         * window and person list.
         */
        private GeneralAlgodata general_algo;
        private int service_type;

        public int getAction() {
            return action;
        }

        public int getAlgo_type() {
            return algo_type;
        }

        public String getDevice_id() {
            return device_id;
        }

        public DisplayRuledata getDisplay_rule() {
            return display_rule;
        }

        public GeneralAlgodata getGeneral_algo() {
            return general_algo;
        }

        public int getService_type() {
            return service_type;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setAlgo_type(int algo_type) {
            this.algo_type = algo_type;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDisplay_rule(DisplayRuledata display_rule) {
            this.display_rule = display_rule;
        }

        public void setGeneral_algo(GeneralAlgodata general_algo) {
            this.general_algo = general_algo;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        /**
         * Fields come in groups per setting: an option list, a title or description string, and an
         * int display flag. For example, alarm_interval_option goes with alarm_interval_title and
         * display_alarm_interval, and the same triple repeats for the cooldown and detect
         * durations. Sensitivity pairs its list with sensitivity_option_desc and
         * display_sensitivity_option.
         */
        public static class DisplayRuledata implements Serializable {
            /**
             * Option lists are null, not empty, when the key is missing, so a for-each over them
             * needs a null check first. Duplicates and order are kept exactly as received.
             */
            private List<Integer> alarm_interval_option;
            private String alarm_interval_title;
            private int allow_modify_time;
            private List<Integer> cooldown_duration_option;
            private String cooldown_duration_title;
            private List<Integer> detect_duration_option;
            private String detect_duration_title;
            /**
             * Display flags default to 0 when absent, and no range is checked, so any int the
             * input carries, including negatives, is stored unchanged.
             */
            private int display_alarm_interval;
            private int display_cooldown_duration;
            private int display_detect_duration;
            private int display_member;
            private int display_roi;
            private int display_sensitivity_option;
            private int display_stranger_white_list;
            private int line_direction;
            /**
             * These two status ints are kept as raw numbers with no validation and no link to
             * display_member or display_roi in code.
             */
            private int member_conf_status;
            private int roi_conf_status;
            /**
             * Same null-versus-empty rule as the other option lists, and the getter hands back
             * this very list.
             */
            private List<Integer> sensitivity_option;
            private String sensitivity_option_desc;

            /**
             * Returns the stored list reference, so adding to or removing from the result edits
             * this bean.
             */
            public List<Integer> getAlarm_interval_option() {
                return alarm_interval_option;
            }

            public String getAlarm_interval_title() {
                return alarm_interval_title;
            }

            public int getAllow_modify_time() {
                return allow_modify_time;
            }

            public List<Integer> getCooldown_duration_option() {
                return cooldown_duration_option;
            }

            public String getCooldown_duration_title() {
                return cooldown_duration_title;
            }

            public List<Integer> getDetect_duration_option() {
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

            public int getDisplay_member() {
                return display_member;
            }

            public int getDisplay_roi() {
                return display_roi;
            }

            public int getDisplay_sensitivity_option() {
                return display_sensitivity_option;
            }

            public int getDisplay_stranger_white_list() {
                return display_stranger_white_list;
            }

            public int getLine_direction() {
                return line_direction;
            }

            public int getMember_conf_status() {
                return member_conf_status;
            }

            public int getRoi_conf_status() {
                return roi_conf_status;
            }

            public List<Integer> getSensitivity_option() {
                return sensitivity_option;
            }

            public String getSensitivity_option_desc() {
                return sensitivity_option_desc;
            }

            /**
             * Stores the given reference without copying it, so later changes to the caller's list
             * are visible here; passing null clears the options.
             */
            public void setAlarm_interval_option(List<Integer> alarm_interval_option) {
                this.alarm_interval_option = alarm_interval_option;
            }

            public void setAlarm_interval_title(String alarm_interval_title) {
                this.alarm_interval_title = alarm_interval_title;
            }

            public void setAllow_modify_time(int allow_modify_time) {
                this.allow_modify_time = allow_modify_time;
            }

            public void setCooldown_duration_option(List<Integer> cooldown_duration_option) {
                this.cooldown_duration_option = cooldown_duration_option;
            }

            public void setCooldown_duration_title(String cooldown_duration_title) {
                this.cooldown_duration_title = cooldown_duration_title;
            }

            public void setDetect_duration_option(List<Integer> detect_duration_option) {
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

            public void setDisplay_member(int display_member) {
                this.display_member = display_member;
            }

            public void setDisplay_roi(int display_roi) {
                this.display_roi = display_roi;
            }

            public void setDisplay_sensitivity_option(int display_sensitivity_option) {
                this.display_sensitivity_option = display_sensitivity_option;
            }

            public void setDisplay_stranger_white_list(int display_stranger_white_list) {
                this.display_stranger_white_list = display_stranger_white_list;
            }

            public void setLine_direction(int line_direction) {
                this.line_direction = line_direction;
            }

            public void setMember_conf_status(int member_conf_status) {
                this.member_conf_status = member_conf_status;
            }

            public void setRoi_conf_status(int roi_conf_status) {
                this.roi_conf_status = roi_conf_status;
            }

            public void setSensitivity_option(List<Integer> sensitivity_option) {
                this.sensitivity_option = sensitivity_option;
            }

            public void setSensitivity_option_desc(String sensitivity_option_desc) {
                this.sensitivity_option_desc = sensitivity_option_desc;
            }
        }

        /**
         * Has int fields named like the option lists in DisplayRuledata, such as alarm_interval,
         * cooldown_duration, detect_duration and sensitivity. Nothing here checks that a chosen
         * value is one of the offered options; for example, an alarm_interval that is absent from
         * alarm_interval_option is stored as is.
         */
        public static class GeneralAlgodata implements Serializable {

            private int alarm_interval;
            private int cooldown_duration;
            /**
             * Null when absent; it holds the hour and minute window in Daydata.
             */
            private Daydata day;
            private int detect_duration;
            /**
             * A list here, unlike the single String device_id in the enclosing Datadata; it is
             * null when missing.
             */
            private List<String> device_id;
            /**
             * Each entry pairs a group_id with a person_id. Because a List is used and nothing
             * deduplicates, repeated pairs stay as received.
             */
            private List<RelPersonData> rel_person_list;
            private int sensitivity;
            private int status;
            /**
             * Stored on its own and not derived from rel_person_list, so it can differ from that
             * list's size; for example, it can be 3 while the list holds 1 entry or is null.
             */
            private int stranger_white_person_total;
            /**
             * Kept as the raw string from the input; no parsing into days happens in this class.
             */
            private String week;

            public int getAlarm_interval() {
                return alarm_interval;
            }

            public int getCooldown_duration() {
                return cooldown_duration;
            }

            public Daydata getDay() {
                return day;
            }

            public int getDetect_duration() {
                return detect_duration;
            }

            public List<String> getDevice_id() {
                return device_id;
            }

            public List<RelPersonData> getRel_person_list() {
                return rel_person_list;
            }

            public int getSensitivity() {
                return sensitivity;
            }

            public int getStatus() {
                return status;
            }

            public int getStranger_white_person_total() {
                return stranger_white_person_total;
            }

            public String getWeek() {
                return week;
            }

            public void setAlarm_interval(int alarm_interval) {
                this.alarm_interval = alarm_interval;
            }

            public void setCooldown_duration(int cooldown_duration) {
                this.cooldown_duration = cooldown_duration;
            }

            public void setDay(Daydata day) {
                this.day = day;
            }

            public void setDetect_duration(int detect_duration) {
                this.detect_duration = detect_duration;
            }

            public void setDevice_id(List<String> device_id) {
                this.device_id = device_id;
            }

            public void setRel_person_list(List<RelPersonData> rel_person_list) {
                this.rel_person_list = rel_person_list;
            }

            public void setSensitivity(int sensitivity) {
                this.sensitivity = sensitivity;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStranger_white_person_total(int stranger_white_person_total) {
                this.stranger_white_person_total = stranger_white_person_total;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            /**
             * Two string ids with no checks; either can be null when its key is absent.
             */
            public static class RelPersonData implements Serializable {

                private String group_id;
                private String person_id;

                public String getGroup_id() {
                    return group_id;
                }

                public String getPerson_id() {
                    return person_id;
                }

                public void setGroup_id(String group_id) {
                    this.group_id = group_id;
                }

                public void setPerson_id(String person_id) {
                    this.person_id = person_id;
                }
            }

            /**
             * Each JSONField annotation pins its property to the exact key spelled on it, which
             * here equals the field name. Renaming the Java field therefore does not change the
             * key fastjson reads or writes. Times are split into separate hour and minute ints: a
             * start of 8:30 is start_hour 8 and start_min 30, and minutes since midnight would be
             * 8 * 60 + 30 = 510. No method here combines them.
             */
            public static class Daydata implements Serializable {
                /**
                 * The earlist_ pair, the plain start and end pair, and the latest_ pair each store
                 * hours and minutes separately. No code checks ordering between them, nor that
                 * hours stay within 0 to 23 and minutes within 0 to 59.
                 */
                @JSONField(name = "earlist_end_hour")
                private int earlist_end_hour;
                @JSONField(name = "earlist_end_min")
                private int earlist_end_min;
                @JSONField(name = "earlist_start_hour")
                private int earlist_start_hour;
                @JSONField(name = "earlist_start_min")
                private int earlist_start_min;
                @JSONField(name = "end_hour")
                private int end_hour;
                @JSONField(name = "end_min")
                private int end_min;
                @JSONField(name = "latest_end_hour")
                private int latest_end_hour;
                @JSONField(name = "latest_end_min")
                private int latest_end_min;
                @JSONField(name = "latest_start_hour")
                private int latest_start_hour;
                @JSONField(name = "latest_start_min")
                private int latest_start_min;
                /**
                 * Both default to 0 when absent, which reads as 0:00, the same as an explicit
                 * midnight start.
                 */
                @JSONField(name = "start_hour")
                private int start_hour;
                @JSONField(name = "start_min")
                private int start_min;

                /**
                 * Like every getter in this class, it returns the raw int with no conversion or
                 * clamping.
                 */
                public int getEarlist_end_hour() {
                    return earlist_end_hour;
                }

                public int getEarlist_end_min() {
                    return earlist_end_min;
                }

                public int getEarlist_start_hour() {
                    return earlist_start_hour;
                }

                public int getEarlist_start_min() {
                    return earlist_start_min;
                }

                public int getEnd_hour() {
                    return end_hour;
                }

                public int getEnd_min() {
                    return end_min;
                }

                public int getLatest_end_hour() {
                    return latest_end_hour;
                }

                public int getLatest_end_min() {
                    return latest_end_min;
                }

                public int getLatest_start_hour() {
                    return latest_start_hour;
                }

                public int getLatest_start_min() {
                    return latest_start_min;
                }

                public int getStart_hour() {
                    return start_hour;
                }

                public int getStart_min() {
                    return start_min;
                }

                /**
                 * Like every setter in this class, it assigns without validation, so a value such
                 * as 25 or -1 is accepted.
                 */
                public void setEarlist_end_hour(int earlist_end_hour) {
                    this.earlist_end_hour = earlist_end_hour;
                }

                public void setEarlist_end_min(int earlist_end_min) {
                    this.earlist_end_min = earlist_end_min;
                }

                public void setEarlist_start_hour(int earlist_start_hour) {
                    this.earlist_start_hour = earlist_start_hour;
                }

                public void setEarlist_start_min(int earlist_start_min) {
                    this.earlist_start_min = earlist_start_min;
                }

                public void setEnd_hour(int end_hour) {
                    this.end_hour = end_hour;
                }

                public void setEnd_min(int end_min) {
                    this.end_min = end_min;
                }

                public void setLatest_end_hour(int latest_end_hour) {
                    this.latest_end_hour = latest_end_hour;
                }

                public void setLatest_end_min(int latest_end_min) {
                    this.latest_end_min = latest_end_min;
                }

                public void setLatest_start_hour(int latest_start_hour) {
                    this.latest_start_hour = latest_start_hour;
                }

                public void setLatest_start_min(int latest_start_min) {
                    this.latest_start_min = latest_start_min;
                }

                public void setStart_hour(int start_hour) {
                    this.start_hour = start_hour;
                }

                public void setStart_min(int start_min) {
                    this.start_min = start_min;
                }
            }
        }
    }
}
