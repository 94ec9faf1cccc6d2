/*
 * Shows one person's details from intent extras and lets the user approve or reject that person,
 * sending the decision through the view model. btPass and btReject both go through submitVerify,
 * which records a result position, shows loading and posts a VerifyParameter; the personDetail
 * observer then handles the reply. If the server flags a successful approval with is_face, a
 * confirmation dialog opens, and its confirm button resubmits the approval with think_similar
 * false. Any other success returns RESULT_OK with the stored position and closes the page.
 */
package com.sensetime.aid.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.person.GetPersonListResponse;
import com.sensetime.aid.library.bean.smart.person.PersonData;
import com.sensetime.aid.library.bean.smart.person.VerifyParameter;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityPersonDetailBinding;
import com.sensetime.aid.smart.dialog.SmartDialog;
import com.sensetime.aid.smart.viewmodel.PersonDetailViewModel;


import app.ui.status.ImageLoader;
import app.ui.status.StatusBarHelper;
import device.DeviceManager;
import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 人员详情页
 */
public class PersonDetailActivity extends BaseActivity<ActivityPersonDetailBinding, PersonDetailViewModel> {

    public String groupId;
    public String personId;
    public int personStatus;
    /**
     * Set by each submitVerify call and sent back as the position extra on success: 0 after an
     * approval, 1 after a rejection.
     */
    public int selectedPosition;

    public SmartDialog warningDialog;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_person_detail;
    }

    @Override
    public int getVariableId() {
        return BR.personDetailViewModel;
    }

    @Override
    public Class<PersonDetailViewModel> getViewModelClass() {
        return PersonDetailViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyStatusBarWhite(this);

        // Extras are loaded before the observer is attached, so groupId and personId are in place
        // before any button can submit.
        loadIntentData();
        observeVerifyResult();
    }

    public final void loadIntentData() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        personId = intent.getStringExtra("person_id");
        personStatus = intent.getIntExtra("person_status", 0);
        String iconUrl = intent.getStringExtra("person_icon_url");
        String name = intent.getStringExtra("person_name");
        // A missing person_age extra falls back to 0 and is shown as 0 with the age suffix.
        int age = intent.getIntExtra("person_age", 0);
        String group = intent.getStringExtra("group_name");
        String reason = intent.getStringExtra("person_reason");

        ImageLoader.loadUrl(context, binding.icon, iconUrl);
        binding.personName.setRightText(name);
        binding.personAge.setRightText(age + "岁");
        binding.personGroup.setRightText(group);
        // When DeviceManager has no current organisation, the organisation row keeps the text from
        // its layout.
        if (null != DeviceManager.getInstance().currentOrg) {
            binding.personOrganize.setRightText(DeviceManager.getInstance().currentOrg.getName());
        }
        binding.personReasonEt.setText(reason);
    }


    public void ivBack(View view)
    {

        finish();

    }

    public void btReject(View view)
    {

        // Rejection sends status 3 with think_similar false and sets result position 1.
        submitVerify(3, false, 1);
    }

    public void btPass(View view)
    {

        // Approval first sends status 2 with think_similar true; if the reply flags a similar
        // face, the dialog path resubmits it with false.
        submitVerify(2, true, 0);
    }

    public void btDelPerson(View view)
    {

        finish();
    }



    public final void observeVerifyResult() {
        viewModel.personDetail.observe(this, new Observer<GetPersonListResponse>() {
            @Override
            public void onChanged(GetPersonListResponse response) {
                // Loading is dismissed first, so the spinner started by submitVerify ends even
                // when the response is null or carries a nonzero code.
                dismissLoading();
                if (null == response) {
                    return;
                }
                if (0 == response.getCode()) {
                    //0表示审核成功
                    PersonData data = response.getData();
                    // A code-0 reply with null data counts as a plain success.
                    if (null != data && data.getIs_face()) {
                        showWarningDialog();
                    } else {
                        ToastUtils.show("审核成功");
                        Intent intent = getIntent();
                        // getIntent() is reused as the result intent, so the caller gets back its
                        // own extras plus position.
                        intent.putExtra("position", selectedPosition);
                        setResult(Activity.RESULT_OK, intent);

                        finish();
                    }

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    public final void showWarningDialog() {
        // The dialog is built on first use and reused for later warnings, so its texts and
        // listener are set only once.
        if (null == warningDialog) {
            warningDialog = new SmartDialog(context);
            warningDialog.setTitleText("温馨提示");
            warningDialog.setContentText("检测到有相似人脸，是否继续提交？");
            warningDialog.setCancelText("取消");
            warningDialog.setConfirmText("确定");
            warningDialog.setDismissEnabled(false);
            warningDialog.setListener(new SmartDialog.SmartDialogListener() {
                @Override
                public void onConfirm() {
                    // Confirm resubmits the same approval with think_similar false and position 0.
                    // The reply comes back through the same observer.
                    submitVerify(2, false, 0);
                    warningDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    warningDialog.dismiss();
                }
            });
        }
        warningDialog.show();
    }

    public final void submitVerify(int status, boolean skipSimilar, int position) {
        selectedPosition = position;
        showLoading();

        VerifyParameter verifyParameter = new VerifyParameter();
        verifyParameter.setGroup_id(groupId);
        verifyParameter.setPerson_id(personId);
        verifyParameter.setStatus(status);
        // The reason is read from the edit field at submit time, so any edits the user made to the
        // prefilled reason are sent.
        verifyParameter.setVerify_text(binding.personReasonEt.getText().toString());
        verifyParameter.setThink_similar(skipSimilar);

        viewModel.verifyPerson(verifyParameter);
    }

}
