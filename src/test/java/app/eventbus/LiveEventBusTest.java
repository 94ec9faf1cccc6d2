package app.eventbus;

import static org.junit.Assert.assertTrue;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.ui.main.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.LogUtils;
import events.MessageReceivedEvent;
import standin.StandIns;

/** An event on the bus reaches the main screen, which packs and uploads that day's log. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventBusTest {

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
    public void aLogRequestOnTheBusUploadsTheDaysLog() throws Exception {
        String phone = "13900001201";
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "我的家", 4);
        MainActivity main = app.next(MainActivity.class);
        String today = LogUtils.today();
        File dayDir = new File(LogUtils.getLogDirPath(main), today);
        AppDriver.await(dayDir::isDirectory);

        // as the MQTT service posts a log request from the cloud
        MessageReceivedEvent event = new MessageReceivedEvent();
        event.date = today;
        LiveEventBus.getInstance().post(event);

        AppDriver.await(() -> StandIns.HOME.uploadedLog(today + ".zip") != null);
        StringBuilder logs = new StringBuilder();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(StandIns.HOME.uploadedLog(today + ".zip")))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                logs.append(entry.getName()).append('\n')
                        .append(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(logs.toString(), logs.indexOf(today + ".log") >= 0 && logs.indexOf("|LOGIN|") >= 0);
    }
}
