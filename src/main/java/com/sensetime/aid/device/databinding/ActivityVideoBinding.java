/*
 * Holds typed references to fifteen views with ids on a video screen: text views, image views,
 * linear and relative layouts and a Lottie animation view. There is no bindable variable, so
 * screen code drives every view directly through these fields. The constructor only stores what
 * its subclass passes in.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the device video screen: title bar, video area, stream and talk switches, privacy layer.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPrivacyOff;
    @NonNull
    public final LottieAnimationView callingAnimView;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivStream;
    /**
     * ivTalk is a RelativeLayout, not an ImageView, so code that casts it to ImageView fails at
     * runtime.
     */
    @NonNull
    public final RelativeLayout ivTalk;
    @NonNull
    public final LinearLayout layoutCallIdle;
    @NonNull
    public final LinearLayout layoutPlaceholder;
    @NonNull
    public final LinearLayout layoutPrivacy;
    @NonNull
    public final LinearLayout layoutStreamToggle;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final TextView tvCallTime;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvPrivacyTip;
    @NonNull
    public final TextView tvStream;

    /**
     * Parameters are in name order, which here matches slots 1 to 15 of the subclass one for one.
     */
    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPrivacyOff, LottieAnimationView callingAnimView, ImageView ivCall, ImageView ivStream, RelativeLayout ivTalk, LinearLayout layoutCallIdle, LinearLayout layoutPlaceholder, LinearLayout layoutPrivacy, LinearLayout layoutStreamToggle, RelativeLayout layoutTitleBar, RelativeLayout rlVideo, TextView tvCallTime, TextView tvDeviceName, TextView tvPrivacyTip, TextView tvStream) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrivacyOff = btnPrivacyOff;
        this.callingAnimView = callingAnimView;
        this.ivCall = ivCall;
        this.ivStream = ivStream;
        this.ivTalk = ivTalk;
        this.layoutCallIdle = layoutCallIdle;
        this.layoutPlaceholder = layoutPlaceholder;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutStreamToggle = layoutStreamToggle;
        this.layoutTitleBar = layoutTitleBar;
        this.rlVideo = rlVideo;
        this.tvCallTime = tvCallTime;
        this.tvDeviceName = tvDeviceName;
        this.tvPrivacyTip = tvPrivacyTip;
        this.tvStream = tvStream;
    }
}
