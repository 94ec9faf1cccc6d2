/*
 * Picks the open or close string resource for a setting's status number.
 */
package app.device.storage;

import com.sensetime.aid.device.R;

/**
 * 设置项开关状态文字
 */
public final class SmartSettingLabels {

    /**
     * 1 为已开启, 其余为关闭
     */
    public static int getStatusTextRes(int status) {
        return status == 1 ? R.string.open : R.string.close;
    }
}
