/*
 * Keeps one shared set of playback flags, times, boundary events and speed listeners, created
 * lazily by getInstance with the same double-checked locking as PlaybackManager. A registered
 * PlaybackView receives time updates through seekTo and redraw requests through refreshView; both
 * do nothing while no view is set. Speed listeners are held in registration order and are told the
 * current speed by notifySpeedChanged. release empties the listener list and drops the shared
 * reference, so the following getInstance starts from default values.
 */
package recordplay;

import com.sensetime.aid.library.bean.recordplay.ResponseEvent;

import java.util.ArrayList;

import app.util2.DateFormatter;

/**
 * Shared playback flags and times. RecordPlayBuilder reads seeking and selectedDay from here.
 */
public class PlaybackState {
    public static volatile PlaybackState instance;
    public PlaybackView callback;
    /**
     * While this is true, RecordPlayBuilder.buildSegments lets a segment run one second past the
     * requested end time.
     */
    public boolean seeking = false;
    public boolean paused = false;
    public boolean visible = true;
    /**
     * notifySpeedChanged reads this field at call time, so it must be assigned before that call
     * for listeners to see the new value.
     */
    public int speed = 1;
    public boolean recording = false;
    public boolean locked = false;
    public boolean enabled = true;
    public boolean muted = false;
    public boolean live = false;
    public boolean looping = true;
    public boolean rendering = true;
    public long duration;
    public long baseTime;

    public long dayStartTime;
    public int currentIndex = 0;
    /**
     * Day starts in seconds: today, and the day the timeline shows (the base for event times in
     * RecordPlayBuilder.bindHourEvents, where an event at a whole hour h maps to selectedDay + h *
     * 3600).
     */
    public long today;
    public long selectedDay;
    public boolean eventSelected = false;
    public boolean autoPlay = true;
    public ArrayList<OnSpeedListener> listeners = new ArrayList<>();
    public ResponseEvent.Datadata.BaseEventsdata firstEvent;
    public ResponseEvent.Datadata.BaseEventsdata lastEvent;

    public static PlaybackState getInstance() {
        if (instance == null) {
            synchronized (PlaybackState.class) {
                if (instance == null) {
                    instance = new PlaybackState();
                }
            }
        }
        return instance;
    }

    public ResponseEvent.Datadata.BaseEventsdata getLastEvent() {
        return this.lastEvent;
    }

    public ResponseEvent.Datadata.BaseEventsdata getFirstEvent() {
        return this.firstEvent;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isRendering() {
        return rendering;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    public void setRendering(boolean rendering) {
        this.rendering = rendering;
    }

    public void setLastEvent(ResponseEvent.Datadata.BaseEventsdata baseEventsdata) {
        this.lastEvent = baseEventsdata;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setCallback(PlaybackView callback) {
        this.callback = callback;
    }

    public void setFirstEvent(ResponseEvent.Datadata.BaseEventsdata baseEventsData) {
        this.firstEvent = baseEventsData;
    }

    /**
     * Shows the absolute time baseTime + offset. The formatted string is split at its single
     * space, so parts[1] is the HH:mm:ss portion passed to showTime, while setTime gets the raw
     * sum.
     */
    public void seekTo(long offset) {
        if (this.callback != null) {
            String[] parts = DateFormatter.format(this.baseTime + offset, "yyyy-MM-dd HH:mm:ss").split(" ");
            this.callback.showTime(parts[1]);
            this.callback.setTime(this.baseTime + offset);
        }
    }


    public void refreshView() {
        if (this.callback != null) {
            callback.refresh();
        }
    }

    public interface PlaybackView {
        void showTime(String time);
        void setTime(long time);
        void refresh();
    }

    public interface OnSpeedListener {
        void onSpeedChanged(int speed);
    }

    /**
     * Each listener gets the same current speed, in the order the listeners were added; an empty
     * list makes this a no-op.
     */
    public void notifySpeedChanged() {
        for (OnSpeedListener next : this.listeners) {
            next.onSpeedChanged(this.speed);
        }
    }

    /**
     * The list is cleared before the instance is dropped, so listeners held by this object are no
     * longer notified even if a caller keeps a reference to it.
     */
    public void release() {
        this.listeners.clear();
        instance = null;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setEventSelected(boolean eventSelected) {
        this.eventSelected = eventSelected;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Duplicates are not checked, so adding the same listener twice makes it receive each speed
     * change twice.
     */
    public void addListener(OnSpeedListener onSpeedListener) {
        this.listeners.add(onSpeedListener);
    }

}
