/*
 * Adds no members of its own; all behavior comes from BaseSmartViewModel.
 */
package com.sensetime.aid.smart.viewmodel;

import com.sensetime.aid.smart.BaseSmartViewModel;

public class TrafficAnalysisViewModel extends BaseSmartViewModel {
}
