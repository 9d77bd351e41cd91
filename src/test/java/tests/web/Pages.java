package tests.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import ad.core.AdSdk;
import app.sdk.login.QfqSdkManager;
import app.util12.PrefsStore;
import testing.Wait;

/** What the web page tests share: signing in, the screen a page is opened from, the X5 view's page. */
final class Pages {

    private Pages() {
    }

    /**
     * Signs in as the app does once the privacy terms are agreed: the SDK starts, binds the user and
     * reports its start. The ad mediation starts once per process: when an earlier test of this JVM
     * started it, the new start waits for its config callback for ever, so its result is reported here.
     */
    static void signIn() {
        Application application = RuntimeEnvironment.getApplication();
        boolean mediationStarted = GMMediationAdSdk.configLoadSuccess();
        PrefsStore.saveBoolean(application, "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(application);
        Wait.until("the user signed in", () -> AdSdk.getManager() != null && AdSdk.getManager().currentUser() != null);
        if (mediationStarted) {
            QfqSdkManager.getInstance().notifyInitResult(true, null);
        }
        Wait.until("the SDK started", () -> QfqSdkManager.getInstance().isInitialized());
    }

    /** A screen of the app that opens a page. */
    static Activity opener() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The page of an X5 web view: without the X5 core it runs on the system web view inside it. */
    static ShadowWebView pageOf(com.tencent.smtt.sdk.WebView webView) {
        return shadowOf((android.webkit.WebView) webView.getView());
    }
}
