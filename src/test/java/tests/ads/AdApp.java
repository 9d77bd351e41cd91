package tests.ads;

import android.app.Application;

import androidx.activity.ComponentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.sdk.login.QfqSdkManager;
import app.util12.PrefsStore;
import testing.Wait;

/** The app as the ad tests need it: privacy agreed, the SDK started against the local server, a screen. */
final class AdApp {

    private AdApp() {
    }

    /** Starts the ad SDK the way the launch page does (QfqSdkManager.initSdk) and waits for the signed-in result. */
    static Application started() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.saveBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(app);
        Wait.until("the SDK start result", () -> QfqSdkManager.getInstance().isInitialized());
        return app;
    }

    static ComponentActivity screen() {
        return Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }
}
