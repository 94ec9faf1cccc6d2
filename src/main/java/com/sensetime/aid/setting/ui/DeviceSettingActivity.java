/*
 * Shows and edits the settings of the device held in DeviceManager's currentDevice singleton.
 * onCreate fills each row from that device, wires its click or switch handler, and registers
 * observers on the view model's LiveData results. Most row handlers first check the same status
 * fields (online status 2, share status 2, sleep status 1) and then either show a toast, open a
 * child screen, or call the view model. Results come back through observers that update both the
 * row and the matching field of currentDevice. Child screens are started for result with numeric
 * request codes, and onActivityResult re-reads the changed field for each code.
 */
package com.sensetime.aid.setting.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityDeviceSettingBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestAngleBean;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.setting.dialog.AngleDialog;
import com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity;
import com.sensetime.aid.setting.ui.smart.DeviceSmartSettingActivity;
import com.sensetime.aid.thirdview.CenterTipDialog;

import app.analytics.PageTracker;

import app.util2.DeviceIdUtils;

import toast.ToastUtils;

import app.ui.status.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import device.DeviceManager;

import app.device.storage.SmartSettingLabels;
import com.sensetime.aid.senseface.videoplayer.BR;


public class DeviceSettingActivity extends BaseActivity<ActivityDeviceSettingBinding, DeviceSettingActivityViewModel> {

    /**
     * Result code set just before finishing after the device has been removed successfully.
     */
    private final static int RETRY = 100;
    /**
     * Removal confirmation dialog: created in removeCamera, dismissed by doRemoveCamera once
     * confirmed, and cleared in onDestroy.
     */
    public CenterTipDialog removeDialog;
    public String deviceId;
    /**
     * Which volume screen the next onlineStatus value opens: 0 from the microphone row, 1 from the
     * call-volume row, and -1 until either is tapped. It is passed on as the set_voice_type extra.
     */
    public int pendingSetting = -1;
    public AngleDialog angleDialog;
    /**
     * Last SD card data received on sdCardResult. It stays null until the first response and gates
     * openIdCardSetting.
     */
    public ResponseSdCardBean.Datadata sdCardData;

    /**
     * Treats streamResult as the removal outcome. A null response or a nonzero code shows a toast
     * and keeps the page open; code 0 sets RETRY and finishes.
     */
    private void onRemoveCameraResult(EmptyRsp baseResponse) {
        dismissLoading();
        if (baseResponse == null) {
            ToastUtils.showText("移除失败");
            return;
        }
        if (baseResponse.getCode() == 0) {
            ToastUtils.showText("移除后，该设备将从将您的设备列表中移除");
            setResult(RETRY);
            finish();
        } else {
            ToastUtils.showText(baseResponse.getMsg());
        }
    }

    /**
     * Error path of the same request: clears the loading spinner that doRemoveCamera showed, then
     * reports the throwable.
     */
    private void onRemoveCameraError(Throwable throwable) {
        dismissLoading();
        ToastUtils.showError(throwable);
    }

    /**
     * Confirm listener of the removal dialog. The spinner shown here is cleared by
     * onRemoveCameraResult or onRemoveCameraError. The isShowing check lets this run even after
     * the dialog has already closed.
     */
    private void doRemoveCamera() {
        showLoading();
        viewModel.loadStream(DeviceManager.getInstance().currentDevice, getActivityContext());
        if (removeDialog.isShowing()) {
            removeDialog.dismiss();
        }
    }

    private void openSmartSetting() {
        startActivity(new Intent(this, DeviceSmartSettingActivity.class));
    }

    private void openSpaceSetting() {
        // Share status 2 blocks this entry with the cant_setting toast. bindSpaceRow also disables
        // the row in that case, but this handler repeats the check itself.
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            ToastUtils.showTextRes(R.string.cant_setting);
            return;
        }

