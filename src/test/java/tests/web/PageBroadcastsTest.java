/*
 * Checks that broadcasts a page listens for come back into its script as javascript: URLs. A
 * download asked for through AdUtils starts DownloadService, reports 100 to the page's callback,
 * and then opens the installer through the app's file provider. A share result sent as a local
 * broadcast is passed to the callback the page registered. Unlike the other page tests, setup here
 * does not sign in.
 */
package tests.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.ads.AdUtils;
import app.page.ad.WebViewActivity;
import app.util8.WebPageLauncher;
import jsapi.JsBridge;
import sde3.rehuhgyw2.mog4.mavdkawcam2.download.DownloadService;
import testing.Wait;

/** The broadcasts a page listens for reach its script. */
@RunWith(RobolectricTestRunner.class)
public class PageBroadcastsTest {

    private String baseUrl;

    @Before
    public void startServer() {
        baseUrl = server.LocalServer.start();
    }

    @After
    public void stopServer() {
        server.LocalServer.stop();
    }

    /**
     * Opens the feedback page from a plain activity and builds the started intent into a set-up
     * WebViewActivity.
     */
    private WebViewActivity openFeedback() {
        Activity from = Pages.opener();
        WebPageLauncher.openFeedback(from);
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void downloadProgressReachesThePage() {
        WebViewActivity page = openFeedback();
        ShadowWebView web = shadowOf(page.getWebView());

        // The progress callback is named onDownload, so the page hears progress as
        // javascript:onDownload(n), with 100 at the end.
        AdUtils.showAdDialog(page, baseUrl + "res/main.js", "demo", "onDownload", null);
        // The service start is recorded on the application's shadow, not the page's, so the intent
        // is read from there.
        Intent download = shadowOf(page.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Wait.until("the page told the download finished", () -> "javascript:onDownload(100)".equals(web.getLastLoadedUrl()));
        // The installer is started after the last progress call, so it gets its own wait.
        Wait.until("the installer asked", () -> shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("cn.talrolor.promotion.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void wechatShareResultReachesThePage() {
        WebViewActivity page = openFeedback();
        ShadowWebView web = shadowOf(page.getWebView());
        JsBridge qfq2019 = (JsBridge) web.getJavascriptInterface("QFQ2019");
        // Registers onShared as the function the share result is passed to.
        qfq2019.registerShareCallback("shareBox", "s1", "onShared");

        LocalBroadcastManager.getInstance(page).sendBroadcast(
                new Intent("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE").putExtra("SHARE_RESULT", 1));
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // page's last URL is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The SHARE_RESULT extra of 1 becomes the argument of onShared.
        assertEquals("javascript:onShared(1)", web.getLastLoadedUrl());
    }
}
