/*
 * Opens each web page through WebPageLauncher, checks which activity class the launch intent
 * names, then builds that activity from the same intent and works its controls. WebViewClient
 * callbacks are called directly on the shadow's client to stand for page events. Reload, back and
 * finish are observed through the shadow's counters and the activity's finishing state. Every
 * loaded URL must start with the base that the local server returns.
 */
package tests.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.sdk.core.R;
import com.sdk.core.ad.page.X5BrowserActivity;

import app.home.web.PolicyDeleteActivity;
import app.page.ad.WebViewActivity;
import app.privacy.PrivacyActivity;
import app.ui.corner.NetErrorView;
import app.util8.WebPageLauncher;

/** Pages opened through WebPageLauncher, in the browser screen each names. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private String baseUrl;

    @Before
    public void startServer() {
        baseUrl = server.LocalServer.start();
    }

    @After
    public void stopServer() {
        server.LocalServer.stop();
    }

    @Test
    public void feedbackPageShowsItsToolbarAndItsButtonsWork() {
        // Pages.opener supplies the activity the launcher starts from, and its shadow records the
        // intent that was started.
        Activity from = Pages.opener();
        WebPageLauncher.openFeedback(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Building the page from the captured intent gives it exactly the extras the launcher set.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        String url = web.getLastLoadedUrl();
        assertTrue(url, url.startsWith(baseUrl) && url.endsWith("page/help/feedbacklist"));
        assertEquals("联系客服", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        // onPageStarted shows the loading image and onPageFinished hides it; these calls stand in
        // for a real load.
        web.getWebViewClient().onPageStarted(page.getWebView(), url, null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.loadingIv).getVisibility());
        web.getWebViewClient().onPageFinished(page.getWebView(), url);
        assertEquals(View.GONE, page.findViewById(R.id.loadingIv).getVisibility());
        // A connect error, with the network left as Robolectric sets it, shows the generic
        // load-failure title. The privacy test below gets a different title when there is no
        // network.
        web.getWebViewClient().onReceivedError(page.getWebView(), WebViewClient.ERROR_CONNECT, "refused", url);
        NetErrorView error = page.findViewById(R.id.netErrorView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("数据加载失败了~", error.errorTitle.getText().toString());
        // The error view's reload button and the toolbar refresh icon each call reload once, so
        // the count is 2.
        error.reloadButton.performClick();
        page.findViewById(R.id.refresh_iv).performClick();
        assertEquals(2, web.getReloadInvocations());

        // When the WebView has history, the back icon goes back inside it and keeps the page open;
        // only the close icon finishes the page.
        web.setCanGoBack(true);
        page.findViewById(R.id.back_iv).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPolicyOpensInTheX5BrowserAndShowsWhenTheNetworkIsDown() {
        Activity from = Pages.opener();
        WebPageLauncher.openPrivacyPolicy(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(X5BrowserActivity.class.getName(), intent.getComponent().getClassName());
        X5BrowserActivity page = Robolectric.buildActivity(X5BrowserActivity.class, intent).setup().get();
        // The X5 page exposes its WebView through getWebViewForJs, so Pages.pageOf gets the shadow
        // from there.
        ShadowWebView web = Pages.pageOf(page.getWebViewForJs());
        String url = web.getLastLoadedUrl();
        // The URL carries a query after the privacy path, hence the "?" in the prefix.
        assertTrue(url, url.startsWith(baseUrl + "page/help/privacy_protocol?"));

        ConnectivityManager connectivity = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the error view shows its network message instead of the
        // generic load-failure title.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        web.getWebViewClient().onReceivedError((android.webkit.WebView) page.getWebViewForJs().getView(),
                WebViewClient.ERROR_HOST_LOOKUP, "no network", url);
        NetErrorView error = page.findViewById(R.id.netErrorView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("您的手机网络不太顺畅哦~", error.errorTitle.getText().toString());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyTermsPageOffersToWithdrawConsent() {
        Activity from = Pages.opener();
        WebPageLauncher.openPrivacyProtocol(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        PolicyDeleteActivity page = Robolectric.buildActivity(PolicyDeleteActivity.class, intent).setup().get();
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().startsWith(baseUrl + "page/help/privacy_protocol?"));
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        // The withdraw button is found as the last child of the column that holds the swipe
        // refresh layout.
        ViewGroup column = (ViewGroup) page.getSwipeRefreshLayout().getParent();
        TextView withdraw = (TextView) column.getChildAt(column.getChildCount() - 1);
        assertEquals("删除同意政策", withdraw.getText().toString());
        // The click starts PrivacyActivity with SHOW_DISAGREE set to true.
        withdraw.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SHOW_DISAGREE", false));
    }
}
