/*
 * Shows one invitation message taken from MessageManager's current msgInfo and lets the user
 * accept or reject it. updateViews fills the name, time and content, and it hides the accept and
 * reject buttons once a status is final. btAccept and btReject show a loading state and ask the
 * view model to update the status. observeResult closes the page with RESULT_OK when that update
 * reports success.
 */
package com.sensetime.aid.msg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.databinding.ActivityInviteMessageDetailBinding;
import com.sensetime.aid.msg.viewmodel.InviteMessageDetailViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.status.StatusBarHelper;

import app.message.MessageManager;
import com.sensetime.aid.senseface.videoplayer.BR;


/**
 * 类 名：InviteMessageDetailActivity
 * 功 能：邀请消息详情 activity
 */
public class InviteMessageDetailActivity extends BaseActivity<ActivityInviteMessageDetailBinding,InviteMessageDetailViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        updateViews();
        observeResult();
    }

    @Override
    public Class<InviteMessageDetailViewModel> getViewModelClass() {
        return InviteMessageDetailViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_invite_message_detail;
    }

    @Override
    public int getVariableId() {
        return BR.inviteDetailViewModel;
    }

    public final void observeResult() {
        viewModel.successLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Loading is dismissed on both outcomes; on false the page stays open with its
                // buttons still shown.
                dismissLoading();
                if(aBoolean){
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    public final void updateViews() {
        MsgInfo msgInfo = MessageManager.getInstance().msgInfo;
        int ctr_status = msgInfo.getCtr_status();
        binding.tvName.setText(msgInfo.getName());
        DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // create_time is treated as seconds, and multiplying by 1000L turns it into the
        // milliseconds Date expects, using long arithmetic; a value of 1 becomes 1000 ms past the
        // epoch.
        binding.tvTime.setText(dateFormat.format(new Date(msgInfo.getCreate_time() * 1000L)));
        binding.tvContent.setText(msgInfo.getContext());
        // A role_type of 2 hides the buttons whatever ctr_status holds.
        if(msgInfo.getRole_type() == 2){
            binding.layoutOperation.setVisibility(View.GONE);
        }
        // Any other status leaves the status icon as laid out and the buttons visible, unless
        // role_type already hid them.
        switch (ctr_status){
            // ctr_status：2-已同意  3-已拒绝
            default:break;
            case 2: {
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.layoutOperation.setVisibility(View.GONE);
                binding.ivStatus.setImageResource(R.mipmap.ic_accept);
            }break;
            case 3: {
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.layoutOperation.setVisibility(View.GONE);
                binding.ivStatus.setImageResource(R.mipmap.ic_reject);
            }break;
        }
    }

    public void btAccept(View v){
        // 同意
        showLoading();
        MsgInfo msgInfo = MessageManager.getInstance().msgInfo;
        // Both buttons send the same msg_id with the status codes used above, 2 to accept and 3 to
        // reject; the page closes from observeResult, not here.
        viewModel.updateInviteStatus(msgInfo.getMsg_id(),2);
    }

    public void btReject(View v){
        // 拒绝
        showLoading();
        MsgInfo msgInfo = MessageManager.getInstance().msgInfo;
        viewModel.updateInviteStatus(msgInfo.getMsg_id(),3);
    }

    public void ivBack(View v) {
        finish();
    }
}
