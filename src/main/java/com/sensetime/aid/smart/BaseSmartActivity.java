/*
 * Base activity for smart-service screens that reads a service type from the launching intent and
 * wires the view model's two LiveData streams to an optional tips banner and status icon. onCreate
 * subscribes the observers; each onResume triggers the fetches, so the results land in showTips
 * and updateStatusIcon on the main thread. Subclasses assign tipsLayout, tipsText, tipsIcon and
 * statusIcon; updateStatusIcon and hideTips do nothing to views left null.
 */
package com.sensetime.aid.smart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.ResponseSmartTipsBean;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoListResponse;

import toast.ToastUtils;

public abstract class BaseSmartActivity<V extends ViewDataBinding, VM extends BaseSmartViewModel> extends BaseActivity<V, VM> {
    public int serviceType;
    public RelativeLayout tipsLayout;
    public TextView tipsText;
    public ImageView tipsIcon;
    public ImageView statusIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent carries no service type.
        serviceType = getIntent().getIntExtra("service_type", 0);
        observeTips();
        observeAlgoList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 means the intent has no expire status, in which case the banner is hidden and tips
        // are not fetched at all.
        int status = getIntent().getIntExtra("smart_expire_status", -1);
        getIntent().getStringExtra("smart_expire_tips");
        if (status == -1) {
            hideTips();
        } else {
            viewModel.fetchTips(serviceType);
        }
        // The algorithm list is requested on every resume, whatever the expire status.
        viewModel.fetchAlgoList(serviceType);
    }

    public final void observeAlgoList() {
        // Observing with this activity as owner ties delivery to its lifecycle; viewModel must
        // exist, so these run only after super.onCreate.
        viewModel.algoListLiveData.observe(this, response -> {
            updateStatusIcon(response);
        });
    }

    public final void observeTips() {
        viewModel.tipsLiveData.observe(this, tips -> {
            showTips(tips);
        });
    }

    private void updateStatusIcon(GetAlgoListResponse response) {
        if (statusIcon == null) {
            return;
        }
        if (response == null) {
            statusIcon.setVisibility(View.GONE);
            return;
        }
        // A null response (request failure) and a non-zero code both hide the icon.
        if (response.code != 0) {
            statusIcon.setVisibility(View.GONE);
            return;
        }
        // The icon shows only when conf_status is exactly 2; for example a conf_status of 1 hides
        // it.
        statusIcon.setVisibility(response.getData().getConf_status() == 2 ? View.VISIBLE : View.GONE);
    }

    private void showTips(ResponseSmartTipsBean bean) {
        if (bean == null) {
            hideTips();
            return;
        }
        // A server-side error hides the banner and toasts the server's message instead.
        if (bean.code != 0) {
            hideTips();
            ToastUtils.showMessage(bean.getMsg());
            return;
        }
        if (tipsLayout != null) {
            // The banner is made visible first and then hidden again if the tip text turns out
            // empty, so an empty tip leaves it GONE.
            tipsLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getData().getTips())) {
                hideTips();
            } else {
                tipsText.setText(bean.getData().getTips());
            }
        }
    }

    public void hideTips() {
        if (tipsLayout != null) {
            tipsLayout.setVisibility(View.GONE);
        }
    }
}
