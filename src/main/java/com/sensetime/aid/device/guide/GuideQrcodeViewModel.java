/*
 * Holds no state of its own; GuideQrcodeFragment uses it only as its view model type.
 */
package com.sensetime.aid.device.guide;

import com.sensetime.aid.library.BaseViewModel;

public class GuideQrcodeViewModel extends BaseViewModel {
}
