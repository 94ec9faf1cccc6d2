/*
 * Declares the fields for a screen built around a WebRTC video surface, a CutView, add, delete and
 * reverse actions with their labels, two sets of direction icons, a loading indicator, a save text
 * and a title, plus a bindable ROI view model. A subclass that resolves the layout's views passes
 * all of them to the single constructor, which stores them in public final fields for screen code
 * to use. The class reads no view and holds no other state.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CutView;
import com.sensetime.aid.setting.ui.RoiSettingViewModel;

import org.webrtc.SurfaceViewRenderer;

/**
 * Holds the ROI screen's id-bearing views and its view model variable.
 */
public abstract class ActivitySoiSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTv;

    /**
     * The four cloudDirection icons are separate views from ivTop, ivBottom, ivLeft and ivRight.
     * Code that shows, hides or listens on one set must be changed apart from the other.
     */
    @NonNull
    public final ImageView cloudDirectionBottom;

    @NonNull
    public final ImageView cloudDirectionLeft;

    @NonNull
    public final ImageView cloudDirectionRight;

    @NonNull
    public final ImageView cloudDirectionTop;

    @NonNull
    public final CutView cutView;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivReverse;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView reverseTv;

    /**
     * The six rl-prefixed fields are RelativeLayout containers. Hiding a container also hides the
     * icon and label placed inside it, if the layout nests them there.
     */
    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlCloud;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlReverse;

    @NonNull
    public final RelativeLayout rlVideoContainer;

    /**
     * A WebRTC SurfaceViewRenderer draws nothing until it is initialised with an EGL context, and
     * it should be released when the screen goes away. Those steps belong to the code that owns
     * this binding.
     */
    @NonNull
    public final SurfaceViewRenderer svrVideo;

    @NonNull
    public final TextView tvCloudCheck;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigning this public field directly notifies no observer; only a subclass setter can react
     * to a new model.
     */
    @Bindable
    public RoiSettingViewModel mViewModel;

    /**
     * Parameter order is alphabetical by field name, not the order of the binding slots.
     */
    public ActivitySoiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addTv, ImageView cloudDirectionBottom, ImageView cloudDirectionLeft, ImageView cloudDirectionRight, ImageView cloudDirectionTop, CutView cutView, TextView deleteTv, ImageView ivAdd, ImageView ivBack, ImageView ivBottom, ImageView ivDelete, ImageView ivLeft, ImageView ivReverse, ImageView ivRight, ImageView ivTop, ProgressBar pbLoading, TextView reverseTv, RelativeLayout rlAdd, RelativeLayout rlCloud, RelativeLayout rlContainer, RelativeLayout rlDelete, RelativeLayout rlReverse, RelativeLayout rlVideoContainer, SurfaceViewRenderer svrVideo, TextView tvCloudCheck, TextView tvSave, TextView tvTitle) {
        // Stores each of the twenty-seven views unchanged. @NonNull is only an annotation, so a
        // null argument would be kept without any runtime check.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.cloudDirectionBottom = cloudDirectionBottom;
        this.cloudDirectionLeft = cloudDirectionLeft;
        this.cloudDirectionRight = cloudDirectionRight;
        this.cloudDirectionTop = cloudDirectionTop;
        this.cutView = cutView;
        this.deleteTv = deleteTv;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivBottom = ivBottom;
        this.ivDelete = ivDelete;
        this.ivLeft = ivLeft;
        this.ivReverse = ivReverse;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.pbLoading = pbLoading;
        this.reverseTv = reverseTv;
        this.rlAdd = rlAdd;
        this.rlCloud = rlCloud;
        this.rlContainer = rlContainer;
        this.rlDelete = rlDelete;
        this.rlReverse = rlReverse;
        this.rlVideoContainer = rlVideoContainer;
        this.svrVideo = svrVideo;
        this.tvCloudCheck = tvCloudCheck;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}
