package com.sensetime.aid.wechat.pay.viewmodel

import com.sensetime.aid.library.BaseViewModel
import kotlin.Metadata

/**
 * Declares nothing of its own; all state and behavior come from BaseViewModel.
 */
@Metadata
class WechatPayResultViewModel : BaseViewModel() {}
