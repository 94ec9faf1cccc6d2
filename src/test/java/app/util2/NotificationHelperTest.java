/*
 * Drives the whole app through AppDriver, with the notification shadow reporting notifications as
 * disabled. A new account with one organisation reaches the main screen, which must show a
 * CommonDialog holding the not-open notification message. Each test creates a fresh driver in
 * setUp and closes it in tearDown, so no activity carries over.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.base.view.CommonDialog;
import com.sensetime.aid.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/** With notifications off, the main screen asks to turn them on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theMainScreenAsksToTurnNotificationsOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Set before sign-up so the state already holds when the main screen checks it.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        String phone = "13900001203";
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "我的家", 4);
        MainActivity main = app.next(MainActivity.class);
        // The dialog can appear only after asynchronous replies, so the main looper is run until
        // the latest dialog is a showing CommonDialog, for up to ten seconds.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(com.sensetime.aid.yunzhulao.R.string.dialog_notification_not_open),
                dialog.contentView.getText().toString());
    }
}
