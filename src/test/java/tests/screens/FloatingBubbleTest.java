/*
 * Checks that a feedback bubble appears on each screen once the stored clicked flag is set and the
 * user has signed in. A tap on the bubble opens the feedback page, and the same bubble view is
 * then found on a second screen. tearDown clears the manager's static instance by reflection.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.nativead.floatview.FloatWindowView;
import app.floating.FloatingWindowManager;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleTest {

    private Application application;

    @Before
    public void setUp() {
        server.LocalServer.start();
        // a Kuaishou ad was clicked in an earlier session, which earns the feedback bubble
        MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
        // The flag must be stored before signing in, because the bubble's showing is checked
        // during the sign-in flow.
        application = Session.signIn();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.LocalServer.stop();
        // All tests share one process here: the bubble this test built is dropped with its manager.
        Field instance = FloatingWindowManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null drops the manager and the bubble view it holds.
        instance.set(null, null);
    }

    /**
     * Only the direct children of the content view are searched. The first FloatWindowView found
     * is returned, or null if there is none.
     */
    private static FloatWindowView bubble(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                return (FloatWindowView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static void tap(View view) {
        // A down at 0 ms and an up at 50 ms on the same point (5, 5) make a tap and not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Once the SDK has signed in, every screen shows the feedback bubble; a tap opens the feedback page. */
    @Test
    public void bubbleTapOpensTheFeedbackPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FloatWindowView bubble = bubble(page.findViewById(android.R.id.content));
        assertNotNull(bubble);

        tap(bubble);
        Intent feedback = Session.nextStarted(application);
        // The intent's string form is the failure message, so a wrong page shows what was started
        // instead.
        assertTrue(String.valueOf(feedback), feedback.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // View does not override equals, so this checks that the second screen holds the same
        // bubble instance.
        assertEquals(bubble, bubble(second.findViewById(android.R.id.content)));
    }
}
