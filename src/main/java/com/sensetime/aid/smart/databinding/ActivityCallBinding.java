/*
 * Declares typed references to the call screen's twenty-seven views, together with the bindable
 * CallViewModel. These include a WebRTC SurfaceViewRenderer for video, accept and hang-up images,
 * four cloudDirection images, ivTop, ivBottom, ivLeft and ivRight, loading and retry views, a
 * duration label, a VideoController and two wave views. The constructor forwards the root and
 * local field count to ViewDataBinding and then stores each view in its final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.video.controller.VideoController;
import com.sensetime.aid.smart.view.WaveView;
import com.sensetime.aid.smart.viewmodel.CallViewModel;
import me.xfans.lib.voicewaveview.VoiceWaveView;
import org.webrtc.SurfaceViewRenderer;

/**
 * 系统自动生成
 */
public abstract class ActivityCallBinding extends ViewDataBinding {

    /**
     * clVideo and titleBar are ConstraintLayouts, so a subclass must cast their slots to that type
     * and not to a framework layout.
     */
    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ImageView cloudDirectionBottom;

    @NonNull
    public final ImageView cloudDirectionLeft;

    @NonNull
    public final ImageView cloudDirectionRight;

    @NonNull
    public final ImageView cloudDirectionTop;

    @NonNull
    public final ImageView ivAccept;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivHangUp;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout llCallOptions;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView receivedBitrate;

    @NonNull
    public final TextView retry;

    @NonNull
    public final LinearLayout retryView;

    @NonNull
    public final RelativeLayout rlCloud;

    /**
     * The org.webrtc SurfaceViewRenderer draws WebRTC video frames; the code that owns it must
     * initialise and release it.
     */
    @NonNull
    public final SurfaceViewRenderer svrVideo;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final VideoController videoController;

    /**
     * voiceWaveView comes from the voicewaveview library, while waveView below is the app's own
     * WaveView class; the two are distinct types.
     */
    @NonNull
    public final VoiceWaveView voiceWaveView;

    @NonNull
    public final WaveView waveView;

    /**
     * Bindable but without a setter in this class, so nothing here reacts when it is assigned.
     */
    @Bindable
    public CallViewModel mViewModel;

    public ActivityCallBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ConstraintLayout clVideo, ImageView cloudDirectionBottom, ImageView cloudDirectionLeft, ImageView cloudDirectionRight, ImageView cloudDirectionTop, ImageView ivAccept, ImageView ivBack, ImageView ivBottom, ImageView ivHangUp, ImageView ivLeft, ImageView ivRight, ImageView ivTop, ImageView ivVideo, LinearLayout llCallOptions, ProgressBar pbLoading, TextView receivedBitrate, TextView retry, LinearLayout retryView, RelativeLayout rlCloud, SurfaceViewRenderer svrVideo, TextView title, ConstraintLayout titleBar, TextView tvDuration, TextView tvTip, VideoController videoController, VoiceWaveView voiceWaveView, WaveView waveView) {
        super(bindingComponent, root, localFieldCount);
        this.clVideo = clVideo;
        this.cloudDirectionBottom = cloudDirectionBottom;
        this.cloudDirectionLeft = cloudDirectionLeft;
        this.cloudDirectionRight = cloudDirectionRight;
        this.cloudDirectionTop = cloudDirectionTop;
        this.ivAccept = ivAccept;
        this.ivBack = ivBack;
        this.ivBottom = ivBottom;
        this.ivHangUp = ivHangUp;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.ivVideo = ivVideo;
        this.llCallOptions = llCallOptions;
        this.pbLoading = pbLoading;
        this.receivedBitrate = receivedBitrate;
        this.retry = retry;
        this.retryView = retryView;
        this.rlCloud = rlCloud;
        this.svrVideo = svrVideo;
        this.title = title;
        this.titleBar = titleBar;
        this.tvDuration = tvDuration;
        this.tvTip = tvTip;
        this.videoController = videoController;
        this.voiceWaveView = voiceWaveView;
        this.waveView = waveView;
    }
}
