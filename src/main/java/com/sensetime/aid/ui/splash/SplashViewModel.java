/*
 * Holds no state; it only gives SplashActivity a view model class to name.
 */
package com.sensetime.aid.ui.splash;

import com.sensetime.aid.library.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

}
