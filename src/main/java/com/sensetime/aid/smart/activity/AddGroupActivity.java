/*
 * Edits or creates a group from a name typed in a text field and a list of tags chosen on
 * SelectLabelActivity. initData reads the intent extras. When the intent has no action, it fills
 * in the existing name and tags and sets the title to the edit string. tvSave later compares the
 * title text with that string to pick updateGroup or addGroup. The tags field is shared by the
 * label picker round trip (addLabel, onActivityResult) and the save call. observeViewModel closes
 * the loading dialog opened by tvSave or btDelGroup and finishes with RESULT_OK when the response
 * code is 0.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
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
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityAddGroupBinding;
import com.sensetime.aid.smart.viewmodel.AddGroupViewModel;

import java.io.Serializable;
import java.util.List;


import toast.ToastUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class AddGroupActivity extends BaseActivity<ActivityAddGroupBinding, AddGroupViewModel> {

    /**
     * Selected tags. This is null when the intent carries no "tag_list" extra, and it is replaced
     * by the list the label picker returns.
     */
    public List<TagBean> tags;

    public String groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_group;
    }

    @Override
    public int getVariableId() {
        return BR.addGroupViewModel;
    }

    @Override
    public Class<AddGroupViewModel> getViewModelClass() {
        return AddGroupViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // initData runs before setupNameInput so that a prefilled edit-mode name already decides
        // the initial clear icon and length tip.
        initData();

        setupNameInput();

        observeViewModel();
    }

    public final void initData() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        tags = (List<TagBean>) intent.getSerializableExtra("tag_list");

        // A null action marks edit mode. The edit title set here is what tvSave later checks to
        // choose update over add.
        if (intent.getAction() == null) {
            // 展示数据
            binding.tvTitle.setText(getString(R.string.smart_edit_group));
            binding.etName.setText(intent.getStringExtra("group_name"));
            binding.tvLabels.setText(getTagsString());
            binding.btnDelete.setVisibility(View.VISIBLE);
        }
    }

    public final void setupNameInput() {
        // The clear icon needs explicit bounds because setCompoundDrawables draws a drawable with
        // the bounds already set on it.
        Resources resources = context.getResources();
        Drawable iconSource = resources.getDrawable(R.mipmap.icon_delete);
        iconSource.setBounds(0, 0, iconSource.getMinimumWidth(), iconSource.getMinimumHeight());

        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            binding.etName.setCompoundDrawables(null, null, null, null);
        } else {
            binding.etName.setCompoundDrawables(null, null, iconSource, null);
            // The tip shows only at exactly 10 characters: a 10-character prefilled name shows it,
            // while 9 or 11 characters do not.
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
                // This is recomputed on every edit, so the tip hides again once the length moves
                // away from 10.
                binding.tvLengthTip.setVisibility(s.length() == 10 ? View.VISIBLE : View.GONE);
            }
        });

        // 点击右侧删除图标时清空输入
        binding.etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 2 is the right-hand drawable. It is null while the field is empty, so
                    // presses on an empty field fall through.
                    Drawable drawable = binding.etName.getCompoundDrawables()[2];
                    // Raw X is compared with the right edge minus the icon width and a 50 px
                    // margin. With a right edge of 1000 and a 48 px icon, any press at 902 or
                    // beyond clears the text. Returning true consumes the press.
                    if (drawable != null && event.getRawX() >= (binding.etName.getRight() - drawable.getBounds().width() - 50)) {
                        binding.etName.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one addLabel uses. An empty returned list shows the add-label
        // placeholder instead of a blank label line.
        if (resultCode == RESULT_OK && requestCode == 1) {
            tags = (List<TagBean>) data.getSerializableExtra("tag_list");
            String tagsString = getTagsString();
            binding.tvLabels.setText(tagsString.isEmpty() ?
                    getString(R.string.smart_add_label) : tagsString);
        }
    }

    /**
     * Joins tag names with commas and no trailing separator, so tags a, b, c give "a,b,c". A null
     * or empty list gives an empty string.
     */
    public String getTagsString() {
        if (tags == null || tags.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            TagBean tagBean = tags.get(i);
            if (i == tags.size() - 1) {
                sb.append(tagBean.getTag());
            } else {
                sb.append(tagBean.getTag()).append(",");
            }
        }
        return sb.toString();
    }

    public final void observeViewModel() {
        viewModel.resultLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse data) {
                dismissLoading();
                if (data == null) return;

                // Only code 0 finishes the screen. Any other code just closes the loading dialog
                // and leaves the form open.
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

    public void addLabel(View view) {
        Intent intent = new Intent(this, SelectLabelActivity.class);
        // The current tags are passed so the picker starts from the present selection.
        intent.putExtra("tag_list", (Serializable) tags);
        startActivityForResult(intent, 1);
    }

    public void btDelGroup(View view) {
        showLoading();
        // The id is read again from the intent; it is the same extra that initData stored in
        // groupId.
        viewModel.deleteGroup(getIntent().getStringExtra("group_id"));
    }

    public void tvSave(View view) {
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.show(getString(R.string.smart_input_group_name));
            return;
        }

        showLoading();
        // The mode comes from the title text set in initData, not from the intent directly.
        if (getString(R.string.smart_edit_group).equals(binding.tvTitle.getText().toString())) {
            viewModel.updateGroup(groupId,name, tags);
        } else {
            viewModel.addGroup(name, tags);
        }
    }
}
