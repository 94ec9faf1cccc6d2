/*
 * Builds and drives a video player's control overlay: the constructor inflates the layout, and
 * bindListeners then wires every button and touch target. Most button handlers forward to a
 * VideoControllerListener supplied later through setListener, so those clicks are ignored until
 * one is set. Voice state runs in a loop: the voice buttons broadcast the inverted selection
 * through ConnectionNotifier, and onVoiceChanged, registered as a receiver, updates both voice
 * icons, the device sound and the PlaybackState lock flag. Layout choices read PlaybackState and
 * the current device's resolution setting, and the four cloud arrows send movement commands to the
 * peer session while held.
 */
package video.controller;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recordplay.PlaybackState;

import com.airbnb.lottie.LottieAnimationView;
import com.sensetime.aid.device.R;

import app.util2.AudioUtils;
import app.util2.AppContext;
import app.util2.ClickGuard;

import rtc.peer.CloudDirection;
import rtc.peer.ConnectionNotifier;
import rtc.peer.PeerSessionHolder;

import device.DeviceManager;

public class VideoControllerView {
    public boolean muted = false;
    public View rootView;
    public VideoControllerListener listener;
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * bindListeners attaches it to the four cloud arrows.
     */
    public View.OnTouchListener touchListener = this::onCloudTouch;
    /**
     * The inflated view has no parent; the caller must add rootView to its hierarchy. Binding
     * happens here, so PlaybackState and the current device must already be available when the
     * view is created.
     */
    public VideoControllerView(Context context) {
        rootView = View.inflate(context, R.layout.layout_video_controller, null);
        bindListeners();
    }

    /**
     * The selection of ivPause is flipped relative to the clicked view before the listener runs,
     * so the listener sees the toggled state. With no listener set, neither the icon nor playback
     * changes.
     */
    private void onPauseClick(View view) {
        if (listener != null) {
            rootView.findViewById(R.id.ivPause).setSelected(!view.isSelected());
            listener.onPauseToggle(view);
        }
    }

    /**
     * Keeps the normal and full-screen pause icons in step when playback state changes from
     * outside a click.
     */
    public void setPauseSelected(boolean selected) {
        if (rootView == null) {
            return;
        }
        rootView.findViewById(R.id.ivPause).setSelected(selected);
        rootView.findViewById(R.id.ivFullScreenPause).setSelected(selected);
    }

    /**
     * The icon is not changed here; the inverted value goes out through ConnectionNotifier, and
     * onVoiceChanged applies it to both voice icons and the sound output.
     */
    private void onVoiceClick(View view) {
        if (listener != null) {
            boolean selected = !view.isSelected();
            ConnectionNotifier.getInstance().notifyListeners(selected);
            listener.onVoiceToggle(view);
        }
    }

    /**
     * Re-broadcasts the stored lock flag so every registered receiver, including onVoiceChanged,
     * resyncs icons and sound with PlaybackState.
     */
    public void updateVoiceState() {
        if (PlaybackState.getInstance().isLocked()) {
            ConnectionNotifier.getInstance().notifyListeners(true);
        } else {
            ConnectionNotifier.getInstance().notifyListeners(false);
        }
    }

