/*
 * Response envelope for an order detail call: the BaseResponse fields plus the order itself in
 * data.
 */
package com.sensetime.aid.library.bean.order.response;

import com.sensetime.aid.library.bean.pay.CloudOrderBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class OrderDetailResponseBean extends BaseResponse{
    //data
    public CloudOrderBean data;
}
