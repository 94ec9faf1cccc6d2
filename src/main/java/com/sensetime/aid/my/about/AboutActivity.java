/*
 * Shows the about page: the app version with a new-version badge, and a single terms line split
 * into two tappable links that open the terms route with different actions. onCreate builds the
 * views first and then registers with EventBus, and onDestroy unregisters it, so update events
 * only arrive while the page exists. Tapping the version row asks AppUpdateManager to check for
 * updates. A posted UpdateEvent then opens the update dialog. Each resume lets the manager check
 * for a pending install.
 */
package com.sensetime.aid.my.about;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.databinding.ActAboutBinding;

import app.util2.DeviceIdProvider;

import app.ui.status.StatusBarHelper;

import app.update.AppUpdateManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.UpdateEvent;
import com.sensetime.aid.senseface.videoplayer.BR;


public class AboutActivity extends BaseActivity<ActAboutBinding, AboutViewModel> {

    @Override
    public Class<AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    public int getLayoutId(final Bundle savedInstanceState) {
        return R.layout.act_about;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTermsSection();
        bindListeners();
        showVersionName();
        // Registration comes after the views are set up, so an early update event never meets an
        // unbound layout.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, for example after leaving for an installer screen.
        AppUpdateManager.getInstance().onResumeInstallCheck(this);
    }

    public final void bindListeners() {
        binding.header.setOnBackListener(this::closePage);
        binding.rlAboutVersionView.setOnClickListener(this::onCheckUpdateClick);
    }

    private void onCheckUpdateClick(View v) {
        // Right after starting the check, the badge is refreshed from whatever hasNewVersion
        // reports at that moment.
        AppUpdateManager.getInstance().checkUpdate(this, false);
        refreshUpdateBadge();
    }

    /**
     * The badge is removed from layout with GONE instead of hidden with INVISIBLE when there is no
     * new version.
     */
    public final void refreshUpdateBadge() {
        if (AppUpdateManager.getInstance().hasNewVersion()) {
            binding.ivNewVersion.setVisibility(View.VISIBLE);
        } else {
            binding.ivNewVersion.setVisibility(View.GONE);
        }

    }

    public final void initTermsSection() {
        setTermsSpans();
    }

    /**
     * The terms string must contain the " ｜ " separator. Otherwise indexOf returns -1 and setSpan
     * rejects the negative bound. For "A ｜ B", splitIndex is 1, the first link covers [0,1) and
     * the second covers [1,5), so the separator is tappable as part of the second link.
     */
    public final void setTermsSpans() {
        String text = getString(R.string.about_terms);
        SpannableString spannableString = new SpannableString(text);
        int splitIndex = text.indexOf(" ｜ ");
        //个人信息
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/my/terms")
                        .withAction("ACTION_APP_PRIVACY")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // The super call applies the default link style first, and the next two lines then
                // override its underline and colour.
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(ContextCompat.getColor(getActivityContext(), R.color.colorff00d3d0));
            }
        }, 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //用户协议
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/my/terms")
                        .withAction("ACTION_APP_SERVICE_TERM")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(ContextCompat.getColor(getActivityContext(), R.color.colorff00d3d0));
            }
        }, splitIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAboutTipLaw.setText(spannableString);
        // A highlight colour of 0 is fully transparent, so a tapped link is not painted with a
        // selection background.
        binding.tvAboutTipLaw.setHighlightColor(0);
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        binding.tvAboutTipLaw.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void showVersionName() {
        // The version name from DeviceIdProvider fills the placeholder in the version_name format
        // string.
        binding.tvAboutVersion.setText(String.format(getString(R.string.version_name), DeviceIdProvider.getVersionName(getActivityContext())));
        refreshUpdateBadge();
    }

    @Subscribe
    public void onAppUpdateEvent(UpdateEvent event) {
        // Events without upgradeInfo are ignored.
        if (event != null && event.upgradeInfo != null) {
            AppUpdateManager.getInstance().showUpdateDialog(this, event.upgradeInfo);
        }
    }

    private void closePage() {
        this.finish();
    }

}