    /**
     * A muted state shows rlController and the cloud container and hides llController; otherwise
     * the reverse, so exactly one of the two controller rows is visible.
     */
    public void updateControllerLayout() {
        if (PlaybackState.getInstance().isMuted()) {
            rootView.findViewById(R.id.llController).setVisibility(View.GONE);
            rootView.findViewById(R.id.rlController).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rlCloudControllerContainer).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.llController).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rlController).setVisibility(View.GONE);
            rootView.findViewById(R.id.rlCloudControllerContainer).setVisibility(View.GONE);
        }
    }

    private void onDefinitionClick(ImageView ivDefinition,View view) {
        if (listener != null) {
            listener.onDefinition(ivDefinition);
        }
    }
    private void onFullScreenClick(View view) {
        if (listener != null) {
            listener.onFullScreenToggle(view);
        }
    }

    private void onExitFullScreenClick(View view) {
        if (listener != null) {
            listener.onFullScreenToggle(view);
        }
    }

    private void onRetryClick(View view) {
        if (listener != null) {
            listener.onRetry();
        }
    }

    public void setListener(VideoControllerListener listener) {
        this.listener = listener;
    }

    /**
     * The fast-click guard runs before the state check, so a rapid second tap is dropped even when
     * the call would be allowed.
     */
    private void onCallClick(View view) {
        if (listener != null) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            // The call is only requested when currentIndex is neither 1 nor 2; for example, with
            // currentIndex 1 the tap does nothing, with 0 or 3 onCall fires.
            if (PlaybackState.getInstance().currentIndex != 1 &&
                    PlaybackState.getInstance().currentIndex != 2) {
                listener.onCall();
            }
        }
    }

    private void onFullScreenCallClick(View view) {
        if (listener != null) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            // Here indices 3 and 4 block the request instead; for example, currentIndex 2 still
            // reaches onCallAnimation.
            if (PlaybackState.getInstance().currentIndex != 3 &&
                    PlaybackState.getInstance().currentIndex != 4) {
                listener.onCallAnimation();
            }
        }
    }
    private void onFullScreenSnipClick(View view) {
        if (listener != null) {
            listener.onSnapshot(view);
        }
    }

    private void onFullScreenRecordClick(View view) {
        if (listener != null) {
            listener.onRecord(view);
        }
    }
    private void onFullScreenPauseClick(View view) {
        if (listener != null) {
            rootView.findViewById(R.id.ivFullScreenPause).setSelected(!view.isSelected());
            listener.onPauseToggle(view);
        }
    }
    private void onFullScreenVoiceClick(View view) {
        if (listener != null) {
            boolean selected = !view.isSelected();
            ConnectionNotifier.getInstance().notifyListeners(selected);
            listener.onVoiceToggle(view);
        }
    }
    /**
     * Receiver for every ConnectionNotifier broadcast; it writes the value back to
     * PlaybackState.setLocked, so the lock flag always ends up matching the last broadcast voice
     * selection.
     */
    private void onVoiceChanged(boolean selected) {
        rootView.findViewById(R.id.ivVoice).setSelected(selected);
        rootView.findViewById(R.id.ivFullScreenVoice).setSelected(selected);
        AudioUtils.setSoundOn(AppContext.get(), selected);
        PlaybackState.getInstance().setLocked(selected);
    }

    private void onSnipClick(View view) {
        if (listener != null) {
            listener.onSnapshot(view);
        }
    }

    private void onRecordClick(View view) {
        if (listener != null) {
            listener.onRecord(view);
        }
    }

    private void onFullScreenDefinitionClick(ImageView ivDefinition, View view) {
        if (listener != null) {
            listener.onDefinition(ivDefinition);
        }
    }

    /**
     * Press-and-hold control: pressing an arrow marks the cloud as moving, shows its direction
     * indicator and sends one move command; releasing or cancelling clears the moving flag and
     * hides the indicator after a short delay.
     */
    private boolean onCloudTouch(View view, MotionEvent event) {
        int action = event.getAction();
        ImageView ivCloud = (ImageView) view;
        int id = view.getId();
        // Views other than the four arrows still set the moving flag but send no direction.
        if (action == MotionEvent.ACTION_DOWN) {
            PeerSessionHolder.getInstance().getListener().setCloudMoving(true);
            if (id == R.id.ivFullScreenCloudLeft) {
                showView(rootView.findViewById(R.id.cloudDirectionLeft));
                PeerSessionHolder.getInstance().getListener().moveCloud(CloudDirection.LEFT.getDirection());
            } else if (id == R.id.ivFullScreenCloudTop) {
                showView(rootView.findViewById(R.id.cloudDirectionTop));
                PeerSessionHolder.getInstance().getListener().moveCloud(CloudDirection.TOP.getDirection());
            } else if (id == R.id.ivFullScreenCloudRight) {
                showView(rootView.findViewById(R.id.cloudDirectionRight));
                PeerSessionHolder.getInstance().getListener().moveCloud(CloudDirection.RIGHT.getDirection());
            } else if (id == R.id.ivFullScreenCloudBottom) {
                showView(rootView.findViewById(R.id.cloudDirectionBottom));
                PeerSessionHolder.getInstance().getListener().moveCloud(CloudDirection.BOTTOM.getDirection());
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // CANCEL is handled like UP so that an interrupted gesture, such as one taken over by
            // a parent view, still stops movement.
            PeerSessionHolder.getInstance().getListener().setCloudMoving(false);
            if (id == R.id.ivFullScreenCloudLeft) {
                hideViewDelayed(rootView.findViewById(R.id.cloudDirectionLeft));
            } else if (id == R.id.ivFullScreenCloudTop) {
                hideViewDelayed(rootView.findViewById(R.id.cloudDirectionTop));
            } else if (id == R.id.ivFullScreenCloudRight) {
                hideViewDelayed(rootView.findViewById(R.id.cloudDirectionRight));
            } else if (id == R.id.ivFullScreenCloudBottom) {
                hideViewDelayed(rootView.findViewById(R.id.cloudDirectionBottom));
            }
        }
        // Consuming ACTION_DOWN is what makes Android deliver the later UP or CANCEL to this view;
        // returning false would leave the cloud marked as moving.
        return true;
    }
    /**
     * The 200 ms delay keeps the indicator visible briefly after release. The view is posted to,
     * so the hide runs on the UI thread even if the view is shown again in between.
     */
    public final void hideViewDelayed(View view) {
        view.postDelayed(() -> {
            VideoControllerView.hideView(view);
        }, 200);
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's layout space, so the surrounding arrows do
     * not shift.
     */
    public static void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }
    /**
     * Returns early if the layout failed to inflate. Each call adds another ConnectionNotifier
     * registration for onVoiceChanged.
     */
    public final void bindListeners(){
        if (rootView == null) {
            return;
        }
        bindCloudTouchListeners();
        updateControllerLayout();
        // Full-screen pause and voice icons use onPauseClick and onVoiceClick, while the
        // normal-mode ivPause and ivVoice use the full-screen handlers.
        rootView.findViewById(R.id.ivFullScreenPause).setOnClickListener(this::onPauseClick);
        rootView.findViewById(R.id.ivFullScreenVoice).setOnClickListener(this::onVoiceClick);
        rootView.findViewById(R.id.ivFullScreenSnip).setOnClickListener(this::onFullScreenSnipClick);
        rootView.findViewById(R.id.ivFullScreenRecord).setOnClickListener(this::onFullScreenRecordClick);
        rootView.findViewById(R.id.ivPause).setOnClickListener(this::onFullScreenPauseClick);
        rootView.findViewById(R.id.ivVoice).setOnClickListener(this::onFullScreenVoiceClick);
        ConnectionNotifier.getInstance().addListener(this::onVoiceChanged);
        // Broadcasting right after registering pushes the stored lock state into both voice icons
        // and the sound setting, so the overlay opens matching PlaybackState.
        if (PlaybackState.getInstance().isLocked()) {
            ConnectionNotifier.getInstance().notifyListeners(true);
        } else {
            ConnectionNotifier.getInstance().notifyListeners(false);
        }
        rootView.findViewById(R.id.svSnip).setOnClickListener(this::onSnipClick);
        rootView.findViewById(R.id.ivRecord).setOnClickListener(this::onRecordClick);
        ImageView ivDefinition = rootView.findViewById(R.id.icDefinition);
        ImageView ivFullScreenDefinition = rootView.findViewById(R.id.ivFullScreenDefinition);
        ivFullScreenDefinition.setOnClickListener(v -> onFullScreenDefinitionClick(ivDefinition,v));
        ivDefinition.setOnClickListener(v -> onDefinitionClick(ivDefinition,v));
        // Reads the current device's setting, which must be non-null. Only "1440", "1080", "720"
        // and "480" pick icons; any other string leaves the layout's default drawables.
        String resolution = DeviceManager.getInstance().currentDevice.device_setting.resolution;
        if (resolution.equals("1440")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_rfhd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_rfhd));
        } else if (resolution.equals("1080")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_fhd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_fhd));
        } else if (resolution.equals("720")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_hd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_hd));
        } else if (resolution.equals("480")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_sd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_sd));
        }
        rootView.findViewById(R.id.icFullScreen).setOnClickListener(this::onFullScreenClick);
        rootView.findViewById(R.id.ivExitFullScreen).setOnClickListener(this::onExitFullScreenClick);
        rootView.findViewById(R.id.llErrorContainer).setOnClickListener(new View.OnClickListener() {
            // Swallows clicks on the error overlay
            @Override
            public void onClick(View v) {

            }
        });
        rootView.findViewById(R.id.retry).setOnClickListener(this::onRetryClick);
        rootView.findViewById(R.id.ivFullScreenCall).setOnClickListener(this::onCallClick);
        rootView.findViewById(R.id.lavFullScreenCall).setOnClickListener(this::onFullScreenCallClick);
    }

    public final void bindCloudTouchListeners() {
        rootView.findViewById(R.id.ivFullScreenCloudLeft).setOnTouchListener(touchListener);
        rootView.findViewById(R.id.ivFullScreenCloudTop).setOnTouchListener(touchListener);
        rootView.findViewById(R.id.ivFullScreenCloudRight).setOnTouchListener(touchListener);
        rootView.findViewById(R.id.ivFullScreenCloudBottom).setOnTouchListener(touchListener);
    }

    /**
     * Chooses between two messages based on isOffline, then reveals the overlay, which stays until
     * hideErrorTips is called.
     */
    public void showErrorTips(boolean isOffline) {
        TextView tips = rootView.findViewById(R.id.tvExceptionTips);
        if (isOffline) {
            tips.setText("设备离线，请稍后重试");
        } else {
            tips.setText("设备离线或网络异常，请重试");
        }
        rootView.findViewById(R.id.llErrorContainer).setVisibility(View.VISIBLE);
    }

    public void hideErrorTips() {
        rootView.findViewById(R.id.llErrorContainer).setVisibility(View.GONE);
    }

    /**
     * The animated call button appears only when playback is both muted and live; in every other
     * case the static icon returns and the animation is cancelled, so it does not keep running
     * while hidden.
     */
    public void updateFullScreenCall() {
        LottieAnimationView lavFullScreenCall = rootView.findViewById(R.id.lavFullScreenCall);
        if (PlaybackState.getInstance().isMuted()) {
            if (PlaybackState.getInstance().isLive()) {
                rootView.findViewById(R.id.ivFullScreenCall).setVisibility(View.GONE);
                lavFullScreenCall.playAnimation();
                lavFullScreenCall.setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.ivFullScreenCall).setVisibility(View.VISIBLE);
                lavFullScreenCall.cancelAnimation();
                lavFullScreenCall.setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.ivFullScreenCall).setVisibility(View.VISIBLE);
            lavFullScreenCall.cancelAnimation();
            lavFullScreenCall.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the value in the device settings before updating icons, so a view built later by
     * bindListeners shows the same choice. It uses the same four-value mapping, and unknown
     * strings change only the stored setting.
     */
    public void setResolution(String resolution) {
        DeviceManager.getInstance().currentDevice.device_setting.resolution = resolution;
        ImageView ivDefinition = rootView.findViewById(R.id.icDefinition);
        ImageView ivFullScreenDefinition = rootView.findViewById(R.id.ivFullScreenDefinition);
        if (resolution.equals("1440")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_rfhd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_rfhd));
        } else if (resolution.equals("1080")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_fhd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_fhd));
        } else if (resolution.equals("720")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_hd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_hd));
        } else if (resolution.equals("480")) {
            ivDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_definition_sd));
            ivFullScreenDefinition.setImageDrawable(AppContext.get().getDrawable(R.mipmap.ic_full_screen_definition_sd));
        }
    }

    /**
     * Clicks whichever pause icon belongs to the visible layout, so toggling goes through the same
     * handler and listener call as a user tap.
     */
    public void togglePause() {
        if (PlaybackState.getInstance().isMuted()) {
            rootView.findViewById(R.id.ivFullScreenPause).performClick();
        } else {
            rootView.findViewById(R.id.ivPause).performClick();
        }
    }

    /**
     * Hides both controller rows in every case; only the cloud container depends on the muted
     * flag.
     */
    public void updateCloudController() {
        rootView.findViewById(R.id.llController).setVisibility(View.GONE);
        rootView.findViewById(R.id.rlController).setVisibility(View.GONE);
        if (PlaybackState.getInstance().isMuted()) {
            rootView.findViewById(R.id.rlCloudControllerContainer).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.rlCloudControllerContainer).setVisibility(View.GONE);
        }
    }
    /**
     * Callbacks for the overlay's buttons, supplied by the host through setListener; each is
     * invoked from a click handler on the UI thread.
     */
    public interface VideoControllerListener {
        void onFullScreenToggle(View v);
        void onPauseToggle(View v);
        void onCall();
        void onRetry();
        void onSnapshot(View v);
        void onRecord(View v);
        void onDefinition(ImageView ivDefinition);
        void onCallAnimation();
        void onVoiceToggle(View v);
    }
}
