package tests.screens;

import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.robolectric.RuntimeEnvironment;

import ad.core.AdSdk;
import ads.sdk.AdSdkInitializer;
import app.ads3.RiskDeviceManager;
import app.sdk.login.QfqSdkManager;
import app.util12.PrefsStore;
import testing.Wait;

import static org.robolectric.Shadows.shadowOf;

/** What the screens of this package rest on: a user who agreed to the privacy terms and is signed in. */
final class Session {

    private Session() {
    }

    /** The privacy agreement as PrivacyActivity stores it, then the SDK start the splash makes after it. */
    static Application signIn() {
        Application app = RuntimeEnvironment.getApplication();
        // All tests share one process here, while each test's main looper drops what was still
        // waiting on it: the mediation SDK's once-per-process start flag and a device check still
        // waiting since an earlier test are cleared, as a new process would have them.
        try {
            Field started = AdSdkInitializer.class.getDeclaredField("initialized");
            started.setAccessible(true);
            started.setBoolean(null, false);
            Field checking = RiskDeviceManager.class.getDeclaredField("checking");
            checking.setAccessible(true);
            checking.setBoolean(AdSdk.getLoginCallback(), false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PrefsStore.saveBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(app);
        Wait.until("the SDK sign-in", () -> QfqSdkManager.getInstance().isInitialized());
        return app;
    }

    /** A device time zone in which it is now the given hour of the day. */
    static void localHourNow(int hour) {
        int offset = hour - Instant.now().atZone(ZoneOffset.UTC).getHour();
        if (offset < -12) {
            offset += 24;
        } else if (offset > 14) {
            offset -= 24;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
    }

    /** The latest activity started (Robolectric hands them out newest first). */
    static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }
}
