package com.sensetime.aid.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.base.view.PhotoSelectorDialog;
import com.sensetime.aid.my.dialog.SexDialog;
import com.sensetime.aid.my.user.activity.UserInfoActivity;
import com.sensetime.aid.my.user.activity.UsernameEditActivity;
import com.sensetime.aid.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Signs up, opens the main screen and its My tab. */
    private MyPageFragment myTab(String phone) throws Exception {
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "我的家", 4);
        MainActivity main = app.next(MainActivity.class);
        app.settle();
        main.binding.tabMy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.myPageFragment;
    }

    @Test
    public void theProfileChangesShowAfterReload() throws Exception {
        MyPageFragment my = myTab("13900006101");
        AppDriver.await(() -> "用户6101".contentEquals(my.binding.nameText.getText()));
        assertEquals("139****6101", my.binding.phoneText.getText().toString());

        my.binding.headView.performClick();
        UserInfoActivity info = app.next(UserInfoActivity.class);
        AppDriver.await(() -> "用户6101".contentEquals(info.binding.nameSetText.getText()));

        // nickname: an empty one is refused, then a new one is saved
        info.binding.nameView.performClick();
        UsernameEditActivity edit = app.next(UsernameEditActivity.class);
        edit.binding.usernameEdit.setText("");
        edit.binding.header.rightTextView.performClick();
        assertEquals("请输入1到20个字的昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        edit.binding.usernameEdit.setText("小明");
        app.settle();
        edit.binding.header.rightTextView.performClick();
        AppDriver.await(edit::isFinishing);

        // sex: pick a sex, then the dialog's bottom text takes it
        app.settle();
        info.binding.sexView.performClick();
        SexDialog sex = (SexDialog) ShadowDialog.getLatestDialog();
        sex.binding.womenLayout.performClick();
        sex.binding.cancelText.performClick();
        assertEquals("女", info.binding.selectSexText.getText().toString());
        AppDriver.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // birthday
        app.settle();
        info.binding.birthdayView.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 4, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await(() -> "1990-5-7".contentEquals(info.binding.selectBirthdayText.getText()));

        // avatar from the album, cropped and uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app.settle();
        info.binding.headerView.performClick();
        PhotoSelectorDialog photos = (PhotoSelectorDialog) ShadowDialog.getLatestDialog();
        photos.binding.tvAddPicPhotos.performClick();
        File picked = File.createTempFile("album", ".png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppDriver.await(() -> avatar().contains("/v1/platform/file/"));
        byte[] stored = StandIns.FILES.bytes(avatar());
        assertEquals(picked.length(), stored.length);

        // reload: a new profile screen shows what the stand-in keeps
        info.finish();
        app.settle();
        my.binding.headView.performClick();
        UserInfoActivity again = app.next(UserInfoActivity.class);
        AppDriver.await(() -> "小明".contentEquals(again.binding.nameSetText.getText()));
        assertEquals("女", again.binding.selectSexText.getText().toString());
        assertEquals("1990-5-7", again.binding.selectBirthdayText.getText().toString());
        AppDriver.await(() -> again.binding.avatarImage.getDrawable() instanceof BitmapDrawable);
    }

    private static String avatar() {
        return String.valueOf(user.UserManager.getInstance().getUserInfo().getAvatar());
    }
}
