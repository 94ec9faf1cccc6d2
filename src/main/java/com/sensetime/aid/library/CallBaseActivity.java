/*
 * Activity base that holds transient audio focus while in the foreground. It requests focus in
 * onCreate and onResume and gives it up in onPause. On Android O and later it uses an
 * AudioFocusRequest built for media use; earlier versions pass the listener with STREAM_MUSIC.
 * Focus changes go to an empty static method, so losing focus triggers nothing here.
 */
package com.sensetime.aid.library;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

public abstract class CallBaseActivity<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseActivity<V,VM> {
    public Handler handler = new Handler(Looper.getMainLooper());
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusChangeListener;
    public AudioFocusRequest audioFocusRequest;
    public AudioAttributes audioAttributes;

    /**
     * The focus listener forwards every change here; the body is empty.
     */
    public static void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setup runs once per instance: audioManager is only null before the first onCreate.
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            focusChangeListener = focusChange -> onAudioFocusChange(focusChange);
            int version = Build.VERSION.SDK_INT;
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // Below Android O, audioFocusRequest stays null. requestAudioFocus and
            // abandonAudioFocus pick their branch by the same version check, so it is never used
            // there.
            if (version >= Build.VERSION_CODES.O) {
                audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setWillPauseWhenDucked(true)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(focusChangeListener, handler)
                        .setAudioAttributes(audioAttributes)
                        .build();
            }
        }
        // A fresh start requests focus here and again in onResume. After that, each onPause and
        // onResume pair gives focus up and asks for it back.
        requestAudioFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        abandonAudioFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestAudioFocus();
    }

    /**
     * Returns without doing anything if onCreate has not yet set up the audio manager.
     */
    public final void abandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    public final void requestAudioFocus() {
        if (audioManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }
}
