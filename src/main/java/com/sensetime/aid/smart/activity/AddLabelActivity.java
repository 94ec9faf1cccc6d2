/*
 * Adds, renames or deletes a single label name. initData reads the "tag_name" extra. When that
 * name is non-empty, it sets the title to the edit string, prefills the field and shows the delete
 * button. tvSave compares the title text with that string to choose updateLabel (old name, new
 * name) or addLabel. The name field shows a clear icon while non-empty and a tip at exactly 10
 * characters. observeViewModel closes the loading dialog opened by tvSave or btDelLabel and
 * finishes with RESULT_OK on response code 0.
 */
package com.sensetime.aid.smart.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityAddLabelBinding;
import com.sensetime.aid.smart.viewmodel.AddLabelViewModel;


import toast.ToastUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class AddLabelActivity extends BaseActivity<ActivityAddLabelBinding, AddLabelViewModel> {

    /**
     * The original label name from the intent, kept so an edit can pass the view model both the
     * old and the new name. When it is null or empty, the screen is in add mode.
     */
    public String tagName;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_label;
    }

    @Override
    public int getVariableId() {
        return BR.addLabelViewModel;
    }

    @Override
    public Class<AddLabelViewModel> getViewModelClass() {
        return AddLabelViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initData();

        setupNameInput();

        observeViewModel();
    }

    public final void initData() {
        tagName = getIntent().getStringExtra("tag_name");

        // 编辑标签还是添加标签
        if (!TextUtils.isEmpty(tagName)) {
            binding.tvTitle.setText(getString(R.string.smart_edit_label));
            binding.etName.setText(tagName);
            binding.btnDelete.setVisibility(View.VISIBLE);
        }
    }

    public final void setupNameInput() {
        Resources resources = context.getResources();
        // Bounds are set here because setCompoundDrawables draws the drawable with its existing
        // bounds.
        Drawable iconSource = resources.getDrawable(R.mipmap.icon_delete);
        iconSource.setBounds(0, 0, iconSource.getMinimumWidth(), iconSource.getMinimumHeight());

        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            binding.etName.setCompoundDrawables(null, null, null, null);
        } else {
            binding.etName.setCompoundDrawables(null, null, iconSource, null);

            // This covers a prefilled 10-character name, since the watcher below only reacts to
            // later edits.
            if (binding.etName.getText().length() == 10) {
                binding.tvLengthTip.setVisibility(View.VISIBLE);
            }
        }
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.etName.setCompoundDrawables(null, null, null, null);
                } else {
                    binding.etName.setCompoundDrawables(null, null, iconSource, null);
                }
                // The watcher re-evaluates on each change, so typing an eleventh character or
                // deleting one hides the tip again.
                binding.tvLengthTip.setVisibility(s.length() == 10 ? View.VISIBLE : View.GONE);
            }
        });

        // 点击右侧删除图标时清空输入
        binding.etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Drawable drawable = binding.etName.getCompoundDrawables()[2];
                    // Index 2 is the right drawable. A press whose raw X is within its width plus
                    // a 50 px margin of the right edge clears the field. For example, a right edge
                    // of 720 and a 40 px icon clear from 630 onward, and returning true consumes
                    // the press.
                    if (drawable != null && event.getRawX() >= (binding.etName.getRight() - drawable.getBounds().width() - 50)) {
                        binding.etName.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public final void observeViewModel() {
        viewModel.resultLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse data) {
                dismissLoading();
                if (data == null) return;

                // Non-zero codes leave the screen open with the loading dialog dismissed.
                if (data.getCode() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    public void ivBack(View view) {
        finish();
    }

    public void btDelLabel(View view) {
        showLoading();
        // Deletes by the name the screen was opened with, not by the current field text.
        viewModel.deleteLabel(getIntent().getStringExtra("tag_name"));
    }

    public void tvSave(View view) {
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.show("请输入标签名称");
            return;
        }

        showLoading();
        // 标签新增和编辑
        if (getString(R.string.smart_edit_label).equals(binding.tvTitle.getText().toString())) {
            viewModel.updateLabel(tagName,name);
        } else {
            viewModel.addLabel(name);
        }
    }
}
