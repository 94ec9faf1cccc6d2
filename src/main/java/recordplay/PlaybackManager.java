/*
 * Holds one process-wide set of playback settings: the record type, the granularity, three Quality
 * values, a time offset and a paused flag. getInstance creates the object lazily with
 * double-checked locking on the class and a volatile field, so concurrent first callers get the
 * same object. TimeUtils reads the granularity, the record type and the matching quality from here
 * to turn timeline indexes into times, and RecordPlayBuilder reads the granularity to place hour
 * events.
 */
package recordplay;

import timeline.Granularity;
import timeline.Quality;
import timeline.RecordType;

public class PlaybackManager {
    public Quality getTertiaryQuality() {
        return this.tertiaryQuality;
    }

    public long timeOffset;
    public RecordType recordType;
    public Granularity granularity;
    public boolean paused = false;
    public Quality primaryQuality;
    public Quality secondaryQuality;
    public Quality tertiaryQuality;
    public static volatile PlaybackManager instance;

    public static PlaybackManager getInstance() {
        if (instance == null) {
            synchronized (PlaybackManager.class) {
                if (instance == null) {
                    instance = new PlaybackManager();
                }
            }
        }
        return instance;
    }

    public RecordType getRecordType() {
        return this.recordType;
    }

    public Granularity getGranularity() {
        return this.granularity;
    }

    public Quality getPrimaryQuality() {
        return this.primaryQuality;
    }

    public Quality getSecondaryQuality() {
        return this.secondaryQuality;
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * This only drops the shared reference. The next getInstance call builds a fresh object with
     * unset fields, while callers still holding this one keep its values.
     */
    public void reset() {
        instance = null;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setRecordType(RecordType recordType) {
        this.recordType = recordType;
    }

    public void setGranularity(Granularity granularity) {
        this.granularity = granularity;
    }

    public void setPrimaryQuality(Quality quality) {
        this.primaryQuality = quality;
    }

    public void setSecondaryQuality(Quality quality) {
        this.secondaryQuality = quality;
    }

    public void setTertiaryQuality(Quality quality) {
        this.tertiaryQuality = quality;
    }
}
