/*
 * Each constant carries the minutes one timeline row covers: 60, 30 or 10.
 */
package timeline;

/**
 * 录像时间轴每一行代表的时长, in minutes (getValue)
 */
public enum Granularity {
    Hour(60),
    HalfHour(30),
    TenMin(10);

    private final int value;

    Granularity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
