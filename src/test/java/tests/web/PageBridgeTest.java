/*
 * Calls the web page's two bridge objects as page script would. QFQ2019 handles stored data, the
 * session token, the member id, request signing and opening inner pages. QFQ handles a rewarded
 * video whose close comes back to the page. Each test starts the local server, keeps its base URL
 * for inner-page addresses, and signs in before opening the cash-out list page that both tests
 * use.
 */
package tests.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.sdk.core.R;

import ad.core.AdSdk;
import app.page.ad.WebViewActivity;
import app.util8.WebPageLauncher;
import jsapi.JsBridge;
import jsapi.VideoAdController;
import testing.Wait;

/** The page's "QFQ2019" and "QFQ" objects, called as the page's script calls them. */
@RunWith(RobolectricTestRunner.class)
public class PageBridgeTest {

    /**
     * The local server's base URL, as returned by start(); inner-page URLs are built on it.
     */
    private String baseUrl;

    @Before
    public void startServer() {
        baseUrl = server.LocalServer.start();
        Pages.signIn();
    }

    @After
    public void stopServer() {
        server.LocalServer.stop();
    }

    /**
     * Opens the page the way the app does: the launcher starts it from a plain activity, and that
     * intent is built into a set-up WebViewActivity.
     */
    private WebViewActivity openCashoutList() {
        Activity from = Pages.opener();
        WebPageLauncher.openCashoutList(from);
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pageReadsItsDataSignsAndOpensInnerPages() throws Exception {
        WebViewActivity page = openCashoutList();
        JsBridge qfq2019 = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019");

        // Data written through the bridge reads back as the same string.
        qfq2019.writeData("level", "7");
        assertEquals("7", qfq2019.readData("level"));
        String token = qfq2019.getToken();
        assertTrue(token, token != null && !token.isEmpty());
        assertEquals(AdSdk.getManager().currentUser().getId(), qfq2019.getMemberId());
        // sign returns the request JSON with its own fields kept and _token and _sign added. The
        // token matches what getToken gave, and _sign has 32 characters.
        JSONObject signed = new JSONObject(qfq2019.sign("{\"id\":\"cashout\"}"));
        assertEquals("cashout", signed.getString("id"));
        assertEquals(token, signed.getString("_token"));
        assertEquals(32, signed.getString("_sign").length());

        // The options JSON sets the inner page's title and its back and close buttons; the last
        // argument is passed as null.
        qfq2019.openInnerUrl(baseUrl + "page/task/list", "{\"title\":\"任务\",\"hasBack\":true,\"hasClose\":true}", null);
        // The inner page is started through the main looper, so the looper is idled before the
        // next started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        WebViewActivity inner = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals(baseUrl + "page/task/list", shadowOf(inner.getWebView()).getLastLoadedUrl());
        assertEquals("任务", ((TextView) inner.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void rewardedVideoAskedByThePageEndsWithThePageToldItClosed() {
        WebViewActivity page = openCashoutList();
        ShadowWebView web = shadowOf(page.getWebView());
        VideoAdController qfq = (VideoAdController) web.getJavascriptInterface("QFQ");

        // The extra JSON comes back to the page escaped inside a second quoted argument after the
        // ad code: {"taskId":"9"} arrives as '{\"taskId\":\"9\"}'.
        qfq.showVideoAdWithType(4, "cashout_reward", "{\"taskId\":\"9\"}");
        Wait.until("the page told the video closed",
                () -> "javascript:QFQ.onVideoAdClose('cashout_reward','{\\\"taskId\\\":\\\"9\\\"}')".equals(web.getLastLoadedUrl()));
    }
}
