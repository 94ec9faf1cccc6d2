/*
 * Robolectric tests for the My tab: profile edits, account removal, per-organisation balances and
 * the about and help pages. Each test signs up a fresh phone number, opens the tab through
 * `myTab`, then clicks through the real screens and checks both what they show and what the
 * StandIns stores hold. Results reached through another screen are checked by reopening that
 * screen, so data that only lived in the UI would fail the test.
 */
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.sensetime.aid.my.about.AboutActivity;
import com.sensetime.aid.my.balance.BalanceActivity;
import com.sensetime.aid.my.help.HelpCenterActivity;
import com.sensetime.aid.my.terms.TermServiceActivity;
import com.sensetime.aid.my.user.activity.UserUnregisterActivity;
import com.sensetime.aid.ui.login.activity.LoginActivity;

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
import java.time.Duration;

import javax.imageio.ImageIO;

import app.api.AppConfig;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /**
     * A fresh driver per test; `tearDown` closes it so no session leaks into the next test.
     */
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
        // The tab is clicked only after start-up work has settled, so the fragment exists when it
        // is returned.
        app.settle();
        main.binding.tabMy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.myPageFragment;
    }

    @Test
    public void theProfileChangesShowAfterReload() throws Exception {
        MyPageFragment my = myTab("13900006101");
        // A new account's nickname ends in the phone's last four digits, and the phone shows with
        // its middle four digits masked.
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
        // An empty nickname is refused with a toast and the screen stays open.
        assertEquals("请输入1到20个字的昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        edit.binding.usernameEdit.setText("小明");
        // Settling before saving lets the text change be handled first.
        app.settle();
        edit.binding.header.rightTextView.performClick();
        AppDriver.await(edit::isFinishing);

        // sex: pick a sex, then the dialog's bottom text takes it
        app.settle();
        info.binding.sexView.performClick();
        SexDialog sex = (SexDialog) ShadowDialog.getLatestDialog();
        // Choosing a sex updates the profile right away; the dialog's bottom text then closes it.
        sex.binding.womenLayout.performClick();
        sex.binding.cancelText.performClick();
        assertEquals("女", info.binding.selectSexText.getText().toString());
        AppDriver.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // birthday
        app.settle();
        info.binding.birthdayView.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePickerDialog` months are zero-based, so month 4 is shown as 5, without zero
        // padding: 1990-5-7.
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
        // A real 40×40 PNG, so the upload has actual bytes whose length can be compared.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The album answers with the file's URI; the app then asks the system cropper for the same
        // image.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // An empty OK result ends the crop; the app then uploads the image and stores the returned
        // file URL as the avatar.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppDriver.await(() -> avatar().contains("/v1/platform/file/"));
        byte[] stored = StandIns.FILES.bytes(avatar());
        // Equal lengths show the stored file is the picked file, byte for byte in size.
        assertEquals(picked.length(), stored.length);

        // reload: a new profile screen shows what the stand-in keeps
        info.finish();
        app.settle();
        my.binding.headView.performClick();
        UserInfoActivity again = app.next(UserInfoActivity.class);
        AppDriver.await(() -> "小明".contentEquals(again.binding.nameSetText.getText()));
        assertEquals("女", again.binding.selectSexText.getText().toString());
        assertEquals("1990-5-7", again.binding.selectBirthdayText.getText().toString());
        // The avatar is loaded asynchronously, so the test waits until an image drawable is set.
        AppDriver.await(() -> again.binding.avatarImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void unregisteringAfterTheCountdownDeletesTheAccountAndOpensLogin() throws Exception {
        MyPageFragment my = myTab("13900006102");
        my.binding.headView.performClick();
        UserInfoActivity info = app.next(UserInfoActivity.class);
        info.binding.moreIcon.performClick();
        assertTrue(info.moreOptionsDialog.isShowing());
        info.moreOptionsDialog.getContentView().performClick();
        UserUnregisterActivity unregister = app.next(UserUnregisterActivity.class);
        // The confirm button starts disabled and counts down: after 5 s it reads 10 s left, so the
        // countdown began at 15.
        assertFalse(unregister.binding.confirmButton.isEnabled());
        assertTrue(unregister.binding.contentText.getText().toString().startsWith("注销账号须知"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("立即注销（10s）", unregister.binding.confirmButton.getText().toString());
        // Sixteen seconds in all, one more than the countdown, after which the button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(unregister.binding.confirmButton.isEnabled());

        unregister.binding.confirmButton.performClick();
        LoginActivity login = app.next(LoginActivity.class);
        // Confirming finishes both the unregister screen and the profile screen beneath it.
        assertTrue(unregister.isFinishing());
        assertTrue(info.isFinishing());
        // the account is gone at the stand-in: the phone is no longer registered
        app.settle();
        login.binding.etPhone.setText("13900006102");
        // A password login for the removed phone is answered with a not-registered toast.
        login.binding.etPassword.setText("Abcd1234");
        login.binding.btnLogin.performClick();
        AppDriver.await(() -> "该手机号尚未注册，请使用验证码登录/注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void balancesSaveEachInviteRightAndTheInfoPagesOpenTheirUrls() throws Exception {
        MyPageFragment my = myTab("13900006103");
        String second = StandIns.ORGS.addOrg("13900006103", "公司", 4);
        // The amount is in cents: 12345 is shown as ￥123.45.
        StandIns.PAY.setBalance("13900006103", second, 12345);
        my.binding.moneyView.performClick();
        BalanceActivity balances = app.next(BalanceActivity.class);
        RecyclerView list = balances.binding.pullListView.getContentView();
        // Three balance rows, with the new organisation at index 1.
        AppDriver.await(() -> list.getAdapter().getItemCount() == 3);
        View company = AppDriver.item(list, 1);
        assertEquals("公司", ((TextView) company.findViewById(R.id.tv_money_org_name)).getText().toString());
        assertEquals("￥123.45", ((TextView) company.findViewById(R.id.tv_money_number)).getText().toString());
        SwitchButton invite = company.findViewById(R.id.sw_money_invite_can_used);
        assertFalse(invite.isChecked());
        invite.performClick();
        // The switch writes the invite right through the view model, whose value becomes 1.
        AppDriver.await(() -> balances.viewModel.balances.getValue().get(1).getInvite_right() == 1);
        balances.finish();
        app.settle();
        my.binding.moneyView.performClick();
        BalanceActivity again = app.next(BalanceActivity.class);
        RecyclerView reloaded = again.binding.pullListView.getContentView();
        AppDriver.await(() -> reloaded.getAdapter().getItemCount() == 3);
        assertTrue(((SwitchButton) AppDriver.item(reloaded, 1).findViewById(R.id.sw_money_invite_can_used)).isChecked());
        // Only the clicked organisation changed; row 0 keeps its right off after reload.
        assertFalse(((SwitchButton) AppDriver.item(reloaded, 0).findViewById(R.id.sw_money_invite_can_used)).isChecked());
        again.finish();

        // about: the two links open the privacy policy and the user agreement
        app.settle();
        my.binding.aboutView.performClick();
        AboutActivity about = app.next(AboutActivity.class);
        Spanned links = (Spanned) about.binding.tvAboutTipLaw.getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        // One legal page URL serves both documents, differing only in the page parameter filled in
        // below.
        String legal = AppConfig.getBaseUrl() + "app-h5/legal?page=%s&app_id=" + AppConfig.getAppId();
        // The first link in the text opens the privacy page and the second the user agreement.
        spans[0].onClick(about.binding.tvAboutTipLaw);
        TermServiceActivity privacy = app.next(TermServiceActivity.class);
        assertTrue(shadowOf(privacy.binding.webView).getLastLoadedUrl().startsWith(String.format(legal, "privacy")));
        spans[1].onClick(about.binding.tvAboutTipLaw);
        TermServiceActivity protocol = app.next(TermServiceActivity.class);
        assertTrue(shadowOf(protocol.binding.webView).getLastLoadedUrl().startsWith(String.format(legal, "protocol")));

        // help: the page, and feedback submitted by the page's own script
        app.settle();
        my.binding.helpView.performClick();
        HelpCenterActivity help = app.next(HelpCenterActivity.class);
        assertTrue(shadowOf(help.binding.webView).getLastLoadedUrl().startsWith(AppConfig.getBaseUrl() + "app-h5/e2/help/center"));
        help.binding.tvOption.performClick();
        // The option button asks the page's own script to submit, rather than sending the form
        // itself.
        assertEquals("javascript:suggestSubmit()", shadowOf(help.binding.webView).getLastLoadedUrl());
        // the page's file input: images are picked from the album, other types are turned down at once
        WebChromeClient chrome = shadowOf(help.binding.webView).getWebChromeClient();
        ValueCallback<Uri[]> answer = uris -> { };
        // A non-image type returns false, so WebView cancels the chooser; an image type returns
        // true and opens the album.
        assertFalse(chrome.onShowFileChooser(help.binding.webView, answer, chooser("application/pdf")));
        assertTrue(chrome.onShowFileChooser(help.binding.webView, answer, chooser("image/*")));
        Intent album = shadowOf(help).getNextStartedActivity();
        // The started intent wraps an inner image request, the shape of a chooser intent.
        assertEquals("image/*", ((Intent) album.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /** What WebView hands the app for a file input that accepts this type. */
    private static WebChromeClient.FileChooserParams chooser(String type) {
        // Only the accept types matter to the app; `createIntent` returns null, so the intent
        // checked above is one the app builds itself.
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{type}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    private static String avatar() {
        // `String.valueOf` turns a missing avatar into the text "null", so the await polling it
        // never throws.
        return String.valueOf(user.UserManager.getInstance().getUserInfo().getAvatar());
    }
}
