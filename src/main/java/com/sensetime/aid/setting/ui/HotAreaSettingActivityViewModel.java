/*
 * Empty BaseViewModel that only gives the hot-area screen its view-model type.
 */
package com.sensetime.aid.setting.ui;

import com.sensetime.aid.library.BaseViewModel;

public class HotAreaSettingActivityViewModel extends BaseViewModel {
}