        // Request code 3: on return, onActivityResult copies space_name into the belongSpace row.
        startActivityForResult(new Intent(this, SpaceActivity.class), 3);
    }

    private void openBellVoiceSetting() {
        // Must be set before loadDevInfo, because the onlineStatus observer reads it when the
        // answer arrives.
        pendingSetting = 1;
        viewModel.loadDevInfo(DeviceManager.getInstance().currentDevice.getDevice_id());
    }

    private void openCameraInfo() {
        startActivity(new Intent(this, CameraInfoActivity.class));
    }

    private void openCameraName() {
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            ToastUtils.showTextRes(R.string.cant_setting);
            return;
        }
        Intent intent = new Intent(this, CameraNameActivity.class);
        // Request code 1: on return, the cameraName row is refreshed from alias_name.
        startActivityForResult(intent, 1);
    }

    private void openCloudRecordSetting() {
        // Request code 8: on return, the cloudRecordSet label is re-derived from
        // cloud_storage_setting.
        startActivityForResult(new Intent(this, CloudRecordSettingActivity.class), 8);
    }

    /**
     * Static because it reads only the DeviceManager singleton. It navigates through ARouter to
     * the phone check route and passes the device's mobile number as BUNDLE_PHONE. No result comes
     * back, so onResume re-reads the number instead.
     */
    public static void openPhoneVerification() {
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            ToastUtils.showTextRes(R.string.cant_setting);
            return;
        }

        ARouter.getInstance().build("/app/login/phonecheck").withAction("ACTION_CHECK_PHONE_BY_CODE")
                .withString("BUNDLE_PHONE",
                        DeviceManager.getInstance().currentDevice.getDevice_setting().getMobile())
                .navigation();
    }

    private void openUpgrade() {
        // The checks run in order: online status 2, share status 2, sleep status 1, then SD card.
        // The first one that fails picks the toast, and the rest are skipped.
        if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2) {
            ToastUtils.showTextRes(R.string.camera_offlane_cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            ToastUtils.showTextRes(R.string.cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            ToastUtils.showTextRes(R.string.camera_sleeping_cant_setting);
            return;
        }
        // SD card presence is read from the idCardSet row text set by updateSdCardState, not from
        // sdCardData. For example, a row showing the device_no_sdcard string blocks the upgrade
        // screen.
        if (getString(R.string.device_no_sdcard).equals(binding.idCardSet.getRightText().toString())) {
            ToastUtils.showText("请插入SD卡");
            return;
        }
        startActivity(new Intent(this, UpgradeActivity.class));
    }

    private void onAngleSelected(int angle) {
        // Dismisses the dialog first. A request goes out only when the chosen angle differs from
        // the stored device_setting.angle, so picking the current value changes nothing and shows
        // no spinner.
        angleDialog.dismiss();

        if (angle != DeviceManager.getInstance().currentDevice.device_setting.angle) {
            showLoading();
            RequestAngleBean requestAngleBean = new RequestAngleBean();
            requestAngleBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
            requestAngleBean.setAngle(angle);
            requestAngleBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
            // The answer arrives on angleResult; onAngleChanged clears the spinner and stores the
            // value.
            viewModel.setScreenAngle(requestAngleBean);
        }
    }

    private void showAngleDialog() {
        // Uses the same three checks as openUpgrade. After that, a fresh dialog is built on every
        // tap and replaces the previous angleDialog reference.
        if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2) {
            ToastUtils.showTextRes(R.string.camera_offlane_cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            ToastUtils.showTextRes(R.string.cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            ToastUtils.showTextRes(R.string.camera_sleeping_cant_setting);
            return;
        }

        angleDialog = new AngleDialog(getActivityContext());
        angleDialog.setListener(value -> onAngleSelected(value));
        angleDialog.show();
    }

    /**
     * 镜像设置结果
     */
    private void onAngleChanged(Integer o) {
        // Writes the returned angle into currentDevice before labelling, so the next
        // onAngleSelected compares against it. Angle 0 shows normal_camera; any other value shows
        // un_normal_camera.
        dismissLoading();
        DeviceManager.getInstance().currentDevice.getDevice_setting().angle = o;
        if (DeviceManager.getInstance().currentDevice.getDevice_setting().angle == 0) {
            binding.frameFlip.setRightText(getString(R.string.normal_camera));
        } else {
            binding.frameFlip.setRightText(getString(R.string.un_normal_camera));
        }
    }

    private void openIdCardSetting() {
        // Offline, shared and sleeping devices are stopped with a toast.
        if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2) {
            ToastUtils.showTextRes(R.string.camera_offlane_cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            ToastUtils.showTextRes(R.string.cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            ToastUtils.showTextRes(R.string.camera_sleeping_cant_setting);
            return;
        }

        // Before the first SD card response, or after a response without data, the tap does
        // nothing and shows no message.
        if (sdCardData == null) {
            return;
        }

        if (!sdCardData.isSd_card_exist()) {
            ToastUtils.showText("未发现SD卡，无法设置");
            return;
        }

        // Request code 6: on return, refreshStream asks for the SD card state again.
        startActivityForResult(new Intent(this, IdCardActivity.class), 6);
    }

    /**
     * SD卡更新
     */
    private void updateSdCardState(ResponseSdCardBean o) {
        // A null response hides the whole row. A response without data shows device_no_sdcard;
        // otherwise the exist flag picks the label. sdCardData is overwritten even with null,
        // which makes openIdCardSetting silent afterwards.
        if (o == null) {
            binding.idCardSet.setVisibility(View.GONE);
        } else {
            binding.idCardSet.setVisibility(View.VISIBLE);
            sdCardData = o.getData();
            if (sdCardData == null) {
                binding.idCardSet.setRightTextResource(R.string.device_no_sdcard);
                return;
            }
            if (sdCardData.isSd_card_exist()) {
                binding.idCardSet.setRightTextResource(R.string.device_has_sdcard);
            } else {
                binding.idCardSet.setRightTextResource(R.string.device_no_sdcard);
            }
        }

    }

    /**
     * 音量设置入口
     */
    private void openMicVoiceSetting() {
        // 0 marks the microphone volume for the onlineStatus observer.
        pendingSetting = 0;
        viewModel.loadDevInfo(DeviceManager.getInstance().currentDevice.getDevice_id());
    }

    /**
     * Observer of onlineStatus. Value 1 opens VoiceActivity with pendingSetting under request code
     * 5; any other value shows the offline toast. Example: tapping call volume sets pendingSetting
     * to 1, an answer of 1 then opens VoiceActivity with set_voice_type 1.
     */
    private void onVoiceTypeSelected(Integer integer) {
        if (integer == 1) {
            Intent intent = new Intent(this, VoiceActivity.class);
            intent.putExtra("set_voice_type", pendingSetting);
            startActivityForResult(intent, 5);
        } else {
            ToastUtils.showTextRes(R.string.camera_offlane_cant_setting);
        }
    }

    private void openSleepSetting() {
        // Only online and share status are checked here; a sleeping device can still open this
        // screen. Request code 7 refreshes the row on return.
        if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2) {
            ToastUtils.showTextRes(R.string.camera_offlane_cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            ToastUtils.showTextRes(R.string.cant_setting);
            return;
        }

        startActivityForResult(new Intent(this, SleepSettingActivity.class), 7);
    }


    /**
     * Restores the switch to the opposite of the blocked choice, then turns the listener back on.
     */
    private void revertLightSwitch(boolean checked) {
        binding.stateLight.setSwitchChecked(!checked);
        binding.stateLight.setListenerEnabled(true);
    }

    private void onLightSwitchChanged(boolean checked) {
        // On a blocked toggle, the listener is turned off before the 150 ms delayed reset. This
        // keeps the programmatic flip back from being handled as a new toggle.
        if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2) {
            ToastUtils.showTextRes(R.string.camera_offlane_cant_setting);
            binding.stateLight.setListenerEnabled(false);
            binding.stateLight.postDelayed(() -> revertLightSwitch(checked), 150);
            return;
        }

        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            ToastUtils.showTextRes(R.string.camera_sleeping_cant_setting);
            binding.stateLight.setListenerEnabled(false);
            binding.stateLight.postDelayed(() -> revertLightSwitchDelayed(checked), 150);
            return;
        }

        showLoading();
        // The listener stays off until onLightSettingResult runs, so no second request starts
        // while one is pending. The request sends 1 for on and 2 for off.
        binding.stateLight.setListenerEnabled(false);
        if (checked) {
            viewModel.setDeviceLight(DeviceManager.getInstance().currentDevice.getDevice_id(),
                    DeviceManager.getInstance().currentDevice.getSymphony_id(), 1);
        } else {
            viewModel.setDeviceLight(DeviceManager.getInstance().currentDevice.getDevice_id(),
                    DeviceManager.getInstance().currentDevice.getSymphony_id(), 2);
        }
    }

    /**
     * Code 0 stores 1 or 2 from the switch's current position. Any other code shows the server
     * message and flips the switch back. Both paths turn the listener back on.
     */
    private void onLightSettingResult(EmptyRsp o) {
        dismissLoading();
        if (o.getCode() == 0) {
            ToastUtils.showTextRes(R.string.light_status_set_success);
            DeviceManager.getInstance().currentDevice.device_setting.light_status = binding.stateLight.isSwitchOn() ? 1 : 2;
        } else {
            ToastUtils.showText(o.getMsg());
            binding.stateLight.setSwitchChecked(!binding.stateLight.isSwitchOn());
        }
        binding.stateLight.setListenerEnabled(true);
    }

    /**
     * Static; routes through ARouter to the cloud storage home and passes the current device_id.
     */
    public static void openStorageCloud() {
        ARouter.getInstance().build("/order/storagecloud/home").withString("device_id", DeviceManager.getInstance().currentDevice.device_id)
                .navigation();
    }

    /**
     * Watermark counterpart of revertLightSwitch: restores the blocked choice and re-enables the
     * listener.
     */
    private void revertWatermarkSwitch(boolean checked) {
        binding.videoWaterMark.setSwitchChecked(!checked);
        binding.videoWaterMark.setListenerEnabled(true);
    }

    /**
     * Same flow as onLightSwitchChanged, applied to the watermark switch. The request sends 1 for
     * on and 2 for off.
     */
    private void onWatermarkSwitchChanged(boolean checked) {
        if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2) {
            ToastUtils.showTextRes(R.string.camera_offlane_cant_setting);
            binding.videoWaterMark.setListenerEnabled(false);
            binding.videoWaterMark.postDelayed(() -> revertWatermarkSwitch(checked), 150);
            return;
        }

        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            ToastUtils.showTextRes(R.string.camera_sleeping_cant_setting);
            binding.videoWaterMark.setListenerEnabled(false);
            binding.videoWaterMark.postDelayed(() -> revertWatermarkSwitchDelayed(checked), 150);
            return;
        }

        showLoading();
        binding.videoWaterMark.setListenerEnabled(false);
        if (checked) {
            viewModel.setWaterMark(DeviceManager.getInstance().currentDevice.getDevice_id(),
                    DeviceManager.getInstance().currentDevice.getSymphony_id(), 1);
        } else {
            viewModel.setWaterMark(DeviceManager.getInstance().currentDevice.getDevice_id(),
                    DeviceManager.getInstance().currentDevice.getSymphony_id(), 2);
        }
    }

    /**
     * Same body as revertWatermarkSwitch; used by the sleeping branch.
     */
    private void revertWatermarkSwitchDelayed(boolean checked) {
        binding.videoWaterMark.setSwitchChecked(!checked);
        binding.videoWaterMark.setListenerEnabled(true);
    }

    /**
     * Success stores avwatermark_status as 1 or 2 and shows the open or close message for the
     * current position. Failure shows the matching fail message, then flips the switch back. The
     * failure text is chosen before the flip, so it names the attempted direction.
     */
    private void onWatermarkSettingResult(EmptyRsp baseResponse) {
        dismissLoading();
        if (baseResponse.getCode() == 0) {
            DeviceManager.getInstance().currentDevice.device_setting.avwatermark_status = binding.videoWaterMark.isSwitchOn() ? 1 : 2;
            if (binding.videoWaterMark.isSwitchOn()) {
                ToastUtils.showTextRes(R.string.water_mark_open);
            } else {
                ToastUtils.showTextRes(R.string.water_mark_close);
            }
        } else {
            if (binding.videoWaterMark.isSwitchOn()) {
                ToastUtils.showTextRes(R.string.water_mark_open_fail);
            } else {
                ToastUtils.showTextRes(R.string.water_mark_close_fail);
            }
            binding.videoWaterMark.setSwitchChecked(!binding.videoWaterMark.isSwitchOn());
        }
        binding.videoWaterMark.setListenerEnabled(true);
    }

    private void openSmartAlgo() {
        startActivity(new Intent(this, SmartAlgoActivationActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only when resultCode is RESULT_CANCELED; any other result code leaves every
        // row unchanged. Each branch below re-reads one field that the child screen is expected to
        // have written into currentDevice.
        if (resultCode != RESULT_CANCELED) return;
        DeviceManager.getInstance().currentDevice = DeviceManager.getInstance().currentDevice;
        if (requestCode == 1) {
            binding.cameraName.setRightText(DeviceManager.getInstance().currentDevice.alias_name);
        }
        if (requestCode == 2) {
            // The mobile number is shown through DeviceIdUtils.formatMobile, the same as in
            // bindPhoneRow and onResume.
            binding.contact.setRightText(DeviceIdUtils.formatMobile(DeviceManager.getInstance().currentDevice.device_setting.mobile));
        }
        if (requestCode == 3) {
            binding.belongSpace.setRightText(DeviceManager.getInstance().currentDevice.space_name);
        }
        if (requestCode == 5) {
            // Both volumes are shown as percentages; for example, voice 60 and call_voice 80 show
            // "60%" and "80%".
            binding.modulation.setRightText(DeviceManager.getInstance().currentDevice.device_setting.voice + "%");
            binding.callModulation.setRightText(DeviceManager.getInstance().currentDevice.device_setting.call_voice + "%");
        }

        if (requestCode == 7) {
            // Sleep status 1 shows open; any other value shows close.
            binding.sleepSetting.setRightTextResource(DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.status == 1 ? R.string.open : R.string.close);
        }

        if (requestCode == 8) {
            binding.cloudRecordSet.setRightTextResource(SmartSettingLabels.getStatusTextRes(DeviceManager.getInstance().currentDevice.device_setting.cloud_storage_setting.getStatus()));
        }
        if (requestCode == 6) {
            // For request code 6 the SD card state is requested again instead of read from a
            // cached field.
            refreshStream();
        }
    }

    /**
     * Builds the request from the device id and symphony id. The answer arrives on sdCardResult
     * and is handled by updateSdCardState, whose observer bindSdCardRow registers.
     */
    public final void refreshStream() {
        StreamBean streamBean = new StreamBean();
        streamBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        streamBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        viewModel.loadSdCard(streamBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        // Without a current device the method returns before binding any row or observer, and the
        // layout keeps its defaults. The other methods dereference currentDevice without checking.
        if (DeviceManager.getInstance().currentDevice == null) return;

        deviceId = DeviceManager.getInstance().currentDevice.device_id;
        // The bind methods register the angle, light, watermark, SD card and onlineStatus
        // observers. They all run before refreshStream, so the first SD card answer already has an
        // observer.
        bindDefaultRow();
        bindShareRow();
        bindSmartRow();
        bindAliasRow();
        bindPhoneRow();
        bindSpaceRow();
        bindInfoRow();
        bindLightRow();
        bindWatermarkRow();
        bindSleepRow();
        bindAngleRow();
        bindVoiceRow();
        bindCallVoiceRow();
        bindVoiceObserver();
        bindCloudStorageRow();
        bindSdCardRow();
        bindUpgradeRow();

        refreshStream();

        binding.ivBack.setOnClickListener(this::onBackClicked);
        //接口返回
        viewModel.streamResult.observe(this, this::onRemoveCameraResult);
        // Errors clear the spinner and report the throwable through onRemoveCameraError.
        viewModel.streamError.observe(this, this::onRemoveCameraError);
    }

    public final void bindSpaceRow() {
        // Share status 2 disables the row, but the click listener is still attached;
        // openSpaceSetting repeats the check.
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            binding.belongSpace.setItemEnabled(false);
        }
        binding.belongSpace.setOnItemClickListener(v -> openSpaceSetting());
        // The row starts with the space name taken from currentDevice.
        binding.belongSpace.setRightText(DeviceManager.getInstance().currentDevice.getSpace_name());
    }

    public final void bindShareRow() {
        binding.baseIntelligence.setOnItemClickListener(v -> openSmartAlgo());
    }

    public final void bindInfoRow() {
        binding.camearInfo.setOnItemClickListener(v -> openCameraInfo());
    }

    public final void bindVoiceObserver() {
        // The observed value decides whether a volume screen opens; see onVoiceTypeSelected.
        viewModel.onlineStatus.observe(this, integer -> onVoiceTypeSelected(integer));
    }

    public final void bindDefaultRow() {
        binding.cloudSetting.setOnItemClickListener(v -> openStorageCloud());
    }

    public final void bindSmartRow() {
        binding.moreIntelligence.setOnItemClickListener(v -> openSmartSetting());
    }

    public final void bindAliasRow() {
        // The alias is shown even when share status 2 disables the row.
        binding.cameraName.setRightText(DeviceManager.getInstance().currentDevice.getAlias_name());
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            binding.cameraName.setItemEnabled(false);
        }
        binding.cameraName.setOnItemClickListener(v -> openCameraName());
    }

    public final void bindCloudStorageRow() {
        // The label resource comes from SmartSettingLabels based on the cloud storage status;
        // onActivityResult code 8 repeats this.
        binding.cloudRecordSet.setRightTextResource(SmartSettingLabels.getStatusTextRes(
                DeviceManager.getInstance().currentDevice.device_setting.cloud_storage_setting.getStatus()));
        binding.cloudRecordSet.setOnItemClickListener(v -> openCloudRecordSetting());
    }

    public final void bindPhoneRow() {
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            binding.contact.setItemEnabled(false);
        }
        binding.contact.setOnItemClickListener(v -> openPhoneVerification());
        // The same formatting is applied again on each onResume.
        binding.contact.setRightText(DeviceIdUtils.formatMobile(DeviceManager.getInstance().currentDevice.getDevice_setting().getMobile()));
    }

    public final void bindUpgradeRow() {
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            binding.firmwareVersion.setItemEnabled(false);
        }
        binding.firmwareVersion.setOnItemClickListener(v -> openUpgrade());
        // Equal versions show the plain version without a dot. Otherwise the upgrade text and dot
        // appear; for example, ota 1.2 with software 1.1 shows "可升级到v1.2".
        if (DeviceManager.getInstance().currentDevice.ota_version.equals(DeviceManager.getInstance().currentDevice.software_version)) {
            binding.firmwareVersion.setRightText(DeviceManager.getInstance().currentDevice.ota_version);
            binding.firmwareVersion.setRightTextDot(false);
        } else {
            binding.firmwareVersion.setRightText("可升级到v" + DeviceManager.getInstance().currentDevice.ota_version);
            binding.firmwareVersion.setRightTextDot(true);
        }
    }

    public final void bindAngleRow() {
        // Angle 0 shows normal_camera; any other value shows un_normal_camera, the same rule as in
        // onAngleChanged.
        if (DeviceManager.getInstance().currentDevice.getDevice_setting().angle == 0) {
            binding.frameFlip.setRightText(getString(R.string.normal_camera));
        } else {
            binding.frameFlip.setRightText(getString(R.string.un_normal_camera));
        }
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            binding.frameFlip.setItemEnabled(false);
        }
        binding.frameFlip.setOnItemClickListener(v -> showAngleDialog());

        viewModel.angleResult.observe(this, this::onAngleChanged);
    }

    public final void bindSdCardRow() {
        // Both branches set the enabled state explicitly: share status 2 disables the row, any
        // other value enables it.
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            binding.idCardSet.setItemEnabled(false);
        } else {
            binding.idCardSet.setItemEnabled(true);
        }
        binding.idCardSet.setOnItemClickListener(v -> openIdCardSetting());
        viewModel.sdCardResult.observe(this, this::updateSdCardState);
    }

    public final void bindLightRow() {
        // light_status 1 starts the switch checked; any other value starts it unchecked.
        binding.stateLight.setSwitchChecked(DeviceManager.getInstance().currentDevice.device_setting.light_status == 1);
        binding.stateLight.setCallback(this::onLightSwitchChanged);

        viewModel.lightResult.observe(this, this::onLightSettingResult);
    }

    public final void bindWatermarkRow() {
        // Feature version 0 or 1 hides the watermark row, but its switch is still initialised and
        // its callback wired.
        if (DeviceManager.getInstance().currentDevice.device_setting.device_feature_version == 0 || DeviceManager.getInstance().currentDevice.device_setting.device_feature_version == 1) {
            binding.videoWaterMark.setVisibility(View.GONE);
        } else {
            binding.videoWaterMark.setVisibility(View.VISIBLE);
        }
        // avwatermark_status 1 starts the switch checked; any other value starts it unchecked.
        binding.videoWaterMark.setSwitchChecked(DeviceManager.getInstance().currentDevice.device_setting.avwatermark_status == 1);
        binding.videoWaterMark.setCallback(this::onWatermarkSwitchChanged);

        viewModel.settingResult.observe(this, this::onWatermarkSettingResult);
    }

    public final void bindSleepRow() {
        // Share status 2 disables the row; openSleepSetting checks the same field again on tap.
        if (DeviceManager.getInstance().currentDevice.getShare_status() == 2) {
            binding.sleepSetting.setItemEnabled(false);
        }
        binding.sleepSetting.setRightTextResource(DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.status == 1 ? R.string.open : R.string.close);
        binding.sleepSetting.setOnItemClickListener(v -> openSleepSetting());
    }

    public final void bindVoiceRow() {
        // The microphone volume tap goes through openMicVoiceSetting and the onlineStatus round
        // trip before any screen opens.
        binding.modulation.setRightText(DeviceManager.getInstance().currentDevice.getDevice_setting().voice + "%");
        binding.modulation.setOnItemClickListener(v -> openMicVoiceSetting());
    }

    public final void bindCallVoiceRow() {
        binding.callModulation.setRightText(DeviceManager.getInstance().currentDevice.getDevice_setting().call_voice + "%");
        // The call volume tap uses the same round trip, but with pendingSetting 1.
        binding.callModulation.setOnItemClickListener(v -> openBellVoiceSetting());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops both dialogs so neither outlives the activity's window.
        if (removeDialog != null) {
            removeDialog.dismiss();
            removeDialog = null;
        }
        if (angleDialog != null) {
            angleDialog.dismiss();
            angleDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses page tracking under the same page name that onResume resumes.
        PageTracker.pauseTracking(this, "App设备设置页");
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.resumeTracking(this, "App设备设置页");
        // The contact row is re-read on every resume, with the same null guard as onCreate, so a
        // number changed through the phone check route appears here.
        if (DeviceManager.getInstance().currentDevice != null)
            binding.contact.setRightText(DeviceIdUtils.formatMobile(DeviceManager.getInstance().currentDevice.device_setting.mobile));
    }


    public void removeCamera(View view) {
        // Builds a new dialog on each call; the field keeps only the latest one.
        removeDialog = new CenterTipDialog(getActivityContext());
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("设备移除须知");
        // Span 0 to 6 covers all six characters of the title.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        removeDialog.setTitleSpan(ssb);

        String tempString = getString(R.string.app_org_name);
        String content = "①设备历史数据遵循循环删除原则; \n" +
                "② 设备己购买的服务只在当前所属" + tempString +
                "下生效。后续绑定至其他" + tempString + "，不再享受己购买的服务。 \n\n";
        ssb = new SpannableStringBuilder();
        ssb.append("移除条件：");
        // Span 0 to 5 bolds the five-character heading.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("\n请确保设备不存在末完成的订单\n\n");
        ssb.append("移除结果：\n");
        // After the 5-character heading and the 17-character notice line, the text is 22 long.
        // Span 22 to 28 therefore bolds the second heading plus its newline.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The content starts at offset 28, and its length varies with the app_org_name string.
        ssb.append(content);
        ssb.append("点击确认移除，即表示您已阅读和同意以上信息。");
        // The closing sentence starts at 28 plus the content length and is 22 characters long, so
        // this span bolds the whole sentence.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 28 + content.length(), 28 + content.length() + 22,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        removeDialog.setContentSpan(ssb);
        removeDialog.setConfirmText("确认移除");
        // Confirming runs doRemoveCamera; the cancelable flag is set before the listener in the
        // same chain.
        removeDialog.setTipCancelable(false).setListener(this::doRemoveCamera);
        removeDialog.show();
    }

    private void onBackClicked(View view) {
        finish();
    }


    /**
     * Same body as revertLightSwitch; used by the sleeping branch of onLightSwitchChanged.
     */
    private void revertLightSwitchDelayed(boolean checked) {
        binding.stateLight.setSwitchChecked(!checked);
        binding.stateLight.setListenerEnabled(true);
    }

    @Override
    public int getVariableId() {
        // Layout binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_setting;
    }

    @Override
    public Class<DeviceSettingActivityViewModel> getViewModelClass() {
        return DeviceSettingActivityViewModel.class;
    }

}
