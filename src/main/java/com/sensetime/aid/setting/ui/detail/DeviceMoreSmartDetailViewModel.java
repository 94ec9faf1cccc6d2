/*
 * Empty ViewModel for the more-smart detail screen, adding nothing to BaseViewModel.
 */
package com.sensetime.aid.setting.ui.detail;

import com.sensetime.aid.library.BaseViewModel;

public class DeviceMoreSmartDetailViewModel extends BaseViewModel {
}
