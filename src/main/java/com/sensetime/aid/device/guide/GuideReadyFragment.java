/*
 * Shows the first guide step, with an animated device picture and a reset hint that can be tapped.
 * initView starts the background animation, subscribes showReadyMode to the view model's readyMode
 * and stores the device id as openUdid. initData sets the PageTracker state to 41 and posts
 * DeviceSettings closeValue into readyMode, which drives the hint text. When a current space with
 * a non-empty space_id exists, initData also starts the session token request, which reads that
 * openUdid. Tapping the hint opens GuideResetActivity, and onDestroyView stops the animation.
 */
package com.sensetime.aid.device.guide;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.device.storage.DeviceSettings;
import app.util2.DeviceIdUtils;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentGuide1Binding;
import com.sensetime.aid.device.ui.GuideResetActivity;
import com.sensetime.aid.library.BaseFragment;

import device.DeviceManager;


import listener.PageTracker;
import com.sensetime.aid.senseface.videoplayer.BR;

public class GuideReadyFragment extends BaseFragment<FragmentGuide1Binding, GuideReadyViewModel> implements View.OnClickListener {

    public static final String TAG = GuideReadyFragment.class.getSimpleName();

    public PageTracker pageListener;

    private void showReadyMode(Integer m) {
        // Modes 1 and any value other than 2 show the plain reset hint. Mode 2 appends the
        // how-to-reset text.
        if (m == 1) {
            binding.tvRedAndReset.setText(getResources().getString(R.string.device_if_red_no_shade_reset));
        } else if (m == 2) {
            String position = getResources().getString(R.string.device_if_red_no_shade_reset) + getResources().getString(R.string.device_how_reset);
            SpannableString spannableString = new SpannableString(position);
            // Only the last five characters are coloured. For a combined text of 30 characters,
            // the span covers indices 25 to 30.
            int start = spannableString.length() - 5;
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color00D3D0)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRedAndReset.setText(spannableString);
        } else {
            binding.tvRedAndReset.setText(getResources().getString(R.string.device_if_red_no_shade_reset));
        }
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guide1;
    }

    @Override
    public Class<GuideReadyViewModel> getViewModelClass() {
        return GuideReadyViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();

        // The background is started only when it is an Animatable drawable, so a static background
        // is left alone.
        if (binding.ivDevice.getBackground() instanceof Animatable) {
            ((Animatable) binding.ivDevice.getBackground()).start();
        }
        observeReadyMode();
        binding.tvRedAndReset.setOnClickListener(this);
        viewModel.openUdid = DeviceIdUtils.getDeviceId(this.getContext());
    }

    @Override
    public void initData() {
        if (pageListener != null)
            pageListener.setButtonState(41);
        // postValue delivers the value asynchronously through the observer registered in
        // observeReadyMode, so the text updates on the main thread after this returns.
        viewModel.readyMode.postValue(DeviceSettings.getInstance().closeValue);
        // The token request needs the space_id, so it is skipped when no space is selected or its
        // id is empty.
        if (DeviceManager.getInstance().currentSpace != null && !TextUtils.isEmpty(DeviceManager.getInstance().currentSpace.space_id)) {
            viewModel.fetchSessionToken();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvRedAndReset) {
            Intent i = new Intent(context, GuideResetActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onDestroyView() {
        // The animation is stopped while the binding still refers to the view, before the base
        // class tears the view down.
        if (binding.ivDevice.getBackground() instanceof Animatable) {
            ((Animatable) binding.ivDevice.getBackground()).stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view only restores the button state; readyMode and the session token
        // are not refreshed here, unlike in initData.
        if (!hidden && pageListener != null)
            pageListener.setButtonState(41);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void observeReadyMode() {
        // The fragment, not its view, is the lifecycle owner, so updates arrive only while the
        // fragment is at least started.
        viewModel.readyMode.observe(this, this::showReadyMode);
    }

    public void setPageListener(PageTracker pageListener) {
        this.pageListener = pageListener;
    }


}
