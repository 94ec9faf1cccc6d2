/*
 * Shows the conditions and consequences of deleting an organization, keeps the delete button
 * disabled during a countdown, then asks for one more confirmation before calling the view model's
 * deleteOrg. The organization arrives as JSON under the ORG_DATA extra written by start and is
 * parsed into the view model in onCreate before any view setup. Loading and delete results come
 * back through LiveData. On success a dialog finishes the activity when dismissed, and on failure
 * an explanatory dialog leaves the screen open. The countdown subscription is kept in a field so
 * it can be replaced, and it is disposed in onDestroy.
 */
package com.sensetime.aid.org.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.base.dialog.MyTipsDialog;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.ActivityOrganizationDeleteBinding;
import com.sensetime.aid.org.dialog.DeleteOrgFailTipsDialog;
import com.sensetime.aid.org.dialog.DeleteOrgSucessTipsDialog;
import com.sensetime.aid.org.viewmodel.OrganizationDeleteViewModel;

import java.util.concurrent.TimeUnit;

import app.util2.JsonUtils;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import com.sensetime.aid.senseface.videoplayer.BR;


public class OrganizationDeleteActivity extends BaseActivity<ActivityOrganizationDeleteBinding, OrganizationDeleteViewModel> {

    /**
     * Holds the running countdown. It is null until startCountdown runs and is disposed there and
     * in onDestroy, so a disposed timer sends no more ticks to the views.
     */
    public Disposable countdownDisposable;

    /**
     * The OrgBean is serialized to JSON so it travels as a plain string extra. onCreate reads it
     * back under the same key.
     */
    public static void start(Context context, OrgBean org) {
        Intent intent = new Intent(context, OrganizationDeleteActivity.class);
        intent.putExtra("ORG_DATA", JsonUtils.toJson(org));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parsed before the view setup below, so viewModel.org is set before the user can reach
        // deleteOrg.
        viewModel.org = JsonUtils.fromJson(getIntent().getStringExtra("ORG_DATA"), OrgBean.class);

        initToolbar();
        initDescription();
        startCountdown();
        initListeners();
        observeViewModel();
    }

    public final void observeViewModel() {
        viewModel.loading.observe(this, this::onLoadingStateChanged);
        viewModel.deleteResult.observe(this, this::onDeleteResult);
    }

    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onDeleteResult(Boolean success) {
        // Success also disables the confirm button, so no second delete can be sent while the
        // dialog is showing. The activity finishes when the dialog is dismissed.
        if (success) {
            DeleteOrgSucessTipsDialog sucessTipsDialog = new DeleteOrgSucessTipsDialog(getActivityContext());
            sucessTipsDialog.setOnDismissListener(dialog -> finish());
            sucessTipsDialog.show();
            binding.sureDeleteText.setEnabled(false);
        } else {
            // Failure builds its title and message around the app_org_name string and leaves the
            // activity open. The dialog's listener only dismisses the dialog.
            String company = getString(R.string.app_org_name);
            final DeleteOrgFailTipsDialog confirmCompanyDialog = new DeleteOrgFailTipsDialog(getActivityContext());
            confirmCompanyDialog.setTitle(company + "删除失败");
            confirmCompanyDialog.setConfirmText("我知道了");
            confirmCompanyDialog.setMessage("检测要您要删除的"
                    + company + "存在未完成事项，" + "或该" + company + "为账号下唯一" + company + "不能删除，请检查后重试。");
            confirmCompanyDialog.setListener(()->{confirmCompanyDialog.dismiss();});
            confirmCompanyDialog.show();
        }
    }

    @Override
    public Class<OrganizationDeleteViewModel> getViewModelClass() {
        return OrganizationDeleteViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_organization_delete;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }


    public final void initToolbar() {
        binding.header.setTitle(getString(R.string.org_delete_org));
        binding.header.setOnBackListener(this::onBackClick);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Builds the notice from four parts and bolds pieces of it by character offset. Each part is
     * appended before its span is set, so every offset counts from the start of the whole text.
     */
    public final void initDescription() {
        String str1 = getString(R.string.app_org_name);
        String str2 = "首先请您知晓，使用" + getString(R.string.app_name) + "产品，账号下必须保留至少1个"
                + str1 + "才能使用本产品。删除" + str1 + "时，请您知晓，并理解和阅读以下事项：\n\n";
        String str3 = "1." + str1 + "的删除，必须满足以下条件：\n1.1 " + str1 + "下的所有设备均已移除；\n1.2 "
                + str1 + "下的空间所邀请的用户均已移除；\n1.3 " + str1 + "下的对应子项，没有未完结的在线交易；\n\n";
        String str4 = "2." + "删除了" + str1 + "，将会产生如下后果：\n2.1 该" + str1 + "下对应空间会被同步删除；\n2.2 该"
                + str1 + "及" + str1 + "下对应设备的全部权益（包括但不限于优惠券、未到期的云服务、未到期的智能算法、未到期的云盘等）均视为您已主动放异，且不发生任何退换、赔偿、补偿。\n\n";
        String str5 = "3." + str1 + "删除并不意味删除前的行为和责任得到豁免或减轻；"
                + "同时，因您未妥善处理相关事宜造成您或您的关联方等造成损失的，需要您自行承担。";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(str2);
        // Offsets 19 to 37 fall inside str2, the first text appended, so they count from its
        // start.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 19, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(str3);
        // Bolds the first 17 characters of str3, which begins at str2.length(). The next span does
        // the same for str4, which begins at str2.length() + str3.length().
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), str2.length(), str2.length() + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(str4);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), str2.length() + str3.length(), str2.length() + str3.length() + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(str5);
        // The last span covers all of str5, from where it begins to the end of the text.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), str2.length() + str3.length() + str4.length(), str2.length() + str3.length() + str4.length() + str5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.contentText.setText(spannableStringBuilder);
    }

    // the delete button stays disabled during a 15 second countdown
    public final void startCountdown() {
        // Disposes any earlier timer so a second call cannot leave two countdowns updating the
        // same button.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        // intervalRange(0, 15, 0, 1, SECONDS) emits 0 to 14, the first value at once and then one
        // per second. updateCountdown shows 15 minus the value, so the label counts from 15 down
        // to 1. resetConfirmButton runs when the range completes.
        countdownDisposable = Flowable.intervalRange(0, 15, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetConfirmButton)
                .subscribe();
    }

    private void updateCountdown(long currentTime) {
        // Disabled again on every tick, so the button stays off for the whole countdown whatever
        // its earlier state was.
        binding.sureDeleteText.setEnabled(false);
        binding.sureDeleteText.setText("确认删除 （" + (15 - currentTime) + "）秒");

    }

    /**
     * Runs only when the range completes, re-enabling the button and dropping the seconds suffix.
     */
    private void resetConfirmButton() {
        binding.sureDeleteText.setEnabled(true);
        binding.sureDeleteText.setText("确认删除");
    }

    public final void initListeners() {
        binding.sureDeleteText.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        showConfirmDialog();
    }

    /**
     * Deletion is sent only from onConfirm, and cancel just closes the dialog, so pressing the
     * button alone never deletes anything.
     */
    public final void showConfirmDialog() {
        final MyTipsDialog myDialog = new MyTipsDialog(getActivityContext());

        myDialog.setListener(new MyTipsDialog.TipsDialogListener() {
            @Override
            public void onConfirm() {
                viewModel.deleteOrg();
                myDialog.dismiss();
            }

            @Override
            public void onCancel() {
                myDialog.dismiss();
            }
        });

        myDialog.setConfirmText("确定");
        myDialog.setCancelText("取消");
        myDialog.setMessageText(getString(R.string.org_delete_tips));
        myDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer if it is still running, so its callbacks do not update the views of a
        // destroyed activity.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
