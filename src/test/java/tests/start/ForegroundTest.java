package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import app.core.main.ui.notification.NotificationPermissionActivity;
import app.util10.CalendarUtils;

/**
 * The app's foreground events: the process lifecycle runs MyApplication.onForeground on each return
 * to the foreground; with notifications off it asks for them (once a day), and with no push SDK
 * registered nothing is shown; once they are on, it stops asking.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    private Phone phone;

    @Before
    public void setUp() {
        server.LocalServer.start();
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
        server.LocalServer.stop();
    }

    @Test
    public void comingBackToTheForegroundAsksForNotificationsUntilTheyAreOn() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) phone.context.getSystemService(Context.NOTIFICATION_SERVICE));
        notifications.setNotificationsEnabled(false);
        phone.startAndAgree();
        String today = CalendarUtils.formatNow("yyyy-MM-dd");
        assertEquals("asked on the start", today, MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        // the last ask was on another day
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "");

        phone.toBackground();
        assertEquals("", MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        phone.toForeground();
        assertEquals(today, MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        assertNull(phone.started(NotificationPermissionActivity.class));

        // turned on in the settings: the next return asks nothing, and no later one does
        notifications.setNotificationsEnabled(true);
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "");
        phone.toBackground();
        phone.toForeground();
        notifications.setNotificationsEnabled(false);
        phone.toBackground();
        phone.toForeground();
        assertEquals("", MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
    }
}
