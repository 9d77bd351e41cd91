package tests.withdraw;

import android.app.Application;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

import ads.sdk.AdSdkInitializer;
import app.sdk.login.QfqSdkManager;
import app.util12.PrefsStore;
import testing.Wait;

/**
 * The app as the withdraw, account and share screens find it: privacy agreed, the SDK started
 * against the local server (QfqSdkManager.initSdk, as the launch page does) and the device signed in.
 */
final class App {

    private App() {
    }

    static Application signedIn() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.saveBoolean(app, "HAS_SHOW_PRIVACY", true);
        // Robolectric makes a new Application for each test but keeps the app's static fields; the
        // mediation SDK is started once per process, so its flag is cleared as a new process has it.
        Field started = AdSdkInitializer.class.getDeclaredField("initialized");
        started.setAccessible(true);
        started.setBoolean(null, false);
        QfqSdkManager.getInstance().initSdk(app);
        Wait.until("the SDK start", () -> QfqSdkManager.getInstance().isInitialized());
        return app;
    }
}
