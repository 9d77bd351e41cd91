/*
 * Turns notifications off on the shadow NotificationManager before the app starts. It then creates
 * the PromotionService that the start asked for and checks that nothing is posted under id 1001,
 * the id the other promotion test reads its notification from.
 */
package tests.start;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.PromotionService;

/** No promotion notification while the user has turned notifications off. */
@RunWith(RobolectricTestRunner.class)
public class PromotionNotificationOffTest {

    private Phone phone;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        server.LocalServer.start();
        phone = new Phone();
        notifications = (NotificationManager) phone.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        phone.close();
        server.LocalServer.stop();
    }

    @Test
    public void noNotificationWhileNotificationsAreOff() {
        // Disabled before startAndAgree, so the setting is already in force when the service is
        // created.
        shadowOf(notifications).setNotificationsEnabled(false);
        phone.startAndAgree();
        // Only onCreate runs here, while the notification test also delivers a start command to
        // the service.
        Robolectric.buildService(PromotionService.class, phone.startedService(PromotionService.class)).create();
        assertNull(shadowOf(notifications).getNotification(1001));
    }
}
