package timeline;

/**
 * 录像时间轴每一行代表的时长
 */
public enum Granularity {
    Hour,
    HalfHour,
    TenMin
}
