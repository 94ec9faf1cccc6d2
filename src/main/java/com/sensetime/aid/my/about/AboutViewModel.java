/*
 * View model for the about page, holding only a log tag.
 */
package com.sensetime.aid.my.about;

import com.sensetime.aid.library.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    public String tag = AboutViewModel.class.getSimpleName();

}
