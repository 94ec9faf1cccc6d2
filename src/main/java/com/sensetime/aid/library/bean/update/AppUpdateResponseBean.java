/*
 * Wraps an update payload in a BaseResponse subclass; the nested AppUpgradeInfoData holds the
 * version, file and privacy fields and decides through hasNewVersion whether its build_version is
 * above a local integer code.
 */
package com.sensetime.aid.library.bean.update;

import android.text.TextUtils;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;

/**
 * <p> 应用更新信息 响应报文 <br>
 */
public class AppUpdateResponseBean extends BaseResponse {


    public AppUpgradeInfoData data;

    public class AppUpgradeInfoData implements Serializable {
        private static final long serialVersionUID = 8682719636891430395L;
        public long create_time;
        public int status;
        public int privacy_check_status;
        public boolean need_update;
        public String app_version;
        public String build_version;
        public String release_note;
        public String md5;
        public String ipa_url;
        public long file_size;
        public long privacy_update_time;

        /**
         * 是否有新的包
         * @param: localCode - 本地版本号
         * @return: boolean
         */
        public boolean hasNewVersion(int localCode) {
            if (TextUtils.isEmpty(build_version)) {
                return false;
            }
            // -1 doubles as the could-not-parse marker, so a build_version of "-1" is also read as
            // no update.
            long newVersionCode = -1;
            try {
                newVersionCode = Long.parseLong(build_version);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (newVersionCode == -1) {
                return false;
            }
            // The int is widened to long; e.g. build_version "105" with localCode 104 gives true,
            // "104" gives false, and "1.0.5" fails parsing, prints its stack trace and gives
            // false.
            return newVersionCode > localCode;
        }
    }
}
