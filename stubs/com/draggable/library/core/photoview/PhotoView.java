/*
 * Stand-in for DraggableImageViewer's PhotoView (com.draggable.library, not served): the image view the
 * viewer zooms; here a plain ImageView.
 */
package com.draggable.library.core.photoview;

import android.content.Context;

import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
