/*
 * Drives the "QFQ_SYSTEM" bridge of JsWebActivity as page JavaScript would: each test calls the
 * bridge object directly and reads what the page is sent from the WebView shadow's last loaded
 * "javascript:" URL. Each test first starts the local server and signs in, then opens the page at
 * baseUrl plus a fixed path. The tests idle the main looper after each call so that posted work
 * reaches the WebView before the check. The battery test also reads QfqSystemManager's private
 * callback list by reflection, so it can count registrations across the page's life.
 */
package tests.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.app.main.ui.web.activity.JsWebActivity;

import app.ads7.JsBridge;
import app.share2.LoginStateHolder;
import qlib.core.system.QfqSystemManager;
import testing.Wait;

/** The page's "QFQ_SYSTEM" object on the app's system web page. */
@RunWith(RobolectricTestRunner.class)
public class SystemBridgeTest {

    /**
     * Root URL returned by the local server for this run; the page URLs are built from it.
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

    /** The page a JS call comes from, opened by its intent as the app opens it. */
    private ActivityController<JsWebActivity> openPage() {
        // The URL goes under the same extra key the app uses, so the activity loads baseUrl plus
        // "page/member/bind"; setup() then takes it through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsWebActivity.class)
                .putExtra("ext_webView_from_url", baseUrl + "page/member/bind");
        return Robolectric.buildActivity(JsWebActivity.class, intent).setup();
    }

    @Test
    public void pageGetsBatteryAndPhoneInfoAndTheWechatBindResult() throws Exception {
        ActivityController<JsWebActivity> opened = openPage();
        JsWebActivity page = opened.get();
        ShadowWebView web = shadowOf(page.getWebView());
        JsBridge system = (JsBridge) web.getJavascriptInterface("QFQ_SYSTEM");
        // batteryCallbacks is private, so it is read by reflection from the shared
        // QfqSystemManager instance. Its size before the page registers anything is the baseline
        // for the counts that follow.
        Field field = QfqSystemManager.class.getDeclaredField("batteryCallbacks");
        field.setAccessible(true);
        List<?> batteryCallbacks = (List<?>) field.get(QfqSystemManager.getInstance());
        int before = batteryCallbacks.size();

        // getPhoneInfo returns a JSON string; its model and SDK level must match what Build
        // reports under Robolectric.
        JSONObject phone = new JSONObject(system.getPhoneInfo());
        assertEquals(Build.MODEL, phone.getString("model"));
        assertEquals(Build.VERSION.SDK_INT, phone.getInt("sdkInt"));

        // A phone set to German writes decimals with a comma; the page still gets a dot.
        Locale.setDefault(Locale.GERMANY);
        system.registerBatteryCallback("onBattery");
        // Level 17 of scale 20 gives 17 / 20 × 100 = 85, which the page receives as 85.000000,
        // alongside temperature 305, voltage 4200 and "Li-ion".
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 17).putExtra(BatteryManager.EXTRA_SCALE, 20)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        // The broadcast is delivered when the main looper runs, so the number is formatted here,
        // still under the German default; the locale goes back only afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("javascript:onBattery(2,305,4200,85.000000,2,\"Li-ion\",0,0.0)", web.getLastLoadedUrl());
        // Asking again under another name replaces the page's callback.
        system.registerBatteryCallback("onPower");
        shadowOf(Looper.getMainLooper()).idle();
        // Two registrations grow the list by one, not two, because the second name replaces the
        // page's first entry.
        assertEquals(before + 1, batteryCallbacks.size());

        // funName names the page function that receives the result. With no WeChat here, the
        // request first ends in the cancel toast checked below.
        system.bindWechatV2("{\"platform\":\"wechat\",\"showWithdrawDialog\":true,\"funName\":\"onBind\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("绑定微信取消,没有微信", ShadowToast.getTextOfLatestToast());
        // WeChat answers (the app's WeChat sign-in sets the bind state): the page hears the result.
        LoginStateHolder.getInstance().setFlag(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The result reaches onBind as a JavaScript string literal that holds the JSON
        // {"result":"1"}, hence the escaped quotes.
        assertEquals("javascript:onBind(\"{\\\"result\\\":\\\"1\\\"}\")", web.getLastLoadedUrl());
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast());
        // A closed page keeps no battery callback.
        opened.pause().stop().destroy();
        assertEquals(before, batteryCallbacks.size());
    }

    /** A page that takes over back hears the back key only; other keys, such as volume, pass on. */
    @Test
    public void pageBackHandlingTakesOnlyTheBackKey() {
        // After registerOnBackPressedListen, the URL shown is kept so the test can prove that a
        // non-back key sends nothing new.
        JsWebActivity page = openPage().get();
        ShadowWebView web = shadowOf(page.getWebView());
        ((JsBridge) web.getJavascriptInterface("QFQ_SYSTEM")).registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = web.getLastLoadedUrl();

        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        shadowOf(Looper.getMainLooper()).idle();
        // The last URL is unchanged, so the volume key did not reach the page.
        assertEquals(shown, web.getLastLoadedUrl());
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", web.getLastLoadedUrl());
    }

    @Test
    public void pageMixedVideoHearsHowItEnded() {
        JsWebActivity page = openPage().get();
        ShadowWebView web = shadowOf(page.getWebView());
        JsBridge system = (JsBridge) web.getJavascriptInterface("QFQ_SYSTEM");

        system.openMixVideoAd("page_reward", "page_full");
        // String.valueOf turns a null last URL into "null", so the check can run before anything
        // has loaded.
        Wait.until("the page told the video's end", () -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:openVideoAd("));
        // The shown ad ends with 1 as the first argument; the empty-code call below ends with 0.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:openVideoAd(1, "));

        // No ad code: no ad can be shown, and the page hears that too.
        system.openMixVideoAd("", "");
        // With empty reward and full-screen codes the call fails, yet the page is still told, with
        // 0 as the first argument.
        Wait.until("the page told the failure", () -> web.getLastLoadedUrl().startsWith("javascript:openVideoAd(0, "));
    }
}
