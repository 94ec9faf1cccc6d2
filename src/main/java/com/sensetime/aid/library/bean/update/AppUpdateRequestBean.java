/*
 * Carries the app id, version, name, type and build version; app_type starts as "android" unless
 * reassigned.
 */
package com.sensetime.aid.library.bean.update;

/**
 * <p>
 * 更新应用信息 请求报文 <br>
 */
public class AppUpdateRequestBean {
    public String app_id;
    public String app_version;
    public String app_name;
    public String app_type = "android";
    public String build_version;
}
