/*
 * Builds the home screen past its splash, takes the web tab from its pager and drives that tab
 * through its two page objects, "QFQ" and "DRQFQ". A fragment lifecycle callback on the home
 * screen records the first URL that each CommonWebFragment's WebView loaded, because later loads
 * replace the shadow's last URL. Tabs are switched through the pager's setCurPage or the bridge's
 * switchTab. What the page is told shows up as the last loaded "javascript:" URL.
 */
package tests.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import com.sdk.core.ad.page.X5BrowserActivity;

import app.home.web.WebActivity;
import app.web.CommonWebFragment;
import app.web.WebJsBridge;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import jsapi.VideoAdController;
import testing.Wait;

/** The web tab of the home screen: CommonWebFragment on BrowserFragment, with its "DRQFQ" object. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    private String baseUrl;
    /**
     * Keyed by fragment. The lifecycle callback in openHome fills it, and the tests read it once
     * they have a tab.
     */
    private final Map<Fragment, String> firstLoaded = new HashMap<>();

    @Before
    public void startServer() {
        baseUrl = server.LocalServer.start();
        Pages.signIn();
    }

    @After
    public void stopServer() {
        server.LocalServer.stop();
    }

    /** The home screen once its splash has finished and its tabs are built from the navigation config. */
    private MainEgretGameActivity openHome() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationInfo gles = new ConfigurationInfo();
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 makes the
        // activity manager report GL ES 2.0.
        gles.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);
        MainEgretGameActivity home = Robolectric.buildActivity(MainEgretGameActivity.class).setup().get();
        // The callback is registered after setup but before the splash ends, so it sees the tab
        // fragments made later. Passing false limits it to this manager's own fragments, not
        // nested ones.
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                if (f instanceof CommonWebFragment) {
                    // The URL is captured when the view is created, before any later load
                    // overwrites the shadow's last URL.
                    firstLoaded.put(f, Pages.pageOf(((CommonWebFragment) f).getWebView()).getLastLoadedUrl());
                }
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Ending the splash is what builds the tabs; the wait ends once the pager holds more than
        // one page.
        home.onFinish(0);
        Wait.until("the home tabs", () -> home.pager != null && home.pager.getPageSize() > 1);
        return home;
    }

    @Test
    public void webTabLoadsItsPageRefreshesOnPullAndTellsThePageWhenItShowsAndHides() throws Exception {
        MainEgretGameActivity home = openHome();
        CommonWebFragment tab = (CommonWebFragment) home.pager.getPage(1).getFragment();
        ShadowWebView web = Pages.pageOf(tab.getWebView());
        // Page 1 of the pager is the web tab, and its first load was baseUrl plus "game/idiom".
        assertEquals(baseUrl + "game/idiom", firstLoaded.get(tab));

        SwipeRefreshLayout swipe = tab.getRefreshLayout();
        assertTrue("pull is allowed at the top of the page", swipe.isEnabled());
        // A pull that goes far enough ends in the layout's refresh listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals("javascript:QFQ.pullToRefreshWeb()", web.getLastLoadedUrl());

        ((VideoAdController) web.getJavascriptInterface("QFQ")).registerOnShow();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting tab 1 first makes the move to tab 0 a real hide of the web tab. After
        // registerOnShow, that hide sends QFQ.onHide, and coming back sends onShow.
        home.pager.setCurPage(1);
        home.pager.setCurPage(0);
        assertEquals("javascript:QFQ.onHide()", web.getLastLoadedUrl());
        home.pager.setCurPage(1);
        assertEquals("javascript:onShow()", web.getLastLoadedUrl());
    }

    @Test
    public void drqfqOpensPagesSwitchesTabsAndReloads() {
        MainEgretGameActivity home = openHome();
        CommonWebFragment tab = (CommonWebFragment) home.pager.getPage(1).getFragment();
        ShadowWebView web = Pages.pageOf(tab.getWebView());
        WebJsBridge drqfq = (WebJsBridge) web.getJavascriptInterface("DRQFQ");

        // The options JSON carries the toolbar title. The started WebActivity gets the URL under
        // the app's URL key, with fromweb set to true.
        drqfq.openInnerWeb(baseUrl + "page/task/list", "{\"toolbar\":{\"title\":\"任务\"}}");
        Intent inner = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals(baseUrl + "page/task/list", inner.getStringExtra("ext_webView_from_url"));
        assertTrue(inner.getBooleanExtra("fromweb", false));

        // Type 1 opens the module in X5BrowserActivity.
        drqfq.openWebModuleWithType(1, baseUrl + "page/help/about", null);
        Intent module = shadowOf(home).getNextStartedActivity();
        assertEquals(X5BrowserActivity.class.getName(), module.getComponent().getClassName());

        // "QFQ_MINE" selects tab index 2, and switching away hides the web fragment.
        drqfq.switchTab("QFQ_MINE");
        assertEquals(2, home.pager.getCurPageIndex());
        assertTrue(tab.isHidden());

        drqfq.switchTab("QFQ_WEB");
        // After switching back, reloadPage loads the tab's first URL again.
        drqfq.reloadPage();
        assertEquals(baseUrl + "game/idiom", web.getLastLoadedUrl());
    }
}
