/*
 * Base binding type for a video controller layout that only carries view references: it declares
 * no @Bindable variable, so it holds no view model. The fields fall into a set of un-prefixed iv
 * buttons, a matching set prefixed ivFullScreen, four cloudDirection images, a Lottie animation
 * view and two containers. A subclass finds the views and passes them to the constructor, which
 * assigns each to its final field once.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * 系统自动生成
 */
public abstract class VideoControllerViewBinding extends ViewDataBinding {

    /**
     * The four cloudDirection images mirror the four ivFullScreenCloud images further down, one
     * per side.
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
    public final ImageView ivDefinition;

    @NonNull
    public final ImageView ivExitFullScreen;

    @NonNull
    public final ImageView ivFullScreen;

    /**
     * ivFullScreenCall and lavFullScreenCall have no counterpart without the FullScreen prefix.
     */
    @NonNull
    public final ImageView ivFullScreenCall;

    @NonNull
    public final ImageView ivFullScreenCloudBottom;

    @NonNull
    public final ImageView ivFullScreenCloudLeft;

    @NonNull
    public final ImageView ivFullScreenCloudRight;

    @NonNull
    public final ImageView ivFullScreenCloudTop;

    @NonNull
    public final ImageView ivFullScreenDefinition;

    @NonNull
    public final ImageView ivFullScreenPause;

    @NonNull
    public final ImageView ivFullScreenRecord;

    @NonNull
    public final ImageView ivFullScreenSnip;

    @NonNull
    public final ImageView ivFullScreenVoice;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivSnip;

    @NonNull
    public final ImageView ivVoice;

    /**
     * The only field that is not a plain Android widget; it comes from the Lottie library, which
     * must be on the classpath.
     */
    @NonNull
    public final LottieAnimationView lavFullScreenCall;

    @NonNull
    public final LinearLayout llBottomContainer;

    @NonNull
    public final RelativeLayout rlController;

    /**
     * Twenty-one of the parameters share the ImageView type, so swapping two of them still
     * compiles and silently assigns the wrong view; the subclass must pass them in exactly this
     * order.
     */
    public VideoControllerViewBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView cloudDirectionBottom, ImageView cloudDirectionLeft, ImageView cloudDirectionRight, ImageView cloudDirectionTop, ImageView ivDefinition, ImageView ivExitFullScreen, ImageView ivFullScreen, ImageView ivFullScreenCall, ImageView ivFullScreenCloudBottom, ImageView ivFullScreenCloudLeft, ImageView ivFullScreenCloudRight, ImageView ivFullScreenCloudTop, ImageView ivFullScreenDefinition, ImageView ivFullScreenPause, ImageView ivFullScreenRecord, ImageView ivFullScreenSnip, ImageView ivFullScreenVoice, ImageView ivPause, ImageView ivRecord, ImageView ivSnip, ImageView ivVoice, LottieAnimationView lavFullScreenCall, LinearLayout llBottomContainer, RelativeLayout rlController) {
        super(bindingComponent, root, localFieldCount);
        // No argument is null-checked; @NonNull on the fields is an annotation only, so a null
        // view passed here is stored as is and fails only when used.
        this.cloudDirectionBottom = cloudDirectionBottom;
        this.cloudDirectionLeft = cloudDirectionLeft;
        this.cloudDirectionRight = cloudDirectionRight;
        this.cloudDirectionTop = cloudDirectionTop;
        this.ivDefinition = ivDefinition;
        this.ivExitFullScreen = ivExitFullScreen;
        this.ivFullScreen = ivFullScreen;
        this.ivFullScreenCall = ivFullScreenCall;
        this.ivFullScreenCloudBottom = ivFullScreenCloudBottom;
        this.ivFullScreenCloudLeft = ivFullScreenCloudLeft;
        this.ivFullScreenCloudRight = ivFullScreenCloudRight;
        this.ivFullScreenCloudTop = ivFullScreenCloudTop;
        this.ivFullScreenDefinition = ivFullScreenDefinition;
        this.ivFullScreenPause = ivFullScreenPause;
        this.ivFullScreenRecord = ivFullScreenRecord;
        this.ivFullScreenSnip = ivFullScreenSnip;
        this.ivFullScreenVoice = ivFullScreenVoice;
        this.ivPause = ivPause;
        this.ivRecord = ivRecord;
        this.ivSnip = ivSnip;
        this.ivVoice = ivVoice;
        this.lavFullScreenCall = lavFullScreenCall;
        this.llBottomContainer = llBottomContainer;
        this.rlController = rlController;
    }
}
