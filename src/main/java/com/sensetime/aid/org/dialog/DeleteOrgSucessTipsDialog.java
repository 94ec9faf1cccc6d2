/*
 * Shows a fixed tip after an organization is deleted. Besides choosing its layout, it only applies
 * the cancelable flag each time show runs, so back-press and outside-tap dismissal follow the
 * flag's value at that moment.
 */
package com.sensetime.aid.org.dialog;

import android.content.Context;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.DialogDeleteOrgSucessTipsBinding;

public class DeleteOrgSucessTipsDialog extends BaseDialog<DialogDeleteOrgSucessTipsBinding> {

    public boolean cancelable = true;

    public DeleteOrgSucessTipsDialog(Context context) {
        super(context);
    }
    
    @Override
    public void show() {
        super.show();
        if (!this.cancelable){
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }else{
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_org_sucess_tips;
    }

    @Override
    public void init() {
        
    }
}
