/*
 * Shows either the user agreement or the privacy policy in a web view, under a white status bar.
 * onCreate sets the header title and back action. loadPage then reads the launching intent's
 * action, asks TermsServiceViewModel for the matching page URL and loads it.
 */
package com.sensetime.aid.my.terms;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.databinding.ActTermServiceBinding;

import app.util2.StatusBarUtil;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 使用协议
 */
@Route(path = "/my/terms")
public class TermServiceActivity extends BaseActivity<ActTermServiceBinding, TermsServiceViewModel> {

    /**
     * Set by loadPage from the launching intent. It is null when the intent carried no action, and
     * the view model treats that as the privacy page.
     */
    public String action;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(getActivityContext(), R.color.white));
        setupTitle();
        setupBackListener();
        loadPage();
    }

    public final void setupTitle() {
        binding.header.setTitle(R.string.my_user_agreement_and_privacy_policy);
    }

    public final void setupBackListener() {
        binding.header.setOnBackListener(this::closePage);
    }

    public final void loadPage() {
        Intent intent = getIntent();
        action = intent.getAction();
        // The view model turns the action into a full URL, so this screen holds no page paths of
        // its own.
        binding.webView.loadUrl(viewModel.buildAgreementUrl(action));
    }

    private void closePage() {
        finish();
    }

    @Override
    public Class<TermsServiceViewModel> getViewModelClass() {
        return TermsServiceViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_term_service;
    }

    @Override
    public int getVariableId() {
        return BR.termsServiceViewModel;
    }

}
