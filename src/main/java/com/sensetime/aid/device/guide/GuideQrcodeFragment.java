/*
 * Shows a square QR code of the shared device Wi-Fi info, sized to the screen width, above an
 * image of the device connecting. initData runs from onViewCreated and again from onHiddenChanged
 * each time the fragment becomes visible. Because of this, the code is rebuilt from whatever
 * DeviceSettings wifiInfo holds at that moment, such as the SSID and password that
 * GuideWifiViewModel.saveWifiInfo stored. The optional PageTracker is injected through
 * setPageListener and is told state 40 on each initData.
 */
package com.sensetime.aid.device.guide;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.device.storage.DeviceSettings;
import app.ui.status.ImageLoader;
import app.util2.ScreenUtils;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentGuide3Binding;
import com.sensetime.aid.library.BaseFragment;

import qrcode.QrCodeEncoder;


import listener.PageTracker;
import com.sensetime.aid.senseface.videoplayer.BR;

public class GuideQrcodeFragment extends BaseFragment<FragmentGuide3Binding, GuideQrcodeViewModel> {


    public static final String TAG = GuideQrcodeFragment.class.getSimpleName();

    public PageTracker pageListener;

    @Override
    public void initView() {
        super.initView();
        initViews();
    }

    @Override
    public void initData() {
        if (pageListener != null) pageListener.setButtonState(40);
        // The screen width in pixels serves as both the view size and the bitmap size, so the
        // bitmap maps 1:1 onto the view. For example, a 1080 px wide screen gives a 1080x1080 view
        // and bitmap.
        showQrcode(ScreenUtils.getScreenWidth(getActivity()));
        ImageLoader.loadResource(getContext(), binding.ivGuidePic, R.drawable.im_device_wifi_connecting);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guide3;
    }

    @Override
    public Class<GuideQrcodeViewModel> getViewModelClass() {
        return GuideQrcodeViewModel.class;
    }

    public void initViews() {
    }

    public void showQrcode(int size) {

        // The cast requires the QR image view's parent in fragment_guide3 to be a RelativeLayout.
        // The size is applied before encoding, so the view is resized even if encoding fails.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivGuideQrcode.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        binding.ivGuideQrcode.setLayoutParams(layoutParams);

        try {
            // The text encoded is wifiInfo.toString(). Any exception from encoding is caught below
            // and only printed, which leaves the view without a new image.
            Bitmap bitmap = QrCodeEncoder.encode(DeviceSettings.getInstance().wifiInfo.toString(), size, size);
            // A null bitmap keeps whatever image the view already had.
            if (bitmap != null) {
                binding.ivGuideQrcode.setImageBitmap(bitmap);
                binding.ivGuideQrcode.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //会调用fragment  的 initData() 方法
            initData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void setPageListener(PageTracker pageListener) {
        this.pageListener = pageListener;
    }
}
