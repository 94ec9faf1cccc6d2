/*
 * Screen for creating a space under an organization passed in as JSON. onCreate sets up the
 * header, the name field and the listeners, decodes the org into the view model, and only then
 * registers for EventBus space events. The save button runs a throttle check and input validation
 * before asking the view model to add the space. A SpaceEvent of type 1 closes the screen, and the
 * view model's loading flag drives the progress dialog.
 */
package com.sensetime.aid.space.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.ActOrgSpaceAddBinding;
import com.sensetime.aid.space.viewmodel.SpaceAddViewModel;

import event.SpaceEvent;

import app.analytics.ClickThrottle;

import app.util2.JsonUtils;


import toast.ToastUtils;

import app.ui.status.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

@Route(path = "/organize/space/add")
public class OrgSpaceAddActivity extends BaseActivity<ActOrgSpaceAddBinding, SpaceAddViewModel> {

    /////////////////////////////////////////////////////////////////////
    // Override
    /////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initViews();
        initListeners();
        initOrgData();
        // Registration comes after the view model is set up and is undone in onDestroy, so space
        // events stop reaching a destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /////////////////////////////////////////////////////////////////////
    // init methods
    /////////////////////////////////////////////////////////////////////

    public final void initViews() {
        binding.header.setTitle(R.string.org_space_add);
        binding.header.setRightText(R.string.org_save_title);

        binding.editName.setHint(R.string.org_space_space_name_hint);
        // Length is capped only by the field; isInputValid checks for emptiness and spaces, not
        // length.
        binding.editName.setMaxLength(12);
    }

    public final void initListeners() {
        binding.header.setOnBackListener(this::finish);
        binding.header.setOnRightClickListener(this::onSaveClicked);
    }

    public final void initOrgData() {
        String json = getIntent().getStringExtra("org");
        OrgBean org = JsonUtils.fromJson(json, OrgBean.class);
        viewModel.org = org;
        // When parsing gives null, loading is never observed and the org label stays empty;
        // isInputValid then returns false for every save.
        if (viewModel.org == null) return;

        viewModel.loading.observe(this, this::onSaveStateChanged);
        binding.belongOrgText.setText(viewModel.org.getName());
    }

    /////////////////////////////////////////////////////////////////////
    // EventBus Methods
    /////////////////////////////////////////////////////////////////////

    @Subscribe
    public void onOrgSpaceEvent(SpaceEvent event) {
        if (event.getType() == 1) {
            finish();
        }
    }

    /////////////////////////////////////////////////////////////////////
    // Events
    /////////////////////////////////////////////////////////////////////

    private void onSaveClicked() {
        // A throttled tap is dropped before validation, so no request is built for it.
        if (ClickThrottle.isThrottled()) {
            return;
        }

        if (isInputValid()) {
            viewModel.addSpace(binding.editName.getText().toString());
        }
    }

    private void onSaveStateChanged(Boolean loading) {
        // Unboxes the Boolean, so the LiveData must only carry non-null values.
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /////////////////////////////////////////////////////////////////////
    // Inner methods
    /////////////////////////////////////////////////////////////////////

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_org_space_add;
    }

    @Override
    public Class<SpaceAddViewModel> getViewModelClass() {
        return SpaceAddViewModel.class;
    }

    /**
     * 输入的所有合法性检查
     */
    public final boolean isInputValid() {
        String spaceName = binding.editName.getText().toString();
        // A name made only of spaces is not empty and passes here, but the next check rejects it.
        if (TextUtils.isEmpty(spaceName)) {
            ToastUtils.showToast(R.string.org_space_name_no_blank);
            return false;
        }

        // Any space anywhere rejects the name with the same message as an empty one, e.g. "A B" or
        // "AB ".
        if (spaceName.contains(" ")) {
            ToastUtils.showToast(R.string.org_space_name_no_blank);
            return false;
        }

        // Fails without a toast when no org was parsed, so the save tap does nothing visible.
        return viewModel.org != null;
    }
}
