/*
 * Empty view model that the record-play fragment binds to its layout's viewModel variable.
 */
package com.sensetime.aid.recordplay;

import com.sensetime.aid.library.BaseViewModel;

public class RecordPlayFragmentViewModel extends BaseViewModel {
}
