/*
 * Draws the video player's control bar in two layouts, rlController when isPortrait is true and
 * llBottomContainer otherwise, and hands user actions to one VideoControllerListener. init()
 * routes every button to onClick and the four cloud-direction buttons to one shared touch
 * listener. onClick flips each pair of matching buttons together, so the two layouts always show
 * the same state. The isPortrait flag decides which container showControls and hideControls
 * change, and restartHideTimer hides the controls after eight seconds without touch. The
 * definition dialogs are built on first use and then reused.
 */
package com.sensetime.aid.smart.video.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.library.BaseLinearLayout;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.CallActivity;
import com.sensetime.aid.smart.databinding.VideoControllerViewBinding;
import com.sensetime.aid.smart.dialog.DefinitionDialog;
import com.sensetime.aid.smart.dialog.FullScreenDefinitionDialog;

import app.util2.AppContext;
import app.util2.AudioUtils;

import toast.ToastUtils;

/**
 * The binding type comes from BaseLinearLayout, and getLayoutId tells the base class which layout
 * to use for it.
 */
public class VideoController extends BaseLinearLayout<VideoControllerViewBinding> implements View.OnClickListener {
    public static final String TAG = VideoController.class.getSimpleName();

    /**
     * May be null; every call to it in this class checks for null first, so the view also works
     * with no listener.
     */
    public VideoControllerListener listener;
    /**
     * Built on the first restartHideTimer call and reused after that, so code outside that method
     * must allow for null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Used when isPortrait is false; fullScreenDefinitionDialog below is used when it is true.
     * Each one is built once and kept.
     */
    public DefinitionDialog definitionDialog;
    public FullScreenDefinitionDialog fullScreenDefinitionDialog;

    /**
     * The play and pause taps flip this flag, and showLoading and hideLoading also set it. A
     * call-button tap while the loading animation shows therefore sends pause, not play.
     */
    public boolean isPlaying;
    /**
     * Set only in the orientation branch of onClick. It starts false, so until the first toggle
     * the controls use llBottomContainer.
     */
    public boolean isPortrait;
    public boolean controlsVisible = true;
    /**
     * Despite its name, the direction touch handler stores the last pressed direction string here.
     * The definition dialogs do not write to it.
     */
    public String definition;

    /**
     * Set only in the two-argument constructor, which Android calls when the view is inflated from
     * XML. The dialogs and most of the drawable lookups use it.
     */
    public Context context;

    public VideoController(Context context) {
        super(context);
    }

