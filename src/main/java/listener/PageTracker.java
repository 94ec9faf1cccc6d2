/*
 * One callback; the caller and the implementer agree on what the int state means.
 */
package listener;

/**
 * 添加设备向导页通知底部按钮样式
 */
public interface PageTracker {
    void setButtonState(int status);
}
