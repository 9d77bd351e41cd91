package tests.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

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

    /** Signs in as the app does once the privacy terms are agreed: the SDK starts and binds the user. */
    static void signIn() {
        Application application = RuntimeEnvironment.getApplication();
        PrefsStore.saveBoolean(application, "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(application);
        Wait.until("the user signed in", () -> AdSdk.getManager() != null && AdSdk.getManager().currentUser() != null);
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