    public VideoController(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    /**
     * 取消隐藏控制栏计时器
     */
    public void cancelHideTimer() {
        // The timer is null until restartHideTimer first runs, so this call can safely come before
        // any timer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    /**
     * 隐藏控制器
     */
    public void hideControls() {
        // Only the container for the current mode is hidden, because showControls has already set
        // the other one to GONE. INVISIBLE keeps the portrait bar's space in the layout, while
        // GONE removes the landscape bottom bar from it.
        if (isPortrait) {
            binding.rlController.setVisibility(INVISIBLE);
        } else {
            binding.llBottomContainer.setVisibility(GONE);
        }
        controlsVisible = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_controller_view;
    }

    /**
     * 显示加载视频loading
     */
    public void showLoading() {
        // Shows the animated view in place of the static call icon and sets isPlaying, so the next
        // tap on either view goes to pause.
        isPlaying = true;
        binding.ivFullScreenCall.setVisibility(GONE);
        binding.lavFullScreenCall.setVisibility(VISIBLE);
        binding.lavFullScreenCall.playAnimation();
    }

    /**
     * 隐藏加载视频loading
     */
    public void hideLoading() {
        // Reverses showLoading: the static icon comes back, the animation stops, and the next tap
        // goes to play.
        isPlaying = false;
        binding.ivFullScreenCall.setVisibility(VISIBLE);
        binding.lavFullScreenCall.setVisibility(GONE);
        binding.lavFullScreenCall.cancelAnimation();
    }

    /**
     * Picks the full-screen dialog when isPortrait is true and the normal one otherwise. Each
     * dialog's select callback updates both icon sets, so the correct icon already shows after a
     * mode switch, then closes the dialog and forwards the string. A string that matches no branch
     * leaves the icons as they are but is still forwarded.
     */
    public final void showDefinitionDialog() {
        if (isPortrait()) { // 全屏
            if (fullScreenDefinitionDialog == null) {
                fullScreenDefinitionDialog = new FullScreenDefinitionDialog(context);
                fullScreenDefinitionDialog.setListener(new FullScreenDefinitionDialog.FullScreenDefinitionSelectListener() {
                    @Override
                    public void onSelect(String definition) {
                        // Example: choosing "720" sets the hd icons on both ivDefinition and
                        // ivFullScreenDefinition, closes the dialog, then calls
                        // listener.setDefinition("720").
                        if (definition.equals("1440")) {
                            binding.ivDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_definition_rfhd));
                            binding.ivFullScreenDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_full_screen_definition_rfhd));
                        } else if (definition.equals("1080")) {
                            binding.ivFullScreenDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_full_screen_definition_fhd));
                            binding.ivDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_definition_fhd));
                        } else if (definition.equals("720")) {
                            binding.ivFullScreenDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_full_screen_definition_hd));
                            binding.ivDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_definition_hd));
                        } else if (definition.equals("480")) {
                            binding.ivFullScreenDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_full_screen_definition_sd));
                            binding.ivDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_definition_sd));
                        }
                        // The dialog is closed before the listener runs, so the listener acts with
                        // the dialog already gone.
                        fullScreenDefinitionDialog.dismiss();
                        if (listener != null) {
                            listener.setDefinition(definition);
                        }
                    }
                });
            }
            fullScreenDefinitionDialog.show();
        } else {
            if (definitionDialog == null) {
                definitionDialog = new DefinitionDialog(context);
                definitionDialog.setListener(new DefinitionDialog.DefinitionSelectListener() {
                    @Override
                    public void onSelect(String definition) {
                        // Same mapping as the full-screen callback, so both dialogs leave the
                        // icons in the same state.
                        if (definition.equals("1440")) {
                            binding.ivDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_definition_rfhd));
                            binding.ivFullScreenDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_full_screen_definition_rfhd));
                        } else if (definition.equals("1080")) {
                            binding.ivDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_definition_fhd));
                            binding.ivFullScreenDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_full_screen_definition_fhd));
                        } else if (definition.equals("720")) {
                            binding.ivDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_definition_hd));
                            binding.ivFullScreenDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_full_screen_definition_hd));
                        } else if (definition.equals("480")) {
                            binding.ivDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_definition_sd));
                            binding.ivFullScreenDefinition.setImageDrawable(context.getDrawable(R.mipmap.ic_full_screen_definition_sd));
                        }
                        definitionDialog.dismiss();
                        if (listener != null) {
                            listener.setDefinition(definition);
                        }
                    }
                });
            }
            definitionDialog.show();
        }
    }

    /**
     * 显示控制器
     */
    public void showControls() {
        // Showing one container always hides the other, so after an orientation switch only the
        // bar for the new mode stays visible.
        if (isPortrait) {
            binding.rlController.setVisibility(VISIBLE);
            binding.llBottomContainer.setVisibility(GONE);
        } else {
            binding.rlController.setVisibility(GONE);
            binding.llBottomContainer.setVisibility(VISIBLE);
        }
        controlsVisible = true;
    }

    /**
     * 重置隐藏控制栏计时器
     */
    public void restartHideTimer() {
        // The old countdown is cancelled first, so repeated calls restart the full eight seconds
        // instead of running several timers at once.
        cancelHideTimer();
        if (countDownTimer == null) {
            // Both the total time and the tick interval are 8000 ms, and onTick is empty, so only
            // onFinish has any effect.
            countDownTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    hideControls();
                }
            };
        }
        // Starting the same instance again counts down from the full 8000 ms each time.
        countDownTimer.start();
    }

    @Override
    public void init() {
        super.init();
        binding.ivPause.setOnClickListener(this);
        binding.ivFullScreenPause.setOnClickListener(this);
        binding.ivFullScreenCall.setOnClickListener(this);
        binding.lavFullScreenCall.setOnClickListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.ivFullScreenVoice.setOnClickListener(this);
        // Runs the voice branch of onClick once so the AudioUtils sound state matches the icon
        // from the start. If ivVoice starts unselected, sound is turned off and both voice icons
        // become selected. The listener hears of this only if it was set before init.
        binding.ivVoice.performClick(); // 模拟点击切换静音状态
        binding.ivSnip.setOnClickListener(this);
        binding.ivFullScreenSnip.setOnClickListener(this);
        binding.ivRecord.setOnClickListener(this);
        binding.ivFullScreenRecord.setOnClickListener(this);
        binding.ivDefinition.setOnClickListener(this);
        binding.ivFullScreenDefinition.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivExitFullScreen.setOnClickListener(this);

        // 方向按钮通用触摸处理
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event, moves included, shows the controls again and restarts the
                // hide countdown, so the bar stays up while a direction button is held.
                showControls(); // 显示控制器并重置隐藏计时器
                restartHideTimer();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (v == binding.ivFullScreenCloudLeft) {
                            definition = CallActivity.Direction.LEFT.getDirection();
                            binding.cloudDirectionLeft.setVisibility(View.VISIBLE);
                        } else if (v == binding.ivFullScreenCloudRight) {
                            definition = CallActivity.Direction.RIGHT.getDirection();
                            binding.cloudDirectionRight.setVisibility(View.VISIBLE);
                        } else if (v == binding.ivFullScreenCloudTop) {
                            definition = CallActivity.Direction.TOP.getDirection();
                            binding.cloudDirectionTop.setVisibility(View.VISIBLE);
                        } else if (v == binding.ivFullScreenCloudBottom) {
                            definition = CallActivity.Direction.BOTTOM.getDirection();
                            binding.cloudDirectionBottom.setVisibility(View.VISIBLE);
                        }
                        // setControlling(true) is sent before onDirectionChanged, so the listener
                        // already knows control is active when the direction arrives.
                        if (listener != null) {
                            listener.setControlling(true);
                            listener.onDirectionChanged(definition);
                        }
                        break;
                    // UP and CANCEL are handled the same way, so a gesture taken over by a parent
                    // view still ends control and hides the direction indicator.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (listener != null) {
                            listener.setControlling(false);
                        }
                        if (v == binding.ivFullScreenCloudLeft) {
                            binding.cloudDirectionLeft.setVisibility(View.GONE);
                        } else if (v == binding.ivFullScreenCloudRight) {
                            binding.cloudDirectionRight.setVisibility(View.GONE);
                        } else if (v == binding.ivFullScreenCloudTop) {
                            binding.cloudDirectionTop.setVisibility(View.GONE);
                        } else if (v == binding.ivFullScreenCloudBottom) {
                            binding.cloudDirectionBottom.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event, ACTION_DOWN included, is what makes the later UP or
                // CANCEL event reach this listener.
                return true;
            }
        };
        binding.ivFullScreenCloudLeft.setOnTouchListener(onTouchListener);
        binding.ivFullScreenCloudRight.setOnTouchListener(onTouchListener);
        binding.ivFullScreenCloudTop.setOnTouchListener(onTouchListener);
        binding.ivFullScreenCloudBottom.setOnTouchListener(onTouchListener);
    }

    @Override
    public void onClick(View v) {
        // The selected state is read before it is flipped, and each branch then sets both buttons
        // of a pair to the opposite value so the pair stays the same.
        boolean isSelected = v.isSelected();
        if (v == binding.ivPause || v == binding.ivFullScreenPause) {
            // A selected pause button means the camera is off, so tapping it turns the camera on;
            // both pause buttons are then set to unselected.
            if (isSelected) {
                if (listener != null) {
                    listener.onCameraOn();
                }
            } else {
                if (listener != null) {
                    listener.onCameraOff();
                }
            }
            binding.ivPause.setSelected(!isSelected);
            binding.ivFullScreenPause.setSelected(!isSelected);
        } else if (v == binding.ivFullScreenCall || v == binding.lavFullScreenCall) { // 播放/暂停
            // isPlaying is flipped even when there is no listener, so the play/pause state can
            // move away from the real player in that case.
            if (!isPlaying) {
                isPlaying = true;
                if (listener != null) {
                    listener.play();
                }
            } else {
                isPlaying = false;
                if (listener != null) {
                    listener.pause();
                }
            }
        } else if (v == binding.ivVoice || v == binding.ivFullScreenVoice) { // 静音
            // A selected voice icon means muted. Example: if isSelected is false, sound is turned
            // off, both icons become selected, and setMute(true) is sent.
            AudioUtils.setSoundOn(AppContext.getContext(), isSelected);
            binding.ivVoice.setSelected(!isSelected);
            binding.ivFullScreenVoice.setSelected(!isSelected);
            if (listener != null) {
                listener.setMute(!isSelected);
            }
        } else if (v == binding.ivSnip || v == binding.ivFullScreenSnip) {
            // Both snip buttons go to onBack on the listener.
            if (listener != null) {
                listener.onBack();
            }
        } else if (v == binding.ivRecord || v == binding.ivFullScreenRecord) {
            // The record buttons only show a placeholder toast; nothing is sent to the listener.
            ToastUtils.show("敬请期待!");
        } else if (v == binding.ivDefinition || v == binding.ivFullScreenDefinition) { // 清晰度
            showDefinitionDialog();
        } else if (v == binding.ivFullScreen || v == binding.ivExitFullScreen) { // 竖/横屏切换
            // The choice uses the current screen orientation, not the isPortrait flag. Landscape
            // exits full screen and sets isPortrait to false; portrait enters full screen and sets
            // it to true. Any other orientation value does nothing.
            Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
            int ori = mConfiguration.orientation; //获取屏幕方向
            if (ori == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
                if (listener != null) {
                    listener.exitFullScreen();
                }
                isPortrait = false;
                // The flag is set before showControls so that the container for the new mode is
                // the one shown.
                showControls();
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
                if (listener != null) {
                    listener.enterFullScreen();
                }
                isPortrait = true;
                showControls();
            }
        }
    }

    /**
     * Null or empty input falls back to "1080". Only the two icons change; unlike the dialogs, the
     * listener is not called, and an unknown value leaves the icons unchanged.
     */
    public void setDefaultDefinition(String definition) {
        if (TextUtils.isEmpty(definition)) {
            definition = "1080";
        }
        if (definition.equals("1440")) {
            binding.ivDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_definition_rfhd));
            binding.ivFullScreenDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_full_screen_definition_rfhd));
        } else if (definition.equals("1080")) {
            binding.ivDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_definition_fhd));
            binding.ivFullScreenDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_full_screen_definition_fhd));
        } else if (definition.equals("720")) {
            binding.ivDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_definition_hd));
            binding.ivFullScreenDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_full_screen_definition_hd));
        } else if (definition.equals("480")) {
            binding.ivDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_definition_sd));
            binding.ivFullScreenDefinition.setImageDrawable(AppContext.getContext().getDrawable(R.mipmap.ic_full_screen_definition_sd));
        }
    }

    /**
     * Callbacks the controller sends for user actions. Each call site checks for a null listener,
     * so one does not have to be set.
     */
    public interface VideoControllerListener {

        void play();

        void pause();

        void onCameraOn();

        void onCameraOff();

        void enterFullScreen();

        void exitFullScreen();

        void setDefinition(String definition);

        void setMute(boolean isMute);

        void onDirectionChanged(String direction);

        void setControlling(boolean isControlling);

        void onBack();
    }

    /**
     * Replaces any listener set before; passing null stops all callbacks.
     */
    public void setVideoControllerListener(VideoControllerListener listener) {
        this.listener = listener;
    }
}
