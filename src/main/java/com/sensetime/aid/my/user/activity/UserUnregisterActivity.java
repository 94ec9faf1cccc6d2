/*
 * Account deletion screen that shows the deletion terms, read from an asset file as HTML. Its
 * confirm button stays disabled during a countdown. A CountDownTimer built in onCreate writes the
 * seconds left into the button label on each tick and enables the button when it finishes; a tap
 * then calls the view model's unregister. The timer is cancelled in onDestroy, and a
 * FinishMainEvent closes the screen.
 */
package com.sensetime.aid.my.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.databinding.ActUserUnregisterBinding;
import com.sensetime.aid.my.user.viewmodel.UserUnregisterViewModel;

import app.util2.FileUtils;

import app.ui.status.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.FinishMainEvent;
import com.sensetime.aid.senseface.videoplayer.BR;

public class UserUnregisterActivity extends BaseActivity<ActUserUnregisterBinding, UserUnregisterViewModel> {

    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 15100 ms with 1-second ticks. The first tick comes at about 15100 ms left, and integer
        // division shows 15, then 14, down to 1.
        countDownTimer = new CountDownTimer(15100, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                // A tick with under one second left would show 0s, so it is skipped and onFinish
                // follows.
                if (seconds == 0) return;
                updateCountdownText(seconds);
            }

            @Override
            public void onFinish() {
                // Enabling also resets the label to plain text without the seconds.
                setConfirmEnabled(true);
            }
        };
        StatusBarHelper.applyStatusBarWhite(this);
        initTitle();
        initListeners();
        startCountdown();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops ticks and onFinish from touching views after the screen is gone.
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    public final void startCountdown() {
        // Disabled before the timer starts, so the button can't be tapped during the countdown.
        setConfirmEnabled(false);
        String fileName = "user_unregister_term.txt";
        String content = FileUtils.readAssetText(getActivityContext(), fileName);
        // Html.fromHtml renders the markup in the asset text.
        binding.contentText.setText(Html.fromHtml(content));
        countDownTimer.start();
    }

    public final void initListeners() {
        binding.header.setOnBackListener(this::finish);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        viewModel.unregister();
    }

    public final void initTitle() {
        binding.header.setTitle(R.string.unrigister_accout);
    }

    @SuppressLint("SetTextI18n")
    public final void updateCountdownText(int seconds) {
        // For example, 12 seconds gives the label followed by （12s） in full-width brackets.
        binding.confirmButton.setText(getActivityContext().getText(R.string.now_unregister) + "（" + seconds + "s）");
    }

    public final void setConfirmEnabled(boolean enable) {
        binding.confirmButton.setEnabled(enable);
        // The label is reset in both states, which clears any seconds suffix.
        binding.confirmButton.setText(getResources().getText(R.string.now_unregister));
        if (!enable) {
            // The disabled state uses the grey background with faded red text; the enabled state
            // uses the red background with white text.
            binding.confirmButton.setBackgroundResource(R.drawable.btn_bg_f7f7f9_radius24);
            binding.confirmButton.setTextColor(ContextCompat.getColor(this, R.color.color77fa584d));
        } else {
            binding.confirmButton.setBackgroundResource(R.drawable.btn_bg_ff4d33_radius24);
            binding.confirmButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Subscribe
    public void onFinishMainEvent(FinishMainEvent event) {
        finish();
    }

    @Override
    public Class<UserUnregisterViewModel> getViewModelClass() {
        return UserUnregisterViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_user_unregister;
    }

    @Override
    public int getVariableId() {
        return BR.userUnregisterViewModel;
    }

}
