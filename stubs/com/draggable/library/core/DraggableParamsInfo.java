/*
 * Stand-in for DraggableImageViewer's DraggableParamsInfo (com.draggable.library, not served): where the
 * image sat on screen before the viewer opened (left, top, width, height in window pixels).
 */
package com.draggable.library.core;

import java.io.Serializable;

public class DraggableParamsInfo implements Serializable {

    public final int viewLeft;
    public final int viewTop;
    public final int viewWidth;
    public final int viewHeight;

    public DraggableParamsInfo() {
        this(0, 0, 0, 0);
    }

    public DraggableParamsInfo(int viewLeft, int viewTop, int viewWidth, int viewHeight) {
        this.viewLeft = viewLeft;
        this.viewTop = viewTop;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }
}
