package timeline;

/**
 * 时间轴缩放级别：Type_0~Type_2 按小时，Type_3~Type_5 按半小时，Type_6 按十分钟
 */
public enum RecordType {
    Type_0,
    Type_1,
    Type_2,
    Type_3,
    Type_4,
    Type_5,
    Type_6
}
