/*
 * Follows the promotion notification from posting to dismissal. After the app start, the test
 * builds PromotionService from the intent the start sent and inflates the notification's
 * RemoteViews to read its title and text. It then feeds the notification's delete intent back to
 * the service as a second start. That start must store the swipe-away flag in MMKV and stop the
 * service, and once the service is destroyed no notification with id 1001 remains.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;

/** The promotion notification that the main screen's start posts. */
@RunWith(RobolectricTestRunner.class)
public class PromotionNotificationTest {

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

    /** Also: the swipe-away flag is kept in MMKV. */
    @Test
    public void theNotificationShowsAndSwipingItAwayStoresTheFlagAndStopsTheService() {
        phone.startAndAgree();
        Intent start = phone.startedService(PromotionService.class);
        // The first start has startId 1; the swipe-away below is delivered as startId 2 to the
        // same service instance.
        ServiceController<PromotionService> service = Robolectric.buildService(PromotionService.class, start).create().startCommand(0, 1);

        Notification notification = shadowOf(notifications).getNotification(1001);
        // RemoteViews.apply needs a parent, and the FrameLayout holds the inflated layout so that
        // its TextViews can be found by id.
        FrameLayout shown = new FrameLayout(phone.context);
        shown.addView(notification.contentView.apply(phone.context, shown));
        assertEquals("猜成语赢现金", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今日奖金已发放，点击领取>>", ((TextView) shown.findViewById(R.id.tv_desc)).getText().toString());

        // The delete intent is what fires when the notification is swiped away; its saved Intent
        // is replayed straight into onStartCommand.
        Intent swipedAway = shadowOf(notification.deleteIntent).getSavedIntent();
        service.get().onStartCommand(swipedAway, 0, 2);
        assertTrue(MMKV.defaultMMKV().decodeBool(PromotionService.unshowNotificationKey));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // isStoppedBySelf only records the stopSelf call, so destroy() runs the service's teardown
        // before the notification is checked.
        assertNull(shadowOf(notifications).getNotification(1001));
    }
}
