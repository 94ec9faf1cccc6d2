/*
 * Turns an algorithm configuration state code into its display label.
 */
package com.sensetime.aid.library.bean.algorithm;

/**
 * 算法设置
 */
public class AlgorithmConfigStatusType {
    // 算法配置状态类型
    // 已设置
    public final static int HAS_SET = 1;
    // 未设置
    public final static int NOT_SET = 2;

    /**
     * Only 1 gives the has-set label. Every other value, such as NOT_SET (2), 0 or 7, falls
     * through to the not-set label.
     */
    public static String getName(int type) {
        switch (type) {
            case 1:
                return "已设置";
        }
        return "未设置";
    }
}
