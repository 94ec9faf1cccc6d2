/*
 * Plain bean for the event-type reply with no JSON annotations, so the parser binds keys to fields
 * or setters by matching names. The nested Datadata holds both lists and BaseEventsdata holds one
 * entry. Renaming a field or setter breaks that match and leaves the value null or zero.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;
import java.util.List;

/**
 * 事件类型,返回参数. The same reply as GetEventTypeRsp, read into the nested classes the playback
 * screens use.
 */
public class ResponseEvent implements Serializable {

    /**
     * code : 0
     * msg :
     * data : {"base_events":[{"event_type":"","event_name":""}],"advanced_events":[{"event_type":"","event_name":""}]}
     */

    public int code;
    private String msg;
    private Datadata data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Datadata getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public static class Datadata implements Serializable {

        /**
         * Base and advanced events share the entry type BaseEventsdata, so both lists hold the
         * same two fields; either list is null if its key is absent.
         */
        private List<BaseEventsdata> base_events;
        private List<BaseEventsdata> advanced_events;

        public List<BaseEventsdata> getBase_events() {
            return base_events;
        }

        public List<BaseEventsdata> getAdvanced_events() {
            return advanced_events;
        }

        public void setBase_events(List<BaseEventsdata> base_events) {
            this.base_events = base_events;
        }

        public void setAdvanced_events(List<BaseEventsdata> advanced_events) {
            this.advanced_events = advanced_events;
        }

        public static class BaseEventsdata implements Serializable {

            /**
             * event_type : 1000
             * event_name :
             */

            private String event_type;
            private String event_name;

            /**
             * Returns the type as a string, so a numeric value such as 1000 in the reply is read
             * as "1000" and must be compared as text.
             */
            public String getEvent_type() {
                return event_type;
            }

            public String getEvent_name() {
                return event_name;
            }

            public void setEvent_type(String event_type) {
                this.event_type = event_type;
            }

            public void setEvent_name(String event_name) {
                this.event_name = event_name;
            }
        }
    }
}
