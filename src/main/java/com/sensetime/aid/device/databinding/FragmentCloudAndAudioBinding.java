/*
 * Holds the seventeen views of a panel layout in final fields: four image views and four text
 * views named top, bottom, left and right, several containers, two setting images, a seek bar from
 * the IndicatorSeekBar library and two wave views. The generated subclass finds the views and
 * passes them in the constructor's order, which is the alphabetical order of the fields. The
 * constructor hands the component, root and local field count to ViewDataBinding, then fills every
 * field. Callers read the fields directly after inflation.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.view.WaveView;
import com.warkiz.widget.IndicatorSeekBar;
import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * Views of the pan-tilt and talk panel.
 */
public abstract class FragmentCloudAndAudioBinding extends ViewDataBinding {
    @NonNull
    public final VoiceWaveView animationView;
    @NonNull
    public final LinearLayout containerCloudCheck;
    /**
     * The only RelativeLayout field; the subclass also uses a RelativeLayout as its root.
     */
    @NonNull
    public final RelativeLayout controlPanel;
    @NonNull
    public final ImageView imgCloudSet;
    @NonNull
    public final ImageView imgVoiceSet;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final WaveView rippleView;
    @NonNull
    public final IndicatorSeekBar seekbarCallVoice;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTop;
    /**
     * Distinct from llVoice; both are LinearLayouts, so the subclass must keep their slots, 10 and
     * 17, apart.
     */
    @NonNull
    public final LinearLayout voiceContainer;

    /**
     * Takes seventeen view arguments after the three parent arguments; each is stored in a final
     * field annotated non-null.
     */
    public FragmentCloudAndAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, VoiceWaveView animationView, LinearLayout containerCloudCheck, RelativeLayout controlPanel, ImageView imgCloudSet, ImageView imgVoiceSet, ImageView ivBottom, ImageView ivLeft, ImageView ivRight, ImageView ivTop, LinearLayout llVoice, WaveView rippleView, IndicatorSeekBar seekbarCallVoice, TextView tvBottom, TextView tvLeft, TextView tvRight, TextView tvTop, LinearLayout voiceContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.containerCloudCheck = containerCloudCheck;
        this.controlPanel = controlPanel;
        this.imgCloudSet = imgCloudSet;
        this.imgVoiceSet = imgVoiceSet;
        this.ivBottom = ivBottom;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.llVoice = llVoice;
        this.rippleView = rippleView;
        this.seekbarCallVoice = seekbarCallVoice;
        this.tvBottom = tvBottom;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTop = tvTop;
        this.voiceContainer = voiceContainer;
    }
}
