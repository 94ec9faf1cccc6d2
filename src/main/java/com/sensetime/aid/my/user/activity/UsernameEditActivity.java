/*
 * Lets the user edit their nickname. The field is prefilled from UserManager's user info, and it
 * falls back to the phone number. The header's right button validates the text and sends it
 * through UsernameEditViewModel. The activity observes saveSuccess and closes itself once that
 * value turns true. onCreate sets up views, then listeners, then data, so the observer is attached
 * only after the field has been filled.
 */
package com.sensetime.aid.my.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.login.UpdateinfoPara;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.databinding.ActUsernameEditBinding;
import com.sensetime.aid.my.user.viewmodel.UsernameEditViewModel;

import user.UserManager;


import cache.UserInfoStore;

import toast.ToastUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class UsernameEditActivity extends BaseActivity<ActUsernameEditBinding, UsernameEditViewModel> {
    /**
     * Upper bound on nickname length. It sets the field's max length in initViews and is also
     * checked in isNicknameValid.
     */
    public final int maxNicknameLength = 20;

    /**
     * Observer for saveSuccess. The initial false is delivered when the observer registers and is
     * ignored, so only a completed save closes the screen.
     */
    private void finishIfSaved(Boolean success) {
        if (success) {
            finish();
        }
    }

    private void saveNickname() {
        if (!isNicknameValid()) {
            return;
        }

        // The new name is written into the object held by UserInfoStore itself, before the request
        // is sent, and that whole object goes out as the update.
        UpdateinfoPara userInfo = UserInfoStore.getInstance().userInfo;
        userInfo.setNick_name(binding.usernameEdit.getText().toString());
        viewModel.updateNickname(userInfo);
    }

    public final boolean isNicknameValid() {
        String nickname = binding.usernameEdit.getText().toString();
        // Empty text and anything over 20 characters get the same message. A 21-character name
        // fails here; a 20-character one passes.
        if (TextUtils.isEmpty(nickname) || nickname.length() > maxNicknameLength) {
            ToastUtils.show(R.string.please_input_correct_nicke);
            return false;
        }

        // A space anywhere fails, including inside the name: "ab c" is rejected with its own
        // message.
        if (nickname.contains(" ")) {
            ToastUtils.show(R.string.input_nicke_cannot_spacekey);
            return false;
        }

        return true;
    }

    public final void initData() {
        if (UserManager.getInstance().getUserInfo() != null) {
            String nickName = UserManager.getInstance().getUserInfo().getNick_name();
            // An empty or null nick name falls back to phone_num, so the field shows the phone
            // number instead of nothing.
            if (TextUtils.isEmpty(nickName)) {
                nickName = UserManager.getInstance().getUserInfo().phone_num;
            }

            binding.usernameEdit.setText(nickName);
        }

        // Registered after setText, so the field is already filled when the first value arrives.
        viewModel.saveSuccess.observe(this, this::finishIfSaved);
    }

    public final void initListeners() {
        binding.header.setOnBackListener(this::finish);
        binding.header.setOnRightClickListener(this::saveNickname);
    }

    public final void initViews() {
        binding.header.setTitle(R.string.my_nickname);
        binding.header.setRightText(R.string.save);
        binding.usernameEdit.setHint(R.string.please_input_name);
        binding.usernameEdit.setMaxLength(maxNicknameLength);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        initViews();
        initListeners();
        initData();
    }

    @Override
    public int getVariableId() {
        return BR.usernameEditViewModel;
    }

    @Override
    public Class<UsernameEditViewModel> getViewModelClass() {
        return UsernameEditViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_username_edit;
    }
}
