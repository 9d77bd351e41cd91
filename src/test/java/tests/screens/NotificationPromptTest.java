package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.startup.InitializationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.main.R;
import app.core.main.ui.notification.NotificationGuideActivity;
import app.core.main.ui.notification.NotificationPermissionActivity;
import cn.talrolor.promotion.application.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {

    private MyApplication application;

    @Before
    public void setUp() {
        application = (MyApplication) RuntimeEnvironment.getApplication();
        // A push SDK registers its initializer with androidx.startup, as the prompt looks for it.
        ProviderInfo startup = new ProviderInfo();
        startup.packageName = application.getPackageName();
        startup.name = InitializationProvider.class.getName();
        startup.authority = application.getPackageName() + ".androidx-startup";
        startup.metaData = new Bundle();
        startup.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
        shadowOf(application.getPackageManager()).addOrUpdateProvider(startup);
    }

    private void notifications(boolean on) {
        shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(on);
    }

    private String nextStartedClass() {
        Intent next = Session.nextStarted(application);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /**
     * Job 6: while notifications are off, coming to the foreground asks for them once a day; the
     * prompt opens the system settings and then the guide strip, which closes by itself.
     */
    @Test
    public void foregroundAsksForNotificationsOnceADay() {
        notifications(false);
        // what ProcessLifecycleOwner calls on ON_START
        application.onForeground();
        Intent prompt = Session.nextStarted(application);
        assertEquals(NotificationPermissionActivity.class.getName(), prompt.getComponent().getClassName());
        application.onForeground();
        assertNull(Session.nextStarted(application));

        Activity dialog = Robolectric.buildActivity(NotificationPermissionActivity.class, prompt).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", Session.nextStarted(application).getAction());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guideIntent = Session.nextStarted(application);
        assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup().get();
        int flags = guide.getWindow().getAttributes().flags;
        int passThrough = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        assertEquals(passThrough, flags & passThrough);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(guide.isFinishing());
    }

    /** With notifications on, nothing is asked. */
    @Test
    public void nothingIsAskedWhenNotificationsAreOn() {
        notifications(true);
        application.onForeground();
        assertNull(nextStartedClass());
    }
}
