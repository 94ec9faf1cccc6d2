package app.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/** The main screen's status bar: see-through over the banner tabs, white with dark icons on My. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static int uiFlags(Window window) {
        return window.getDecorView().getSystemUiVisibility();
    }

    @Test
    public void theMyTabHasAWhiteBarAndHomeASeeThroughOne() throws Exception {
        String phone = "13900001202";
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "我的家", 4);
        MainActivity main = app.mainScreen();
        Window window = main.getWindow();
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertTrue((uiFlags(window) & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);

        app.settle();
        main.binding.tabMy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, window.getStatusBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, uiFlags(window)
                & (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));

        app.settle();
        main.binding.tabHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, uiFlags(window)
                & (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
    }
}
