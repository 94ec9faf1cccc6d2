package com.sensetime.aid.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.sensetime.aid.library.base.R;

/**
 * A spinner shown over the screen while a request runs.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
