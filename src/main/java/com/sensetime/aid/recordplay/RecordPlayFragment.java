/*
 * Hosts the recorded-video player and keeps it in step with the shared PlaybackState. The player
 * is resized when StateNotifier pushes a fullscreen change, and its full-screen buttons only
 * request landscape or portrait from the host activity, which must be a VideoActivity for the cast
 * to succeed. While the player is playing, each tick either counts played seconds into
 * PlaybackState during seeking or pauses and releases the player. playVideo picks the player
 * kernel and speed from PlaybackState. Hiding, pausing and destroying release or pause the player,
 * and showing again or resuming calls resumePlayback.
 */
package com.sensetime.aid.recordplay;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import recordplay.PlaybackState;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentRecordPlayBinding;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.recordplay.controller.RecordVideoView;
import com.sensetime.aid.video.ui.EditEventVideoActivity;
import com.sensetime.aid.video.ui.VideoActivity;


import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.util2.NotchUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtil;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import rtc.peer.StateNotifier;
import com.sensetime.aid.senseface.videoplayer.BR;

public class RecordPlayFragment extends BaseFragment<FragmentRecordPlayBinding, RecordPlayFragmentViewModel> {

    /**
     * Seconds counted by tick while playing; playVideo resets it to 0, and each counted tick
     * passes it to PlaybackState.seekTo.
     */
    public int playedSeconds = 0;
    /**
     * Called by StateNotifier with the fullscreen flag, and resizes the player through
     * updatePlayerSize.
     */
    public StateNotifier.StateListener orientationListener =
            this::updatePlayerSize;
    public RecordVideoView.FullScreenListener fullScreenListener =
            new RecordVideoView.FullScreenListener() {
                @Override
                public void enterFullScreen() {
                    ((VideoActivity)getActivity()).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                @Override
                public void exitFullScreen() {
                    ((VideoActivity)getActivity()).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
    };

    public static RecordPlayFragment newInstance() {
        return new RecordPlayFragment();
    }

    @Override
    public Class getViewModelClass() {
        return RecordPlayFragmentViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_record_play;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        GSYVideoManager.instance();
        IjkPlayerManager.setLogLevel(8);
        // The listener is registered first, then the portrait size is applied once, so the player
        // is sized before any state change arrives.
        StateNotifier.getInstance().addListener(orientationListener);
        orientationListener.onStateChanged(false);
        binding.videoPlayer.setListener(fullScreenListener);
        binding.videoPlayer.setProcessListner(new RecordVideoView.ProcessListener(){

            @Override
            public void tick() {
                if (null == binding.videoPlayer.getGSYVideoManager()) {
                    return;
                }
                if (PlaybackState.getInstance().isSeeking()) {
                    if (binding.videoPlayer.getGSYVideoManager().isPlaying()) {
                        playedSeconds++;
                        PlaybackState.getInstance().seekTo(playedSeconds);
                    }
                } else {
                    if (binding.videoPlayer.getGSYVideoManager().isPlaying()) {
                        binding.videoPlayer.showPaused();
                        binding.videoPlayer.release();
                    }
                }
            }

            @Override
            public void complete() {
                // When a clip finishes, the view is refreshed unless PlaybackState reports
                // recording.
                if (null == binding.videoPlayer.getGSYVideoManager()) {
                    return;
                }
                String s = "CURRENT_STATE_AUTO_COMPLETE 1 " + binding.videoPlayer.getGSYVideoManager().getLastState();

                if (!PlaybackState.getInstance().isRecording()) {
                    PlaybackState.getInstance().refreshView();
                }
            }
        });
        binding.editText.setOnClickListener(this::onEditClick);
    }

    private void onEditClick(View view) {
        Intent intent = new Intent(getActivity(), EditEventVideoActivity.class);
        startActivity(intent);
    }

    private void updatePlayerSize(boolean isFullScreen) {
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) binding.videoPlayer.getLayoutParams();
        // Fullscreen keeps 16:9 from the height: a height of 1080 gives a width of 1920. Without a
        // notch, the status bar height is added to the screen height.
        if (isFullScreen) {
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int screenHeight;
            if (NotchUtils.hasNotch(getActivity())) {
                screenHeight = ScreenUtils.getScreenHeight(getContext());
            } else {
                screenHeight = ScreenUtils.getScreenHeight(getContext()) + StatusBarUtil.getStatusBarHeight(getContext());
            }
            lp.height = screenHeight;
            lp.width = screenHeight * 16 / 9;
        } else {
            // Portrait fills the screen width and derives the height from it: a width of 1080
            // gives 1080 * 9 / 16 = 607 after integer division. The control bars are then hidden.
            lp.width = lp.height = ScreenUtils.getScreenWidth(getContext());
            lp.height = lp.width * 9 / 16;
            binding.videoPlayer.hideControlBars();
        }
        binding.videoPlayer.setLayoutParams(lp);
    }

    /**
     * Stops the timers and the player, then leaves the view in its no-video state.
     */
    public void restartPlayer() {
        releasePlayer();
        binding.videoPlayer.showNoVideoState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            releasePlayer();
        } else {
            binding.videoPlayer.resumePlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.showPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.resumePlayback();
    }

    public void releasePlayer(){
        // Cancels the tick and hide timers as well as releasing the player, so their callbacks
        // stop along with playback.
        if (binding.videoPlayer != null) {
            binding.videoPlayer.cancelTickTimer();
            binding.videoPlayer.cancelHideTimer();
            binding.videoPlayer.release();
        }
    }

    public void playVideo(String url) {
        // A null or empty url releases the current player and plays nothing.
        if (TextUtils.isEmpty(url)) {
            binding.videoPlayer.release();
            return;
        }
        playedSeconds = 0;
        binding.videoPlayer.setRate(PlaybackState.getInstance().speed);
        binding.videoPlayer.release();
        // The kernel is chosen before setUp and startPlayLogic: Exo2 when PlaybackState is
        // visible, Ijk otherwise.
        if (PlaybackState.getInstance().isVisible()) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        }
        binding.videoPlayer.setUp(url, false, "");
        // Double speed applies only on the Ijk path when PlaybackState.speed equals 2; every other
        // case plays at 1.
        if (!PlaybackState.getInstance().isVisible() && PlaybackState.getInstance().speed == 2) {
            binding.videoPlayer.setSpeed(2);
        } else {
            binding.videoPlayer.setSpeed(1);
        }
        binding.videoPlayer.startPlayLogic();
    }

    public void updateEditButtonVisibility() {
        // The edit entry is shown only when PlaybackState is visible, the same condition that
        // selects the Exo2 kernel in playVideo.
        if (PlaybackState.getInstance().isVisible()) {
            binding.editText.setVisibility(View.VISIBLE);
        } else {
            binding.editText.setVisibility(View.GONE);
        }
    }





}
