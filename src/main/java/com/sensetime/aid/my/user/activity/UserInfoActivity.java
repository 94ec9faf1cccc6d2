/*
 * Profile screen that shows and edits nickname, birthday, sex and avatar. Each onResume refetches
 * the user info; the loaded bean goes into UserManager, and its four editable fields are copied
 * into UserInfoStore's userInfo, the object sent on every update. Edits change the store first and
 * send it through viewModel.updateInfo. On result 1 the value is copied into UserManager;
 * otherwise the store field is restored from UserManager. The avatar goes from camera or gallery,
 * through cropping into the avatar file, to upload. The uploaded URL then arrives on avatarUrl and
 * is saved like the other fields.
 */
package com.sensetime.aid.my.user.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.sensetime.aid.base.view.CommonDialog;
import com.sensetime.aid.base.view.PhotoSelectorDialog;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.user.UserInfoBean;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.databinding.ActUserInfoBinding;
import com.sensetime.aid.my.dialog.SexDialog;
import com.sensetime.aid.my.user.viewmodel.UserInfoViewModel;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import popup.OptionPickerDialog;

import app.util2.DateFormatter;
import app.util2.FileUtils;
import app.util2.ActivityUtil;
import app.util2.PermissionUtils;

import app.ui.status.ImageLoader;
import app.ui.status.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.UserManager;

import cache.UserInfoStore;

import event.FinishMainEvent;
import event.LoginEvent;


import toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity<ActUserInfoBinding, UserInfoViewModel> {

    /**
     * Values kept in pendingAction so the permission callback knows whether to reopen the camera
     * or the album.
     */
    public final int modeCamera = 1;
    public final int modeAlbum = 2;

    /**
     * Set before any permission check, and read in onRequestPermissionsResult to resume the chosen
     * action once access is granted.
     */
    public int pendingAction;
    /**
     * The camera path checks all three; the album path checks only the two storage permissions.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Menu opened from the more icon; its option starts the unregister screen.
     */
    public OptionPickerDialog moreOptionsDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        initViews();
        initClickListeners();
        observeViewModel();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. Registration and removal must stay balanced.
        EventBus.getDefault().register(this);
    }

    public final void observeViewModel() {
        // 用户信息
        viewModel.userInfo.observe(this, this::onUserInfoLoaded);
        // 头像选择
        viewModel.avatarUrl.observe(this, this::onAvatarSelected);
    }

    public final void initViews() {
        binding.header.setTitle(R.string.my_user_info);
        // 更多的操作
        moreOptionsDialog = new OptionPickerDialog(getActivityContext());
        moreOptionsDialog.setOnOptionClickListener(this::onUnregisterClick);
    }

    public final void initClickListeners() {
        // 后退监听
        binding.header.setOnBackListener(this::finish);
        // 头像
        binding.headerView.setOnClickListener(this::onPhotoClick);
        // 昵称
        binding.nameView.setOnClickListener(this::onUsernameClick);
        // 生日
        binding.birthdayView.setOnClickListener(this::onBirthdayClick);
        // 性别
        binding.sexView.setOnClickListener(this::onSexClick);
        // 修改密码
        binding.changePasswordView.setOnClickListener(UserInfoActivity::onChangePasswordClick);
        // 更多操作
        binding.moreIcon.setOnClickListener(this::onAvatarClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the screen after returning from the nickname edit
        // screen or anywhere else.
        viewModel.fetchUserInfo();
    }

    private void onUserInfoLoaded(UserInfoBean info) {
        // A null result is ignored, so the screen keeps the values it last showed.
        if (info == null) {
            return;
        }
        //保存用户信息
        UserManager.getInstance().saveUserInfo(info);

        // These four fields are copied so the store object later sent by updateInfo starts from
        // the server values.
        UserInfoStore.getInstance().userInfo.setBirthday(info.birthday);
        UserInfoStore.getInstance().userInfo.setSex(info.sex);
        UserInfoStore.getInstance().userInfo.setNick_name(info.nick_name);
        UserInfoStore.getInstance().userInfo.setAvatar(info.avatar);

        // showUserInfo reads back from UserManager, so it shows what saveUserInfo just stored.
        showUserInfo();
    }

    private void onAvatarSelected(String url) {
        // An empty URL sends no update.
        if (!TextUtils.isEmpty(url)) {
            saveAvatar(url);
        }
    }

    public final void showUserInfo() {
        if (UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        binding.nameSetText.setText(UserManager.getInstance().getUserInfo().nick_name);
        showBirthday(UserManager.getInstance().getUserInfo().birthday);
        showSex(UserManager.getInstance().getUserInfo().sex);
        loadAvatar(UserManager.getInstance().getUserInfo().avatar);
    }

    public final void loadAvatar(String url) {
        ImageLoader.loadWithPlaceholder(getActivityContext(), binding.avatarImage, url, R.mipmap.my_light_switch);
    }

    public final void showBirthday(String birthday) {
        if (!TextUtils.isEmpty(birthday)) {
            binding.selectBirthdayText.setText(birthday);
        } else {
            // An empty or null birthday shows the please-select prompt instead.
            binding.selectBirthdayText.setText(getString(R.string.please_sellect));
        }
    }

    public final void showSex(int sex) {
        // Value 1 shows 男 and 2 shows 女; 0 or any other value shows the please-select prompt.
        if (sex == 1 || sex == 2) {
            binding.selectSexText.setText(sex == 1 ? "男" : "女");
        } else {
            binding.selectSexText.setText(getString(R.string.please_sellect));
        }
    }

    public static void onChangePasswordClick(View v) {
        // The cached phone number goes to the captcha screen together with the change-password
        // action.
        String userName = UserManager.getInstance().getUserInfo().phone_num;
        ARouter.getInstance()
                .build("/app/login/precaptcha")
                .withAction("ACTION_LOGIN_GET_CAPTCHA_CHANGE_PWD")
                .withString("phone", userName)
                .navigation();
    }

    private void onPhotoClick(View v) {
        showPhotoSelector();
    }

    private void onUsernameClick(View v) {
        ActivityUtil.startActivity(this, UsernameEditActivity.class);
    }

    private void onBirthdayClick(View v) {
        showBirthdayPicker();
    }

    private void onSexClick(View v) {
        showSexPicker();
    }

    private void onAvatarClick(View v) {
        moreOptionsDialog.show(v);
    }

    private void onUnregisterClick() {
        ActivityUtil.startActivity(this, UserUnregisterActivity.class);
    }

    public final void showPhotoSelector() {
        PhotoSelectorDialog dialog = new PhotoSelectorDialog(UserInfoActivity.this);
        dialog.setListener(new PhotoSelectorDialog.SelectionListener() {
            @Override
            public void onSelect(int actionId) {
                // Action 1 is the camera and action 2 the album. The mode is stored before any
                // permission request so the result callback can resume it.
                if (actionId == 1) {
                    pendingAction = modeCamera;
                    if (PermissionUtils.hasPermissions(permissions)) {
                        openCameraIfGranted();
                    } else {
                        checkPermissionsFor();
                    }
                } else if (actionId == 2) {
                    pendingAction = modeAlbum;
                    if (PermissionUtils.hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        openGalleryIfGranted();
                    } else {
                        checkPermissionsFor();
                    }
                }
                // The dialog closes once an action is chosen, whether or not a permission request
                // follows.
                dialog.cancel();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        }).setCancelableFlag(true).show();
    }

    public final void showSexPicker() {
        SexDialog dialog = new SexDialog(this);
        dialog.setCallback(new SexDialog.SexCallback() {
            @Override
            public void onSexSelected(int sex) {
                if (sex != 1 && sex != 2 && sex == 3) {
                    showSex(dialog.getSex());
                    saveSex(dialog.getSex());
                    dialog.cancel();
                }
            }
        }).setCancelableFlag(true).show();

        // Runs after show so the dialog is marked with the currently stored sex.
        if (UserManager.getInstance().getUserInfo() != null) {
            dialog.selectSex(UserManager.getInstance().getUserInfo().getSex());
        }
    }

    /**
     * Requests the whole permission array with request code 115 and a rationale string. Returns
     * false when a request was made and true when everything is already held. Results arrive in
     * onRequestPermissionsResult, not in the empty callback.
     */
    public final boolean checkPermissionsFor() {
        if (!PermissionUtils.hasPermissions(this.permissions)) {
            PermissionUtils.requestPermissions(this,
                    UserInfoActivity::doNothing,
                    this.permissions,
                    115,
                    R.string.rationale_init);
            return false;
        }
        return true;
    }

    public final void openCameraIfGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri imageUri = FileProvider.getUriForFile(UserInfoActivity.this, getPackageName() + ".fileProvider", new File(FileUtils.getAvatarPath(UserInfoActivity.this)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            // Older versions accept a plain file URI to the same avatar file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FileUtils.getAvatarPath(UserInfoActivity.this))));
        }
        // Code 111 makes onActivityResult crop the captured photo in place.
        startActivityForResult(intent, 111);
    }

    public final void openGalleryIfGranted() {
        // Code 112 makes onActivityResult copy the picked image into the avatar file before
        // cropping.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 112);
    }

    /**
     * 显示选择生日
     */
    public final void showBirthdayPicker() {
        String date = null;
        // Year 0 marks that no birthday was parsed, which triggers the today fallback below.
        int year = 0, month = 0, day = 1;
        UserInfoBean infoBean = UserManager.getInstance().getUserInfo();
        if (infoBean != null) {
            date = UserManager.getInstance().getUserInfo().getBirthday();
            String y, m, d;
            if (!TextUtils.isEmpty(date)) {
                // Expects year-month-day with dashes and more than seven characters. For example,
                // "1990-5-12" gives year 1990, month 4 (DatePicker counts months from 0) and day
                // 12. A month of 0 would become -1, so it is clamped to 0.
                if (date.contains("-") && date.length() > 7) {
                    y = date.substring(0, date.indexOf("-"));
                    m = date.substring(date.indexOf("-") + 1, date.lastIndexOf("-"));
                    d = date.substring(date.lastIndexOf("-") + 1);
                    year = Integer.parseInt(y);
                    month = Integer.parseInt(m) - 1;
                    day = Integer.parseInt(d);
                    if (month < 0) {
                        month = 0;
                    }
                }
            }
        }
        // With no usable birthday, the picker opens on today's date as seen in the GMT+8 zone.
        if (year == 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            Date now = new Date();
            c.setTime(now);
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        new DatePickerDialog(this, (view, y, m, d) -> onBirthdaySet(view, y, m, d), year, month, day).show();
    }

    private void onBirthdaySet(DatePicker view, int year, int month, int day) {
        // DatePicker中月份是从0开始的，所以实际的时候需要 + 1 处理
        month = month + 1;
        // An invalid date shows an error toast and saves nothing.
        boolean check = DateFormatter.isInvalidDate(year, month, day);
        if (check) {
            ToastUtils.showToast(R.string.user_info_birthday_error);
            return;
        }
        // Parts are joined without zero padding, so 1990, 5, 3 become "1990-5-3".
        String birthday = year + "-" + month + "-" + day;
        saveBirthday(birthday);
    }

    public final void saveSex(int sex) {
        // Sex 0 means no choice, so no update is sent.
        if (sex == 0) {
            return;
        }
        UserInfoStore.getInstance().userInfo.setSex(sex);
        // The store field is changed first and the whole store object is sent. onSexUpdated then
        // commits the value or rolls it back.
        viewModel.updateInfo(UserInfoStore.getInstance().userInfo, (result) -> onSexUpdated(sex, result));
    }

    public static void onSexUpdated(int sex, int result) {
        // Result 1 commits the value to UserManager. Any other result restores the store field
        // from UserManager, so the two agree again.
        if (result == 1) {
            UserManager.getInstance().getUserInfo().setSex(sex);
        } else {
            UserInfoStore.getInstance().userInfo.setSex(UserManager.getInstance().getUserInfo().getSex());
        }
    }

    //选择生日后点击 -> 保存生日
    public final void saveBirthday(String birthday) {
        UserInfoStore.getInstance().userInfo.setBirthday(birthday);
        // Same pattern as saveSex. The label changes only after success, in onBirthdayUpdated.
        viewModel.updateInfo(UserInfoStore.getInstance().userInfo, (result) -> onBirthdayUpdated(birthday, result));
    }

    private void onBirthdayUpdated(String birthday, int result) {
        if (result == 1) {
            UserManager.getInstance().getUserInfo().setBirthday(birthday);
            showBirthday(birthday);
        } else {
            UserInfoStore.getInstance().userInfo.setBirthday(UserManager.getInstance().getUserInfo().getBirthday());
        }
    }

    public final void saveAvatar(String avatarPath) {
        UserInfoStore.getInstance().userInfo.setAvatar(avatarPath);
        // Called with the uploaded URL from avatarUrl. The image view changes only after the
        // update succeeds.
        viewModel.updateInfo(UserInfoStore.getInstance().userInfo, (result) -> onAvatarUpdated(avatarPath, result));
    }

    private void onAvatarUpdated(String avatarPath, int result) {
        if (result == 1) {
            loadAvatar(avatarPath);
            UserManager.getInstance().getUserInfo().setAvatar(avatarPath);
        } else {
            UserInfoStore.getInstance().userInfo.setAvatar(UserManager.getInstance().getUserInfo().getAvatar());
        }
    }

    private void onPermissionDialogConfirm(Dialog dialog) {
        // Opens this app's system settings so permissions can be granted there, then closes the
        // dialog.
        ActivityUtil.openAppSettings(getActivityContext());
        dialog.dismiss();
    }

    public static void onPermissionDialogCancel(Dialog dialog) {
        dialog.cancel();
    }

    /**
     * The request code is not checked. The camera needs all three permissions; the album needs
     * only the two storage ones.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // With all three permissions held, resume whichever action is pending.
        if (PermissionUtils.hasPermissions(this.permissions)) {
            if (pendingAction == modeCamera) {
                openCameraIfGranted();
                return;
            }
            if (pendingAction == modeAlbum) {
                openGalleryIfGranted();
                return;
            }
        }

        // Storage alone is enough for the album even when the camera was denied.
        if (pendingAction == modeAlbum && PermissionUtils.hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            openGalleryIfGranted();
            return;
        }

        // Reached when the pending action still lacks what it needs, so the user is offered the
        // app settings.
        if (!PermissionUtils.hasPermissions(this.permissions)) {
            new CommonDialog.Builder()
                    .setTitle(R.string.dialog_title)
                    .setContent(R.string.user_info_permission_tips)
                    .setContinue(R.string.dialog_confirm, UserInfoActivity.this::onPermissionDialogConfirm)
                    .setAbandon(R.string.cancel, UserInfoActivity::onPermissionDialogCancel)
                    .build(getActivityContext())
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed step stops the chain and leaves the avatar file as it is. Because
        // of this return, the base class sees only successful results.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 111:
                // The camera wrote straight into the avatar file, so the crop can read it there.
                cropImage();
                break;
            case 112:
                // Copying into the avatar file means the crop step reads and writes the same file
                // for both sources.
                Intent intent = data;
                String uri = intent.getData().toString();
                FileUtils.copyUriToFile(UserInfoActivity.this, uri, new File(FileUtils.getAvatarPath(UserInfoActivity.this)));
                cropImage();
                break;
            case 114:
                if (data != null) {
                    // The crop has overwritten the avatar file; its upload URL comes back through
                    // viewModel.avatarUrl.
                    onCropResult();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void cropImage() {
        //裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 180);
        intent.putExtra("outputY", 180);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(UserInfoActivity.this, getPackageName() + ".fileProvider", new File(FileUtils.getAvatarPath(UserInfoActivity.this)));
            // The crop app both reads and overwrites the file, so both grants are added.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(new File(FileUtils.getAvatarPath(UserInfoActivity.this)));
        }
        intent.setData(imageUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 114);
    }

    public void onCropResult() {
        // 当允许用户编辑头像时，可在此获取到截取后的图片
        viewModel.uploadAvatar(FileUtils.getAvatarPath(this), FileUtils.getAvatarFileName());
    }

    /**
     * Needs the EventBus registration made in onCreate.
     */
    @Subscribe
    public void onFinishMainEvent(FinishMainEvent event) {
        finish();
    }

    @Override
    public Class<UserInfoViewModel> getViewModelClass() {
        return UserInfoViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_user_info;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, the bus holds no reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Only type 5 closes the screen; other login events are ignored.
        if (event.getType() == 5) {
            finish();
        }
    }

    /**
     * Empty callback for the permission request, because results are handled in
     * onRequestPermissionsResult.
     */
    public static void doNothing() {

    }
}
