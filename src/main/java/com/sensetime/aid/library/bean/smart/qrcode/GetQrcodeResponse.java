/*
 * Response wrapper for a QR code request: fields inherited from BaseResponse sit beside a single
 * QrcodeData object stored under the JSON key "data".
 */
package com.sensetime.aid.library.bean.smart.qrcode;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 返回二维码的Bean
 */
public class GetQrcodeResponse extends BaseResponse {

    @JSONField(name = "data")
    private QrcodeData data;

    public QrcodeData getData() {
        return data;
    }

    public void setData(QrcodeData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only the data field and calls no super.toString(), so inherited fields stay out
        // of the output.
        return "GetQrcodeResponse{" +
                "data=" + data +
                '}';
    }
}
