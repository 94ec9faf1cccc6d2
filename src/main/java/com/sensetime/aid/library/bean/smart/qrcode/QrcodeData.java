/*
 * Holds the QR code image, sent as one base64-encoded string under the key "image_base64_buffer",
 * and is reached through GetQrcodeResponse.getData().
 */
package com.sensetime.aid.library.bean.smart.qrcode;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * 二维码数据Bean
 */
public class QrcodeData extends BaseData {

    @JSONField(name = "image_base64_buffer")
    private String image_base64_buffer;

    public String getImage_base64_buffer() {
        return image_base64_buffer;
    }

    public void setImage_base64_buffer(String image_base64_buffer) {
        this.image_base64_buffer = image_base64_buffer;
    }

    @Override
    public String toString() {
        // Includes the whole encoded string, so the output grows with the size of the image.
        return "QrcodeData{" +
                "image_base64_buffer='" + image_base64_buffer + '\'' +
                '}';
    }
}
