/*
 * A view model that adds no members of its own to BaseViewModel.
 */
package com.sensetime.aid.order.viewmodel;

import com.sensetime.aid.library.BaseViewModel;

public class MyOrderListViewModel extends BaseViewModel {

}
