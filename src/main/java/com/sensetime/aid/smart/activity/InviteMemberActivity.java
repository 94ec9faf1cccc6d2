/*
 * Shows the invite QR code for the group id from the launch intent and shares invites to it.
 * onCreate reads the extra, requests the QR code and observes the reply, decoding its base64 image
 * into the view. The share SDK is registered in onCreate and unregistered in onDestroy. The invite
 * button shares the current organisation's id, name and trade type name together with the group
 * id.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.smart.qrcode.GetQrcodeResponse;
import com.sensetime.aid.library.bean.smart.qrcode.QrcodeData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityInviteMemberBinding;
import com.sensetime.aid.smart.viewmodel.InviteMemberViewModel;

import app.ui.status.StatusBarHelper;
import util.ImageUtils;

import device.DeviceManager;

import share.ShareSdk;


import trade.TradeTypeHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class InviteMemberActivity extends BaseActivity<ActivityInviteMemberBinding, InviteMemberViewModel> {
    // Intent
    public String groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // groupId must be read before loadInviteQrcode, which sends it in the request.
        initBase();
        readIntentExtras();
        loadInviteQrcode();

        ShareSdk.instance.register(this);
    }

    public final void initBase() {
        // The inherited status bar setup runs first, then the white status bar style.
        setupStatusBar();

        StatusBarHelper.applyStatusBarWhite(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShareSdk.instance.unregister();
    }

    // ------------------------------------------------------------
    // Event Handlers
    // ------------------------------------------------------------

    public void ivBack(View view) {
        finish();
    }

    public final void loadInviteQrcode() {
        showLoading();

        // The request is sent before the observer is added; LiveData hands its latest value to an
        // observer once it becomes active, so an early reply still arrives.
        viewModel.getGroupQrcode(groupId);

        viewModel.qrcodeResult.observe(this, new Observer<GetQrcodeResponse>() {
            @Override
            public void onChanged(@Nullable GetQrcodeResponse getQrcodeResponse) {
                // Any reply, even a null one, clears the spinner shown above.
                dismissLoading();

                // A null reply or null data leaves the QR image as it was.
                if (getQrcodeResponse == null)
                    return;

                QrcodeData data = getQrcodeResponse.getData();

                if (data == null)
                    return;

                // The QR image comes back as a base64 string and is decoded to a bitmap here.
                Bitmap bitmap = ImageUtils.decodeBase64(data.getImage_base64_buffer());

                binding.ivQrcode.setImageBitmap(bitmap);
            }
        });
    }

    public void btInvite(View view) {
        OrgBean orgBean = DeviceManager.getInstance().currentOrg;

        // The organisation comes from DeviceManager's current org; its trade type is turned into a
        // display name using this activity as context.
        ShareSdk.instance.shareInvite(orgBean.getOrg_id(), groupId, orgBean.getName(), TradeTypeHelper.getTradeTypeName(InviteMemberActivity.this, orgBean.getTrade_type()));
    }

    public final void readIntentExtras() {
        Intent data = getIntent();

        groupId = data.getStringExtra("group_id");
    }

    // ------------------------------------------------------------
    // ViewModel Configuration
    // ------------------------------------------------------------

    @Override
    public Class<InviteMemberViewModel> getViewModelClass() {
        return InviteMemberViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_invite_member;
    }

    @Override
    public int getVariableId() {
        return BR.inviteMemberViewModel;
    }
}
