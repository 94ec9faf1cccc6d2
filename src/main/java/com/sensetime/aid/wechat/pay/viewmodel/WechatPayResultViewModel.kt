/*
 * Declares a view model that adds nothing to BaseViewModel's behaviour.
 */
package com.sensetime.aid.wechat.pay.viewmodel

import com.sensetime.aid.library.BaseViewModel

class WechatPayResultViewModel : BaseViewModel() {}
