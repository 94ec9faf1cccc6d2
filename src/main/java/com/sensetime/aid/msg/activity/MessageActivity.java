/*
 * Hosts the message centre: a main fragment and a detail fragment share one container and are
 * shown through the FragmentSwitcher singleton. onCreate binds the container and a main-thread
 * handler to the switcher, then restores or creates both fragments. It observes the view model's
 * tabIndex, so each posted value picks the fragment to show, and a posted reset sends 0 so the
 * main fragment opens first. The handler closes the page or goes to login on the messages it
 * receives, and onDestroy releases the switcher and clears the handler.
 */
package com.sensetime.aid.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.databinding.ActivityMessageBinding;
import com.sensetime.aid.msg.fragment.MsgDetailFragment;
import com.sensetime.aid.msg.fragment.MsgMainFragment;

import app.ui.status.StatusBarHelper;

import app.util2.FragmentSwitcher;


import callback.TitleBarCallback;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 消息中心
 */
@Route(path = "/message/msg")
public class MessageActivity extends BaseActivity<ActivityMessageBinding,MessageModel> implements View.OnClickListener , TitleBarCallback {
    public static final String TAG = MessageActivity.class.getSimpleName();

    public MsgMainFragment mainFragment;//消息主界面
    public MsgDetailFragment detailFragment;//消息详情界面
    /**
     * Built on the main looper, so messages run on the UI thread; message 11 finishes the page, 12
     * goes to login and any other is ignored.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    finish();
                    break;
                case 12:
                    // 返回登录界面
                    redirectToLogin(MessageActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Driven by tabIndex: 0 shows the main fragment, 1 shows the detail fragment, and any other
     * value closes the page.
     */
    private void switchFragment(Integer index) {
        switch (index) {
            default:
                finish();
                break;
            case 0:
                FragmentSwitcher.getInstance().showFragment(mainFragment);
                break;
            case 1:
                FragmentSwitcher.getInstance().showFragment(detailFragment);
                break;
        }
    }

    /**
     * Fragments that the FragmentManager restored after recreation are reused, so each kind is
     * added to the container at most once; only missing ones are created, and they are added in a
     * single transaction. commitAllowingStateLoss lets the commit go ahead even after state has
     * been saved.
     */
    public final void initFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgMainFragment) {
                mainFragment = (MsgMainFragment) fragment;
            } else if (fragment instanceof MsgDetailFragment) {
                detailFragment = (MsgDetailFragment) fragment;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mainFragment == null) {
            mainFragment = new MsgMainFragment();
            transaction.add(R.id.fl_msg_container, mainFragment);
        }
        if (detailFragment == null) {
            detailFragment = new MsgDetailFragment();
            transaction.add(R.id.fl_msg_container, detailFragment);
        }
        // The callbacks are set whether a fragment was reused or newly created, so both cases call
        // back into this activity.
        mainFragment.setListener(this);
        detailFragment.setTitleBar(this);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // The switcher is bound to this container and handler before initFragments and the reset
        // run, because fragments are shown through it.
        FragmentSwitcher.getInstance().bindContainer(getSupportFragmentManager(), R.id.fl_msg_container);
        FragmentSwitcher.getInstance().registerHandler(handler);
        initFragments(); // 初始化
        observeTabIndex();
        binding.returnIcon.setOnClickListener(this);
        // The reset is posted rather than called directly, so the switch to tab 0 runs after
        // onCreate returns and after observeTabIndex has attached its observer.
        postResetTab();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentSwitcher.getInstance().release();
        if (handler != null) {
            // Drops pending posts, including a reset that has not yet run, before the field is
            // cleared.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setHeaderTransparent(boolean transparent) {
        // Chooses between two colour resources for the root layout depending on the flag.
        if (transparent) {
            binding.rootLayout.setBackgroundColor(getColor(R.color.white));
        } else {
            binding.rootLayout.setBackgroundColor(getColor(R.color.colorfff7f7f9));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.returnIcon) {
            // The back icon closes the page only while the switcher's index is 0 or 1; any other
            // index leaves it open.
            switch (FragmentSwitcher.getInstance().index) {
                case 0:
                case 1:
                    finish();
                    break;
            }
        }
    }

    public static void redirectToLogin(MessageActivity activity) {
        activity.navigateToLogin();
    }

    /**
     * Opens the login route through ARouter and then closes this page, so it is not left
     * underneath login.
     */
    public final void navigateToLogin() {
        ARouter.getInstance().build("/app/login").navigation();
        finish();
    }

    public final void postResetTab() {
        handler.post(this::resetTab);
    }

    @Override
    public Class<MessageModel> getViewModelClass() {
        return MessageModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int getVariableId() {
        return BR.messageViewModel;
    }

    private void resetTab() {
        viewModel.tabIndex.postValue(0);
    }

    public final void observeTabIndex() {
        viewModel.tabIndex.observe(this, this::switchFragment);
    }

    /**
     * 设置头部的标题
     * @param text 标题文字
     */
    @Override
    public void setTitleText(String text) {
        binding.titleText.setText(text);
    }
}
