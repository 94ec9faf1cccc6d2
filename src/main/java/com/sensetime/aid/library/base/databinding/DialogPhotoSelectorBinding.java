/*
 * Holds the camera, cancel and album rows of the photo source chooser, which
 * DialogPhotoSelectorBindingImpl fills from its slot array.
 */
package com.sensetime.aid.library.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The three rows of the photo source chooser: camera, album and cancel.
 */
public abstract class DialogPhotoSelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddPicCamera;
    @NonNull
    public final TextView tvAddPicCancel;
    @NonNull
    public final TextView tvAddPicPhotos;

    /**
     * All three arguments are TextViews, so only their order keeps them apart: the subclass passes
     * slots 1, 3 and 2.
     */
    public DialogPhotoSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAddPicCamera, TextView tvAddPicCancel, TextView tvAddPicPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddPicCamera = tvAddPicCamera;
        this.tvAddPicCancel = tvAddPicCancel;
        this.tvAddPicPhotos = tvAddPicPhotos;
    }
}
