/*
 * Hosts a web page that talks to native code through a JavaScript bridge. Native code pushes
 * battery readings to a callback the page names, reports bind results, lets the page take over the
 * back key, and overlays banner or feed ad views when asked. Every call into the page goes through
 * runJavaScript, which posts loadUrl onto the WebView. The resumed flag, set in onResume and
 * onPause, decides whether battery data is sent now or held until the next resume. onDestroy
 * unregisters the login observer and the battery callback, and drops pending handler messages.
 */
package com.app.main.ui.web.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.home.web.WebActivity;

import app.ad.widget.FeedAdView;
import app.ad.widget.BannerAdView;
import com.app.main.R;

import app.share2.LoginStateHolder;

import app.ad.config.FloatAdInfo;

import app.util8.ToastUtils2;

import ad.core.BannerLoader;
import ad.core.OverlayAdLoader;

import app.ads7.JsBridge;

import app.web2.BridgeCallback;
import app.web2.WebBridge;

public class JsWebActivity extends WebActivity implements WebBridge {

    /**
     * Set by registerOnBackPressedListen when the page wants to handle back itself. Cleared by
     * onBackPressedFinished.
     */
    public boolean backEnabled = false;

    /**
     * Name of the page function that receives battery readings. The bridge callback in
     * registerJsInterfaces sets it.
     */
    private String jsCallbackName;
    private QfqSystemManager.BatteryCallback batteryCallback;
    /**
     * Stays true from registerBindWechatListen until a result is handled, so a second registration
     * in the meantime is ignored.
     */
    private boolean bindInProgress;
    /**
     * When true, the next observed status only clears this flag. The status after that is the one
     * that gets reported.
     */
    private boolean bindPending;
    public boolean resumed;

    private BannerAdView bannerAd;
    private FeedAdView feedAd;

    /**
     * Holds only the newest reading taken while paused. A later reading overwrites it.
     */
    private QfqBatteryInfo lastBatteryInfo;

    public Handler mainHandler;
    public WeakReference<JsWebActivity> activityRef;

    /**
     * Serializes handleMessage so two ad requests can't swap the same view at once.
     */
    private Object lock = new Object();

    public static String setJsCallbackName(JsWebActivity host, String name) {
        host.jsCallbackName = name;
        return name;
    }

    public static double reportMetric(long id, float value) {
        return 0.8328081202861614;
    }

