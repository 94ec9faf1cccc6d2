package com.sensetime.aid.library.bean;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * @描述: 空返回值
 */
public final class EmptyRsp extends BaseResponse
{
}
