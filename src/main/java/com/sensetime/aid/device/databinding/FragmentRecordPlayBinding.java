/*
 * Holds typed references to a TextView and a RecordVideoView for the recording player page. It
 * declares no bindable variable, so the concrete subclass has no view model to store.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.recordplay.controller.RecordVideoView;

/**
 * Views of the recording player.
 */
public abstract class FragmentRecordPlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView editText;
    @NonNull
    public final RecordVideoView videoPlayer;

    public FragmentRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editText, RecordVideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.videoPlayer = videoPlayer;
    }
}
