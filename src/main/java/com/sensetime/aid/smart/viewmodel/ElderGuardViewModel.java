package com.sensetime.aid.smart.viewmodel;

import com.sensetime.aid.smart.BaseSmartViewModel;

/**
 * @description 关怀模式
 */
public class ElderGuardViewModel extends BaseSmartViewModel {

}
