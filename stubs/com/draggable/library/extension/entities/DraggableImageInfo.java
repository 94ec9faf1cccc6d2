/*
 * Stand-in for DraggableImageViewer's DraggableImageInfo (com.draggable.library, not served): one image of
 * the viewer, its original and thumbnail URLs, its on-screen bounds, size and whether it may be saved.
 */
package com.draggable.library.extension.entities;

import com.draggable.library.core.DraggableParamsInfo;

import java.io.Serializable;

public class DraggableImageInfo implements Serializable {

    public String originImg;
    public String thumbnailImg;
    public final DraggableParamsInfo draggableInfo;
    public final long imageSize;
    public final boolean imageCanDown;

    public DraggableImageInfo(String originImg, String thumbnailImg, DraggableParamsInfo draggableInfo,
                              long imageSize, boolean imageCanDown) {
        this.originImg = originImg == null ? "" : originImg;
        this.thumbnailImg = thumbnailImg == null ? "" : thumbnailImg;
        this.draggableInfo = draggableInfo;
        this.imageSize = imageSize;
        this.imageCanDown = imageCanDown;
    }

    /** When only one of the two URLs is given, both take it. */
    public void adjustImageUrl() {
        if (!originImg.isEmpty() && !thumbnailImg.isEmpty()) return;
        if (originImg.isEmpty()) {
            originImg = thumbnailImg;
        } else {
            thumbnailImg = originImg;
        }
    }
}
