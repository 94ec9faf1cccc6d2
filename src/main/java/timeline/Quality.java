/*
 * Row heights are mutable values on shared enum constants, so every reader sees the last setValue.
 */
package timeline;

/**
 * 时间轴行高（像素），由首行高度算出后写入
 */
public enum Quality {
    NormalHeight,
    UnNormalHeight_25,
    UnNormalHeight_50;

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
