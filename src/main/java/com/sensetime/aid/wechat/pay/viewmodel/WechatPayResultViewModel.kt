package com.sensetime.aid.wechat.pay.viewmodel

import com.sensetime.aid.library.BaseViewModel
import na.i_2

/**
 * Declares nothing of its own; all state and behavior come from BaseViewModel.
 */
@i_2
class WechatPayResultViewModel : BaseViewModel() {}
