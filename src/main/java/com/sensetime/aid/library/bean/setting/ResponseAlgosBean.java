/*
 * Models the response that lists services and their algorithms as plain nested beans. The top
 * level holds code, msg and data; data holds service_list and service_total, each service holds
 * algo_list, and each algorithm entry holds its own name, type codes, status and expiry. Unlike
 * the neighbouring response classes, it does not extend BaseResponse, declaring code and msg
 * itself and implementing Serializable directly. Members only store and return values. Missing
 * keys leave ints at 0, the longs at 0L, the boolean at false and references at null.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;
import java.util.List;

public class ResponseAlgosBean implements Serializable {

    /**
     * Raw status code that defaults to 0 when absent; nothing here maps it to success or failure.
     */
    private int code;
    private Datadata data;
    /**
     * Null when absent, so string operations on it need a null check.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public Datadata getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Datadata implements Serializable {

        private List<ServiceListdata> service_list;
        /**
         * Kept apart from service_list and not computed from it, so it may differ from
         * service_list.size(); for example, a total of 5 can arrive with a null list. Use the list
         * itself when iterating.
         */
        private int service_total;

        public List<ServiceListdata> getService_list() {
            return service_list;
        }

        public int getService_total() {
            return service_total;
        }

        public void setService_list(List<ServiceListdata> service_list) {
            this.service_list = service_list;
        }

        public void setService_total(int service_total) {
            this.service_total = service_total;
        }

        /**
         * Several int codes sit beside algo_list, and all are stored raw, uninterpreted and
         * unchecked.
         */
        public static class ServiceListdata implements Serializable {

            /**
             * Null when missing; the getter returns this list itself, so edits through it change
             * the bean.
             */
            private List<AlgoListdata> algo_list;
            private int cmind_type;
            /**
             * A long, so values past 2147483647 fit without overflow; this class fixes no unit for
             * it.
             */
            private long expire_time;
            private int roi_type;
            private String service_name;
            private int service_type;
            private int status;
            private String summary;

            public List<AlgoListdata> getAlgo_list() {
                return algo_list;
            }

            public int getCmind_type() {
                return cmind_type;
            }

            public long getExpire_time() {
                return expire_time;
            }

            public int getRoi_type() {
                return roi_type;
            }

            public String getService_name() {
                return service_name;
            }

            public int getService_type() {
                return service_type;
            }

            public int getStatus() {
                return status;
            }

            public String getSummary() {
                return summary;
            }

            public void setAlgo_list(List<AlgoListdata> algo_list) {
                this.algo_list = algo_list;
            }

            public void setCmind_type(int cmind_type) {
                this.cmind_type = cmind_type;
            }

            public void setExpire_time(long expire_time) {
                this.expire_time = expire_time;
            }

            public void setRoi_type(int roi_type) {
                this.roi_type = roi_type;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public void setService_type(int service_type) {
                this.service_type = service_type;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            /**
             * Repeats cmind_type, expire_time and status from its service as separate fields, so
             * an algorithm can hold values that differ from the enclosing ServiceListdata. No code
             * keeps the two in step.
             */
            public static class AlgoListdata implements Serializable {

                private String algo_name;
                private int algo_type;
                private int cmind_type;
                private int draw_type;
                private long expire_time;
                /**
                 * Defaults to false when the key is absent, so a missing value reads the same as
                 * an explicit false.
                 */
                private boolean line_has_direction;
                private int status;

                public String getAlgo_name() {
                    return algo_name;
                }

                public int getAlgo_type() {
                    return algo_type;
                }

                public int getCmind_type() {
                    return cmind_type;
                }

                public int getDraw_type() {
                    return draw_type;
                }

                public long getExpire_time() {
                    return expire_time;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * Uses the is prefix as a boolean accessor and returns the stored flag with no
                 * conversion.
                 */
                public boolean isLine_has_direction() {
                    return line_has_direction;
                }

                public void setAlgo_name(String algo_name) {
                    this.algo_name = algo_name;
                }

                public void setAlgo_type(int algo_type) {
                    this.algo_type = algo_type;
                }

                public void setCmind_type(int cmind_type) {
                    this.cmind_type = cmind_type;
                }

                public void setDraw_type(int draw_type) {
                    this.draw_type = draw_type;
                }

                public void setExpire_time(long expire_time) {
                    this.expire_time = expire_time;
                }

                public void setLine_has_direction(boolean line_has_direction) {
                    this.line_has_direction = line_has_direction;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
