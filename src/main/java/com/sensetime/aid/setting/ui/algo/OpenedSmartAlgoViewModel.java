/*
 * Adds nothing to BaseViewModel; it is the view model type for the opened fragment.
 */
package com.sensetime.aid.setting.ui.algo;

import com.sensetime.aid.library.BaseViewModel;

public class OpenedSmartAlgoViewModel extends BaseViewModel {
}
