package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 上传结果: the address of the stored file.
 */
public class UploadHeaderData implements Serializable {
    @JSONField(name = "file_url")
    public String file_url;

    public String getFile_url() {
        return file_url;
    }
}
