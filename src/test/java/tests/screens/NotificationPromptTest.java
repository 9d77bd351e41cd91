/*
 * Drives the notification prompt with notifications switched off. Tapping its button finishes the
 * dialog and starts the app's notification settings screen. Once the main looper's clock has
 * advanced, the guide activity is started. The guide is then built from that intent, checked for a
 * window that passes focus and touches through, and expected to finish on its own.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.main.R;
import app.core.main.ui.notification.NotificationGuideActivity;
import app.core.main.ui.notification.NotificationPermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {

    /**
     * With notifications off, the notification prompt (which a push SDK's initializer lets
     * the foreground open; the foreground route itself is tests.start.ForegroundTest) opens the
     * system settings and then the guide strip, which closes by itself.
     */
    @Test
    public void promptOpensTheSettingsThenTheGuide() {
        Application application = RuntimeEnvironment.getApplication();
        // The prompt's path under test depends on notifications being off, so the shadow
        // notification manager is told they are disabled before the dialog is built.
        shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity dialog = Robolectric.buildActivity(NotificationPermissionActivity.class,
                new Intent(application, NotificationPermissionActivity.class)).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", Session.nextStarted(application).getAction());
        // Advances the paused main looper's clock by 800 ms so that work posted with a delay runs,
        // such as starting the guide; the settings intent was already taken, so the next one read
        // is the guide's.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guideIntent = Session.nextStarted(application);
        assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup().get();
        int flags = guide.getWindow().getAttributes().flags;
        int passThrough = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Masking with both flags checks that each one is set, whatever other flags the window
        // carries; with only FLAG_NOT_FOCUSABLE set, the masked value would differ from
        // passThrough.
        assertEquals(passThrough, flags & passThrough);
        // Five seconds of looper time let the guide's timed close run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(guide.isFinishing());
    }
}
