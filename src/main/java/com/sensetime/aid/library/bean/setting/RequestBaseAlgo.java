/*
 * Builds a region-based algorithm request: top-level ids and int settings (roi_type, status,
 * sensitivity) sit beside a nested Datadata that carries geometry. Datadata holds two lists of
 * Directiondata points, direction and vertexs, and each point is an int x and y. Callers fill the
 * points, put them in lists, set those on a Datadata and then call setData. Nothing here builds or
 * checks the lists.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;
import java.util.List;

public class RequestBaseAlgo implements Serializable {
    /**
     * roi_type : 1
     * status : 1
     * sensitivity : 1
     * data : {"type":1,"direction":[{"x":123,"y":344},{"x":123,"y":344}],"vertexs":[{"x":123,"y":344},{"x":123,"y":344},{"x":123,"y":344},{"x":123,"y":344}]}
     */

    private String device_id;
    private String symphony_id;
    private int roi_type;
    private int status;
    private int sensitivity;
    /**
     * data stays null until setData is called, so callers of getData must handle null.
     */
    private Datadata data;

    public Datadata getData() {
        return data;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getRoi_type() {
        return roi_type;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public int getStatus() {
        return status;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setRoi_type(int roi_type) {
        this.roi_type = roi_type;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }

    /**
     * Both lists use the same point type. The sample gives direction two points and vertexs four,
     * but no count is enforced here.
     */
    public static class Datadata implements Serializable {
        /**
         * x : 123
         * y : 344
         */
        private List<Directiondata> direction;
        /**
         * x : 123
         * y : 344
         */
        private List<Directiondata> vertexs;

        public List<Directiondata> getDirection() {
            return direction;
        }

        public List<Directiondata> getVertexs() {
            return vertexs;
        }

        /**
         * The list is stored by reference, so later changes to the caller's list show up here. For
         * Java serialization to succeed, the List implementation passed in must itself be
         * serializable, as ArrayList is.
         */
        public void setDirection(List<Directiondata> direction) {
            this.direction = direction;
        }

        public void setVertexs(List<Directiondata> vertexs) {
            this.vertexs = vertexs;
        }

        /**
         * Coordinates are plain ints with no bound; the sample point is x 123, y 344.
         */
        public static class Directiondata implements Serializable {
            private int x;
            private int y;

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            public void setX(int x) {
                this.x = x;
            }

            public void setY(int y) {
                this.y = y;
            }
        }
    }
}
