/*
 * Binding base class for the recording playback screen, built on ViewDataBinding. It holds
 * non-null, final references to the screen's views: the title and action bars, playback and action
 * icons, seek bar, time labels and a RecordVideoView. It also holds a bindable
 * RecordPlayViewModel. The constructor hands the binding component, root view and local field
 * count to the superclass, then stores each view. A subclass implements setViewModel.
 */
package com.sensetime.aid.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.video.recordplay.controller.RecordVideoView;
import com.sensetime.aid.video.viewmodel.RecordPlayViewModel;

/**
 * Views of the single recording screen.
 */
public abstract class VideoActRecordPlayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final LinearLayout bottomControls;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    /**
     * RecordVideoView is the one custom view type here; the others are platform widgets.
     */
    @NonNull
    public final RecordVideoView videoView;

    /**
     * Stays null until setViewModel is called; the constructor does not set it.
     */
    @Bindable
    public RecordPlayViewModel viewModel;

    /**
     * The parameters come in a fixed order that differs from the field order. Seven of them are
     * ImageView, so swapping two of those still compiles but binds the wrong views.
     */
    public VideoActRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShare, ImageView ivRotate, ImageView ivBack, ImageView ivDelete, ImageView ivPlay, ImageView ivVoice, ImageView ivDownload, LinearLayout bottomControls, RelativeLayout actionBar, SeekBar seekBar, TextView title, ConstraintLayout titleBar, TextView tvCurrentTime, TextView tvTotalTime, RecordVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.ivRotate = ivRotate;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.ivVoice = ivVoice;
        this.ivDownload = ivDownload;
        this.bottomControls = bottomControls;
        this.actionBar = actionBar;
        this.seekBar = seekBar;
        this.title = title;
        this.titleBar = titleBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

    /**
     * Takes null, which leaves the screen without a view model.
     */
    public abstract void setViewModel(@Nullable RecordPlayViewModel viewModel);
}
