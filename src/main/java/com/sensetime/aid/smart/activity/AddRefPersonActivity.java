/*
 * Collects a name for a person linked to a group and submits it. readIntentExtras stores the group
 * and person ids. After checking the name is non-empty, tvSave passes those ids with the trimmed
 * name to addRelPerson. Tapping the addRefPerson row opens a list dialog, and the chosen entry
 * from options is written as the tag row's right text. observeViewModel closes the loading dialog,
 * finishes with RESULT_OK on code 0, and shows the response message in either case.
 */
package com.sensetime.aid.smart.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityAddRefPersonBinding;
import com.sensetime.aid.smart.view.SettingTextItem;
import com.sensetime.aid.smart.viewmodel.AddRefPersonViewModel;


import toast.ToastUtils;

import app.ui.status.StatusBarHelper;

import com.sensetime.aid.senseface.videoplayer.BR;

public class AddRefPersonActivity extends BaseActivity<ActivityAddRefPersonBinding, AddRefPersonViewModel> {
    public String groupId;
    public String personId;

    /**
     * These are the picker dialog items; the tapped index selects the string shown in the tag row.
     */
    public String[] options = new String[]{"医护", "亲友"};
    public AlertDialog.Builder dialogBuilder;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_ref_person;
    }

    @Override
    public int getVariableId() {
        return BR.addRefPersonViewModel;
    }

    @Override
    public Class<AddRefPersonViewModel> getViewModelClass() {
        return AddRefPersonViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        setupItemListeners();

        readIntentExtras();
        observeViewModel();
    }

    public final void setupItemListeners() {
        // 属性显示禁用
        binding.addRefPersonTag.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                // 不可编辑
            }

            @Override
            public void onDisabledAction() {
                // Taps while the row is disabled fall back to the interface's default handling.
                SettingTextItem.ItemActionListener.super.onDisabledAction();
            }
        });

        binding.addRefPerson.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                showOptionsDialog();
            }

            @Override
            public void onDisabledAction() {
                SettingTextItem.ItemActionListener.super.onDisabledAction();
            }
        });
    }

    public final void showOptionsDialog() {
        // The builder is created once and reused, so each later tap shows a new dialog with the
        // same items and click handler.
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    binding.addRefPersonTag.setRightText(options[which]);
                }
            });
        }
        dialogBuilder.show();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        personId = intent.getStringExtra("person_id");
    }

    public final void observeViewModel() {
        viewModel.resultLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse data) {
                dismissLoading();
                if (data == null) return;

                // On success the result is set before finish. The toast below runs whether or not
                // the code is 0.
                if (data.getCode() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }

                ToastUtils.show(data.getMsg());
            }
        });
    }

    public void ivBack(View view) {
        finish();
    }

    public void tvSave(View view) {
        String name = binding.groupNameEt.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.show(getString(R.string.smart_input_group_name));
            return;
        }

        showLoading();
        // The name is read and trimmed again from the same field. The text chosen for the tag row
        // is not passed in this call.
        viewModel.addRelPerson(groupId, personId, binding.groupNameEt.getText().toString().trim());
    }
}
