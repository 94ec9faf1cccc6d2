/*
 * Converts between a timeline index and a time in seconds, using the granularity, record type and
 * Quality values stored in PlaybackManager. computeOffsetStart turns an index into seconds back
 * from startTime. formatTime and clampStartTime share its three-way comparison against startTime
 * and endTime, so the shown label and the returned time agree. computeIndex goes the other way,
 * from the span between the two times to a step count minus index.
 */
package recordplay;

import timeline.Granularity;
import timeline.RecordType;

import app.util2.DateFormatter;

/**
 * 时间工具类，负责时间格式化、偏移量计算和时间索引转换
 */
public class TimeUtils {
    public static String formatTime(int index, long startTime, long endTime) {
        long offsetStart = computeOffsetStart(index, startTime, endTime);
        // offsetStart exceeds startTime only when offset is 0 or less, for example at index 0. The
        // next branch catches every result at or below endTime, so a formatted offsetStart appears
        // only when endTime < offsetStart <= startTime.
        if (offsetStart > startTime) {
            String[] parts = DateFormatter.format(startTime, "yyyy-MM-dd HH:mm:ss").split(" ");
            return parts[1];
        } else if (offsetStart <= endTime) {
            return "00:00:00";
        } else {
            String[] parts = DateFormatter.format(offsetStart, "yyyy-MM-dd HH:mm:ss").split(" ");
            return parts[1];
        }
    }

    /**
     * Each index step is span / quality value seconds. The span is 3600, 1800 or 600 by
     * granularity, and the record type picks the quality: Type_0..2 for Hour, Type_3..5 for
     * HalfHour, only Type_6 for TenMin. If getValue() were 60 under Hour, index 30 gives
     * 30*3600/60 = 1800, so the result is startTime - 1799. Any other pairing leaves offset 0 and
     * returns startTime + 1. The chosen quality must be set first, since getValue() is called on
     * it directly.
     */
    public static long computeOffsetStart(int index, long startTime, long endTime) {
        long offset = 0;
        RecordType recordType = PlaybackManager.getInstance().getRecordType();
        Granularity granularity = PlaybackManager.getInstance().getGranularity();
        if (granularity == Granularity.Hour) {
            if (recordType == RecordType.Type_0) {
                offset = (index * 60 * 60) / PlaybackManager.getInstance().getPrimaryQuality().getValue();
            } else if (recordType == RecordType.Type_1) {
                offset = (index * 60 * 60) / PlaybackManager.getInstance().getSecondaryQuality().getValue();
            } else if (recordType == RecordType.Type_2) {
                offset = (index * 60 * 60) / PlaybackManager.getInstance().getTertiaryQuality().getValue();
            }
        } else if (granularity == Granularity.HalfHour) {
            if (recordType == RecordType.Type_3) {
                offset = (index * 30 * 60) / PlaybackManager.getInstance().getPrimaryQuality().getValue();
            } else if (recordType == RecordType.Type_4) {
                offset = (index * 30 * 60) / PlaybackManager.getInstance().getSecondaryQuality().getValue();
            } else if (recordType == RecordType.Type_5) {
                offset = (index * 30 * 60) / PlaybackManager.getInstance().getTertiaryQuality().getValue();
            }
        } else if (granularity == Granularity.TenMin) {
            if (recordType == RecordType.Type_6) {
                offset = (index * 10 * 60) / PlaybackManager.getInstance().getPrimaryQuality().getValue();
            }
        }
        long baseTime = startTime - offset + 1;
        return baseTime;
    }

    /**
     * Hour counts end-start+1 seconds, while the other granularities use end-start. With a quality
     * value of 60, a span of 86400 seconds gives 86400*60/3600 = 1440 steps, and index 100 returns
     * 1340. An unmatched pairing leaves total 0 and returns -index.
     */
    public static int computeIndex(int index, long startTime, long endTime) {
        long total = 0;
        Granularity granularity = PlaybackManager.getInstance().getGranularity();
        RecordType recordType = PlaybackManager.getInstance().getRecordType();
        if (granularity == Granularity.Hour) {
            if (recordType == RecordType.Type_0) {
                total = ((endTime - startTime + 1) * PlaybackManager.getInstance().getPrimaryQuality().getValue()) / 60 / 60;
            } else if (recordType == RecordType.Type_1) {
                total = ((endTime - startTime + 1) * PlaybackManager.getInstance().getSecondaryQuality().getValue()) / 60 / 60;
            } else if (recordType == RecordType.Type_2) {
                total = ((endTime - startTime + 1) * PlaybackManager.getInstance().getTertiaryQuality().getValue()) / 60 / 60;
            }
        } else if (granularity == Granularity.HalfHour) {
            if (recordType == RecordType.Type_3) {
                total = ((endTime - startTime) * PlaybackManager.getInstance().getPrimaryQuality().getValue()) / 30 / 60;
            } else if (recordType == RecordType.Type_4) {
                total = ((endTime - startTime) * PlaybackManager.getInstance().getSecondaryQuality().getValue()) / 30 / 60;
            } else if (recordType == RecordType.Type_5) {
                total = ((endTime - startTime) * PlaybackManager.getInstance().getTertiaryQuality().getValue()) / 30 / 60;
            }
        } else if (granularity == Granularity.TenMin) {
            if (recordType == RecordType.Type_6) {
                total = ((endTime - startTime) * PlaybackManager.getInstance().getPrimaryQuality().getValue()) / 10 / 60;
            }

        }
        return (int) (total - index);
    }

    public static long clampStartTime(int index, long startTime, long endTime) {
        long offsetStart = computeOffsetStart(index, startTime, endTime);
        if (offsetStart > startTime) {
            return startTime;
        } else if (offsetStart <= endTime) {
            return endTime;
        } else {
            return offsetStart;
        }

    }

    public static int toIndex(int index, long startTime, long endTime) {
        return computeIndex(index, startTime, endTime);
    }
}
