/*
 * Empty view model that only supplies ShopFragment's view-model type; it holds no state.
 */
package com.sensetime.aid.shop;

import com.sensetime.aid.library.BaseViewModel;

public class ShopViewModel extends BaseViewModel {

}
