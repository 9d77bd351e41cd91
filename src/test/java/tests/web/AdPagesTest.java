/*
 * Covers the ad pages. A page's QFQ object asks for one of two pull-video teasers; the test builds
 * the teaser activity from the started intent and checks the text taken from the JSON. It then
 * lets the main looper run for the teaser's time and expects the page to be told the video closed,
 * with the ad code. The native-ad task page and the red-packet page are built directly from
 * hand-made intents. Every test starts the local server and signs in first, and stops the server
 * afterward.
 */
package tests.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import com.sdk.core.R;
import com.sdk.core.ad.page.X5BrowserActivity;
import com.sdk.core.ad.page.pull.AdTaskActivity;
import com.sdk.core.ad.page.pull.PullVideoDialog1Activity;
import com.sdk.core.ad.page.pull.PullVideoDialog2Activity;

import app.page.ad.PageAdActivity;
import app.page.ad.WebViewActivity;
import app.util8.WebPageLauncher;
import jsapi.VideoAdController;
import testing.Wait;

/** The ad pages: the pull-video teasers a page asks for, the native-ad task page and the red-packet page. */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    @Before
    public void startServer() {
        server.LocalServer.start();
        Pages.signIn();
    }

    @After
    public void stopServer() {
        server.LocalServer.stop();
    }

    @Test
    public void pullVideoTeaserShowsTheRewardThenThePageGetsTheVideo() {
        // A bare Activity is the screen the launcher starts the page from; its next started intent
        // is built into a WebViewActivity so that the page's JavaScript objects exist.
        Activity from = Pages.opener();
        WebPageLauncher.openCashoutList(from);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        VideoAdController qfq = (VideoAdController) web.getJavascriptInterface("QFQ");

        // Type 1 reads textInfo and accountInfo. preDesc, the number 88 and the unit are joined
        // into one coin line, and accountDesc gets a prefix. The adConfig time of 2 is how long
        // the teaser stays, and adCode is what the page gets back.
        qfq.showPullVideoDialog(1, "{\"textInfo\":{\"preDesc\":\"恭喜获得\",\"number\":88,\"unit\":\"金币\"},"
                + "\"accountInfo\":{\"visible\":1,\"accountDesc\":\"1200≈0.12元\"},\"adConfig\":{\"time\":2,\"adCode\":\"pull_reward\",\"adType\":4}}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PullVideoDialog1Activity.class.getName(), intent.getComponent().getClassName());
        PullVideoDialog1Activity teaser = Robolectric.buildActivity(PullVideoDialog1Activity.class, intent).create().get();
        assertEquals("恭喜获得88金币", ((TextView) teaser.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals("我的金币 1200≈0.12元", ((TextView) teaser.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString());

        // Advancing the main looper by the 2 seconds from adConfig lets the teaser's timer fire
        // and finish it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(teaser.isFinishing());
        // The close reaches the page as a javascript: URL loaded into its web view, carrying the
        // adCode from the request.
        Wait.until("the page told the video closed", () -> "javascript:QFQ.onVideoAdClose('pull_reward')".equals(web.getLastLoadedUrl()));
    }

    @Test
    public void x5PageAsksForTheSecondTeaser() {
        Activity from = Pages.opener();
        WebPageLauncher.openPrivacyPolicy(from);
        // X5BrowserActivity's view is an X5 WebView, so its shadow is reached through Pages.pageOf
        // rather than through shadowOf directly.
        X5BrowserActivity page = Robolectric.buildActivity(X5BrowserActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowWebView web = Pages.pageOf(page.getWebViewForJs());
        VideoAdController qfq = (VideoAdController) web.getJavascriptInterface("QFQ");

        // Type 2 uses flat text1 and text2 fields instead of textInfo, with a time of 3 seconds,
        // which the looper advance below matches.
        qfq.showPullVideoDialog(2, "{\"text1\":\"看视频领红包\",\"text2\":\"视频后发放\",\"adConfig\":{\"time\":3,\"adCode\":\"pull_full\",\"adType\":5}}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PullVideoDialog2Activity.class.getName(), intent.getComponent().getClassName());
        PullVideoDialog2Activity teaser = Robolectric.buildActivity(PullVideoDialog2Activity.class, intent).create().get();
        assertEquals("看视频领红包", ((TextView) teaser.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("视频后发放", ((TextView) teaser.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(teaser.isFinishing());
        Wait.until("the page told the video closed", () -> "javascript:QFQ.onVideoAdClose('pull_full')".equals(web.getLastLoadedUrl()));
    }

    @Test
    public void adTaskPageShowsItsAdAndClosesWithIt() {
        Intent intent = new Intent().putExtra("type", 2).putExtra("code", "checkin_multiple_feed")
                .putExtra("actionId", "a1").putExtra("taskId", "t1");
        // Only create() is run, and the page is checked open before the wait, so the close has to
        // come from the ad flow, with no tap.
        AdTaskActivity page = Robolectric.buildActivity(AdTaskActivity.class, intent).create().get();
        assertFalse(page.isFinishing());
        Wait.until("the page closed with its ad", page::isFinishing);
    }

    @Test
    public void redPacketPageShowsItsAdAndLetsItCloseAfterTheCountdown() {
        Intent intent = new Intent().putExtra("codeId", "redpack_page_feed");
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        // Idling the looper lets the ad fill its layout before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ad = page.findViewById(com.sdk.app.R.id.adIvLayout);
        View close = page.findViewById(com.sdk.app.R.id.closeBtnRl);
        assertEquals("the ad joins the two pictures", 3, ad.getChildCount());
        // The close button starts disabled and is enabled by a countdown; 4 seconds of looper time
        // is enough, and a click then finishes the page.
        assertFalse(close.isEnabled());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(page.isFinishing());
    }
}