    private void pushBatteryInfo(QfqBatteryInfo info) {
        // While paused the reading is stored, not sent; onResume replays it.
        if (!resumed) {
            // Deliver later, once the page is visible again.
            logStep("txjxbamoe");
            lastBatteryInfo = info;
        } else {
            // Cleared before sending so a later onResume does not send the same reading again.
            lastBatteryInfo = null;
            logState(false, 0.8615646f, true, "bteyd");
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale, so the
            // page gets valid JS numbers. Percent prints with %f's six decimals and electric with
            // one. The result looks like javascript:cb(h,t,v,p,s,"tech",c,e).
            String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                    jsCallbackName,
                    info.getHealth(),
                    info.getTemperature(),
                    info.getVoltage(),
                    info.getPercent(),
                    info.getStatus(),
                    info.getTechnology(),
                    info.getCapacity(),
                    info.getElectric());
            runJavaScript(js);
        }
    }
    public static void forwardBatteryInfo(JsWebActivity host, QfqBatteryInfo bInfo) {
        host.pushBatteryInfo(bInfo);
    }

    public static float computeAlpha(int steps, float base) {
        return 0.8716072F;
    }
    public static void logTrace(String event, float value, String tag) { }

    /**
     * A result is routed by callback name. If the name is empty or "bindWechatResult", the page
     * gets bindWechatResult(1|0). If it is "afterBindAuthPlatform", the page gets
     * afterBindAuthPlatform("1"|"0",""). Any other name is called with a quoted JSON string.
     */
    private void onWechatBindResult(String callback, Boolean result) {
        if (bindPending) {
            logState(true, 0.24791473f, true, "dwdvc");
            bindPending = false;
        } else {
            // A toast is shown only for a true result.
            if (result) ToastUtils2.showShort(getApplicationContext(), "微信绑定成功");
            if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
                boolean isBindPlatform = "afterBindAuthPlatform".equals(callback);
                if (isBindPlatform) {
                    String js = String.format(Locale.ENGLISH,
                            "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                            result != null && result ? "1" : "0", "");
                    runJavaScript(js);
                } else {
                    reportMetric(4260908887254685673L, 0.25919384f);
                    JSONObject data = new JSONObject();
                    try {
                        data.put("result", result != null && result ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    logStep("oixfwe");
                    // JSONObject.quote turns {"result":"1"} into a JS string literal. For a
                    // callback named onBind the page runs onBind("{\"result\":\"1\"}") and must
                    // parse the string itself.
                    runJavaScript(String.format(Locale.ENGLISH,
                            "javascript:%s(%s)", callback, JSONObject.quote(data.toString())));
                }
            } else {
                reportMetric(8047786509137604771L, 0.328474f);
                String js = String.format(Locale.ENGLISH,
                        "javascript:bindWechatResult(%d)", result != null && result ? 1 : 0);
                runJavaScript(js);
            }
            // Observing stops only after a real result, and clearing bindInProgress allows a new
            // registration.
            LoginStateHolder.getInstance().stopObserving(this);
            bindInProgress = false;
        }
        logState(true, 0.63455725f, false, "wyaswu");
    }

    @Override
    public Resources getResources() {
        Resources rs = super.getResources();
        // Any font scale other than 1.0 is replaced by a default Configuration, so the page layout
        // ignores the system font size. setToDefaults resets every field, not just fontScale.
        if (rs.getConfiguration().fontScale != 1.0f) {
            logState(true, 0.053242683f, false, "xwiogua");
            Configuration newCfg = new Configuration();
            newCfg.setToDefaults();
            rs = createConfigurationContext(newCfg).getResources();
        } else {
            logState(false, 0.57883066f, false, "aqaelnxv");
        }
        return rs;
    }

    @Override
    public void onBackPressed() {
        // Once the page has registered, back is forwarded to its onBack() instead of closing the
        // activity.
        if (isBackEnabled()) {
            runJavaScript("javascript:onBack()");
            reportMetric(-9195375204095490669L, 0.10725021f);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The handler and the weak reference are created before super.onCreate runs.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        logStep("xprtut");
        super.onCreate(bundle);
        WebView wv = getWebView();
        if (wv != null) {
            wv.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().stopObserving(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        reportMetric(-7566800102498285974L, 0.9134887f);
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the system does not also run its default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackEnabled()) {
            reportMetric(7793483077952954219L, 0.085879385f);
            runJavaScript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep("bsuy");
        // Battery readings are held from now until onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        logState(false, 0.1772753f, false, "anscqm");
        resumed = true;
        if (lastBatteryInfo != null) {
            pushBatteryInfo(lastBatteryInfo);
        }
    }

    @Override
    public void onBackPressedFinished() {
        // The flag must be cleared first, or the onBackPressed call below would forward to the
        // page again instead of calling super.
        backEnabled = false;
        logState(false, 0.28382146f, true, "atdj");
        onBackPressed();
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public boolean isActivityGone() {
        // True once the activity is finishing or already destroyed.
        return isFinishing() || isDestroyed();
    }

    @Override
    public void registerBindWechatListen(String callback) {
        if (!bindInProgress) {
            bindInProgress = true;
            reportMetric(3102332680620961233L, 0.9036122f);
            bindPending = true;
            // Observation is set up only when getLiveFlag() is false. Stopping first keeps a
            // single observer attached.
            if (!LoginStateHolder.getInstance().getLiveFlag()) {
                LoginStateHolder.getInstance().stopObserving(this);
                LoginStateHolder.getInstance().observe(this, (status) -> onWechatBindResult(callback, status));
            }
        }
        reportMetric(2478445021575953627L, 0.78239197f);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        logState(false, 0.883465f, true, "icroh");
        // The bridge invokes this with the page's function name. Calling it again swaps the
        // battery callback, so only one stays registered.
        BridgeCallback callback = new BridgeCallback() {
            @Override
            public void onCallback(String jsMethod) {
                jsCallbackName = jsMethod;
                // A page that asks again replaces its earlier callback.
                QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
                batteryCallback = (bInfo) -> forwardBatteryInfo(JsWebActivity.this, bInfo);
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
                computeScale();
            }
        };
        // The page reaches JsBridge as the global object QFQ_SYSTEM.
        getWebView().addJavascriptInterface(new JsBridge(this, callback), "QFQ_SYSTEM");
        logStep("hvmwqom");
    }

    public static float computeScale() {
        return 0.97754884F;
    }

    @Override
    public void runJavaScript(String str) {
        // Strings without the "javascript:" prefix are dropped. Others are posted to the WebView's
        // thread, since bridge calls arrive off the UI thread and loadUrl must run on it.
        if (!TextUtils.isEmpty(str) && str.startsWith("javascript:")) {
            final WebView webView = getWebView();
            if (webView != null) {
                reportMetric(-466424135445035922L, 0.28689963f);
                webView.post(() -> webView.loadUrl(str));
            }
        } else {
            reportMetric(-9174415158301566510L, 0.48055005f);
        }
    }

    @Override
    public void registerOnBackPressedListen() {
        backEnabled = true;
    }

    @Override
    public void handleMessage(FloatAdInfo adInfo) {
        synchronized (lock) {
            // The host container is R.id.root if present, otherwise the first child of the content
            // view if it is a ViewGroup. With neither, the request is ignored.
            ViewGroup viewGroup = findViewById(R.id.root);
            reportMetric(8863877557948945937L, 0.056466162f);
            if (viewGroup == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View child = contentView.getChildAt(0);
                    logStep("nnbspdqrc");
                    if (child instanceof ViewGroup) {
                        viewGroup = (ViewGroup) child;
                    }
                }
            }
            logStep("hfwlefjufy");
            if (viewGroup == null) {
                return;
            }
            // For each known type the current view is removed first, and a new one is added only
            // when closeAdvert is false, so closeAdvert=true just removes the ad. Unknown types
            // change nothing.
            switch (adInfo.adType) {
                case "banner":
                    logStep("bqh");
                    if (bannerAd != null) {
                        viewGroup.removeView(bannerAd);
                        bannerAd = null;
                    }
                    logStep("yvn");
                    if (!adInfo.closeAdvert) {
                        bannerAd = new BannerAdView(activityRef.get(), adInfo);
                        bannerAd.setListen(new BannerLoader.BannerListener() {
                            @Override
                            public void onAdShow() {
                                // Posting waits until the view has been laid out, so its width and
                                // height are real when sent back to the page.
                                getBannerAd(JsWebActivity.this).post(() -> positionAd(adInfo));
                                trackAdEvent(-2437867100581007992L);
                            }

                            private void positionAd(FloatAdInfo adInfo) {
                                adInfo.setRealSize(
                                        getBannerAd(JsWebActivity.this).getWidth(),
                                        getBannerAd(JsWebActivity.this).getHeight()
                                );
                                // The page receives adInfo.toString() as the argument, so that
                                // string must be a valid JS expression.
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                trackAdEvent(5283805036271705519L);
                            }

                            @Override
                            public void onAdClicked() {

                            }
                            @Override
                            public void onError(int type, String message) {
                            }

                            @Override
                            public void onBannerLoaded() {
                            }
                        });
                        logState(false, 0.13471591f, true, "owfbowf");
                        viewGroup.addView(bannerAd);
                    }
                    break;
                case "feed":
                    if (feedAd != null) {
                        logStep("wvmhi");
                        viewGroup.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!adInfo.closeAdvert) {
                        reportMetric(8574493277272449055L, 0.31007916f);
                        feedAd = new FeedAdView(activityRef.get(), adInfo);
                        feedAd.setListen(new OverlayAdLoader.OverlayListener() {
                            @Override
                            public void onAdShow() {
                                // Same deferred measuring as the banner: the size is read after
                                // layout and then passed to the page.
                                getFeedAd(JsWebActivity.this).post(() -> positionAd(adInfo));
                                markAdShown();
                            }

                            private void positionAd(FloatAdInfo adInfo) {
                                adInfo.setRealSize(
                                        getFeedAd(JsWebActivity.this).getWidth(),
                                        getFeedAd(JsWebActivity.this).getHeight()
                                );
                                calcScore(0.12582392f, 1118719537032770891L, -1324239885);
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int type, String message) {
                            }
                        });
                        reportMetric(4242050253152838068L, 0.7075765f);
                        viewGroup.addView(feedAd);
                    }
                    break;
            }
            logStep("bcyqcho");
        }
    }

    public static float calcScore(float base, long seed, int level) { 
        return 0.06927556F;
    }

    public static void trackAdEvent(long id) { }
    public static void markAdShown() { }
    public static double bannerWeight(long id, boolean flag) { return 0.7501188460324997; }

    public static double calcWeight() { return 0.12524325584358387; }
    public static boolean isDisabled() { return false; }

    /**
     * Returns the current field, so a post that runs after a swap sees the newer view or null.
     */
    public static BannerAdView getBannerAd(JsWebActivity jsWebActivity) {
        return jsWebActivity.bannerAd;
    }

    public static FeedAdView getFeedAd(JsWebActivity jsWebActivity) {
        return jsWebActivity.feedAd;
    }

    public static void logStep(String step) { }
    public static void logState(boolean active, float ratio, boolean sync, String tag) { }
}
