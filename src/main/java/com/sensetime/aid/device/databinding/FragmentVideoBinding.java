/*
 * Holds final references to the views of the live video screen: a renderer, a still image, a
 * loading image and spinner, a controller bar and three text labels. FragmentVideoBindingImpl
 * fills these fields from its slot array. The constructor hands the component, the root and the
 * local field count to ViewDataBinding before it stores each view.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.thirdview.ScaleVideoView;

/**
 * Views of the live video: renderer, frozen frame, controller bar and labels.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout controllerLayout;
    @NonNull
    public final TextView editText;
    @NonNull
    public final ImageView loadingBgIv;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView receivedBitrateText;
    @NonNull
    public final TextView scaleNumText;
    @NonNull
    public final ScaleVideoView scaleVideoView;
    @NonNull
    public final ImageView videoIv;

    /**
     * The arguments come in the order the subclass casts its slots, which is alphabetical by field
     * and here matches slots 1 to 8. Swapping two arguments of the same type, such as two of the
     * three TextViews, would still compile but would bind the wrong view.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout controllerLayout, TextView editText, ImageView loadingBgIv, ProgressBar loadingProgress, TextView receivedBitrateText, TextView scaleNumText, ScaleVideoView scaleVideoView, ImageView videoIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controllerLayout = controllerLayout;
        this.editText = editText;
        this.loadingBgIv = loadingBgIv;
        this.loadingProgress = loadingProgress;
        this.receivedBitrateText = receivedBitrateText;
        this.scaleNumText = scaleNumText;
        this.scaleVideoView = scaleVideoView;
        this.videoIv = videoIv;
    }
}
