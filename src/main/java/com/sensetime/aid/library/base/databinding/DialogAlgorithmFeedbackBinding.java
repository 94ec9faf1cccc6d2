/*
 * Holds the views of the problem report sheet: a RadioGroup, a description EditText with a counter
 * TextView, an agreement TextView and a submit Button. DialogAlgorithmFeedbackBindingImpl supplies
 * them from its slot array.
 */
package com.sensetime.aid.library.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references of the problem report sheet: the problem types, the description with its counter, the agreement and the submit button.
 */
public abstract class DialogAlgorithmFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final EditText descEt;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCurrent;

    /**
     * Arguments follow the field order, not slot order; the subclass passes slots 5, 2, 1, 4, 3.
     * tvAgreement and tvCurrent are both TextViews, so swapping them would compile but bind the
     * wrong view.
     */
    public DialogAlgorithmFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCommit, EditText descEt, RadioGroup radioGroup, TextView tvAgreement, TextView tvCurrent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.descEt = descEt;
        this.radioGroup = radioGroup;
        this.tvAgreement = tvAgreement;
        this.tvCurrent = tvCurrent;
    }
}
