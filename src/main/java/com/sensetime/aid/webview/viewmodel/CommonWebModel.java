/*
 * Adds nothing to BaseViewModel; CommonWebActivity uses it as its view model.
 */
package com.sensetime.aid.webview.viewmodel;

import com.sensetime.aid.library.BaseViewModel;

public class CommonWebModel extends BaseViewModel {
}
