/*
 * Shows a full-screen sex picker. Taps on the man or woman rows report 1 or 2 to the optional
 * SexCallback and then move the check icon, and the cancel text reports 3. The chosen value is
 * kept in sex for getSex. As in the birthday dialog, cancelability is applied from cancelableFlag
 * on each show, and the chainable setters let callers configure the dialog before showing it.
 */
package com.sensetime.aid.my.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.databinding.DialogSetSexBinding;

/**
 * 性别选择弹窗
 */
public class SexDialog extends BaseDialog<DialogSetSexBinding> {
    public SexCallback callback;
    public boolean cancelableFlag = true;
    /**
     * 0 means nothing chosen yet. selectSex only ever stores 1 or 2.
     */
    public int sex = 0;

    public SexDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so calls can be chained before show.
     */
    public SexDialog setCallback(SexCallback callback) {
        this.callback = callback;
        return this;
    }

    public SexDialog setCancelableFlag(boolean cancelableFlag) {
        this.cancelableFlag = cancelableFlag;
        return this;
    }

    @Override
    public void init() {

        binding.manLayout.setOnClickListener(this::onManClick);
        binding.womenLayout.setOnClickListener(this::onWomanClick);
        binding.cancelText.setOnClickListener(this::onSexCancelClick);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        if (!cancelableFlag) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    private void onManClick(View view) {
        if (callback != null) {
            // The callback runs before selectSex, so a getSex call inside it still returns the
            // previous choice.
            callback.onSexSelected(1);
        }
        selectSex(1);
    }

    private void onWomanClick(View view) {
        if (callback != null) {
            callback.onSexSelected(2);
        }
        selectSex(2);
    }

    private void onSexCancelClick(View view) {
        if (callback != null) {
            // Cancel reports 3 but neither changes the selection nor dismisses the dialog.
            callback.onSexSelected(3);
        }
    }

    /**
     * For example, selectSex(2) shows womenIcon, hides manIcon and stores 2. selectSex(0) hides
     * both icons but leaves sex unchanged.
     */
    public void selectSex(int person) {
        if (person == 1) {
            sex = person;
            binding.manIcon.setVisibility(View.VISIBLE);
            binding.womenIcon.setVisibility(View.GONE);
        } else if (person == 2) {
            sex = person;
            binding.manIcon.setVisibility(View.GONE);
            binding.womenIcon.setVisibility(View.VISIBLE);
        } else {
            binding.manIcon.setVisibility(View.GONE);
            binding.womenIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_sex;
    }

    /**
     * Returns the last value from a tap or from selectSex with 1 or 2, or 0 if neither has
     * happened.
     */
    public int getSex() {
        return sex;
    }

    public interface SexCallback {
        /**
         * @param sex 性别 1-男 2-女 3-取消
         */
        void onSexSelected(int sex);
    }
}
