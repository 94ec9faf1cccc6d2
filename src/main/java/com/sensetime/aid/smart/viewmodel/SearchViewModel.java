/*
 * View model that adds nothing beyond what BaseViewModel provides.
 */
package com.sensetime.aid.smart.viewmodel;

import com.sensetime.aid.library.BaseViewModel;

public class SearchViewModel extends BaseViewModel {

    public SearchViewModel() {
    }
}
