/*
 * Holds the views of the camera name screen, plus a bindable view model slot. These are an
 * EditText with its container, a back image, a delete image, save and title texts, and an outer
 * RelativeLayout. A subclass resolves the views and passes them once to the constructor, which
 * fixes each one in a final field.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.setting.ui.CameraNameActivityViewModel;

public abstract class ActivityUpdateCameraNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText cameraNameEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final LinearLayout cameraNameContainer;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView titleText;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    public CameraNameActivityViewModel mViewModel;

    /**
     * The subclass must follow this order. backImage and deleteImage are both ImageViews, and
     * saveText and titleText are both TextViews, so swapping either pair still compiles but binds
     * the wrong view.
     */
    public ActivityUpdateCameraNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText cameraNameEdit, ImageView backImage, ImageView deleteImage, LinearLayout cameraNameContainer,
            RelativeLayout containerLayout, TextView saveText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraNameEdit = cameraNameEdit;
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        this.cameraNameContainer = cameraNameContainer;
        this.containerLayout = containerLayout;
        this.saveText = saveText;
        this.titleText = titleText;
    }

}
