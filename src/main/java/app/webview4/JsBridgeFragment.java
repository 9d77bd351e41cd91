/*
 * Web page fragment that lets page scripts use native features: it hosts banner and feed ads in
 * its root view, reports device battery data to a script function the page names, and reports a
 * WeChat bind result back to the page. Every call into the page goes through runJavaScript, which
 * posts a javascript: URL to the WebView. Battery readings that arrive while the fragment is
 * hidden are held and flushed in onFragmentVisible, and onDestroy drops the login observer, the
 * battery callback and pending handler messages.
 */
package app.webview4;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.ad.widget.FeedAdView;
import app.ad.widget.BannerAdView;

import app.web.CommonWebFragment;

import app.share2.LoginStateHolder;

import app.ad.config.FloatAdInfo;

import app.annotations.NonNullMarker;
import app.annotations.NullableMarker;

import app.util8.ToastUtils2;

import ad.core.BannerLoader;
import ad.core.OverlayAdLoader;

import app.ads7.JsBridge;

import app.web2.BridgeCallback;
import app.web2.WebBridge;

public class JsBridgeFragment extends CommonWebFragment implements WebBridge {

    public FeedAdView feedAd;
    public BannerAdView bannerAd;
    /**
     * Set in onCreate and handed to the JsBridge in registerJsInterfaces, which therefore relies
     * on onCreate having run first.
     */
    public WeakReference<JsBridgeFragment> selfRef;

    /**
     * Set true by registerOnBackPressedListen and cleared by onBackPressedFinished; read through
     * isFinished.
     */
    public boolean finished;

    private View rootView;


    public Handler mainHandler;
    /**
     * Guards handleMessage so ad views are swapped one request at a time.
     */
    public Object lock = new Object();
    private String batteryCallbackName;
    private QfqSystemManager.BatteryCallback batteryCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().stopObserving(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        if (mainHandler != null) {
            // Drops runnables still queued through this handler so none run after destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only the latest buffered reading is kept, since sendBatteryInfo overwrites
        // pendingBattery.
        if (visible && pendingBattery != null) {
            sendBatteryInfo(pendingBattery);
        }
    }

    /**
     * True from registration until a real bind result is delivered; further registrations are
     * ignored meanwhile.
     */
    private boolean bindInProgress;

    @Override
    public void runJavaScript(String javascript) {
        // Anything not starting with javascript: is dropped; posting queues the load on the
        // WebView's UI thread, so callers on any thread can use this.
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(javascript));
            }
        }
    }

    // Set when observing starts; the first delivered value is skipped.
    private boolean pendingBindResult;

    @Override
    public void registerBindWechatListen(String callback) {
        if (bindInProgress)
            return;
        bindInProgress = true;
        pendingBindResult = true;
        // Observation is set up only when getLiveFlag() is false; any earlier observer from this
        // fragment is removed first so results are not delivered twice.
        if (!LoginStateHolder.getInstance().getLiveFlag()) {
            LoginStateHolder.getInstance().stopObserving(this);
            LoginStateHolder.getInstance().observe(this, success -> {
                notifyBindResult(callback, success);
            });
        }
    }

    /**
     * Dispatch by callback name: empty or bindWechatResult gets bindWechatResult(1 or 0);
     * afterBindAuthPlatform gets ("1","") or ("0",""); any other name, e.g. onBind on success,
     * gets javascript:onBind("{\"result\":\"1\"}").
     */
    private void notifyBindResult(String callback, Boolean success) {
        if (pendingBindResult) {
            pendingBindResult = false;
        } else {
            if (success) {
                ToastUtils2.showShort(getContext(), "微信绑定成功");
            }
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                runJavaScript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                        (success != null && success) ? 1 : 0));
            } else if ("afterBindAuthPlatform".equals(callback)) {
                runJavaScript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success == null || !success ? "0" : "1", ""));
            } else {
                JSONObject object = new JSONObject();
                try {
                    object.put("result", success == null || !success ? "0" : "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // JSONObject.quote turns the JSON text into a JavaScript string literal, so the
                // page receives a string to parse rather than an object.
                runJavaScript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(object.toString())));
            }
            // After a real result the observer is removed and the guard cleared, so a later
            // registration starts fresh and again skips its first value.
            LoginStateHolder.getInstance().stopObserving(this);
            bindInProgress = false;
        }
    }

    @Override
    public void onBackPressedFinished() {
        // Cleared before the activity's back press so isFinished reads false while it runs.
        finished = false;
        getActivity().onBackPressed();
    }

    private QfqBatteryInfo pendingBattery;

    private void sendBatteryInfo(QfqBatteryInfo info) {
        // While visible2 is false the reading is buffered for onFragmentVisible instead of sent.
        if (!visible2) {
            pendingBattery = info;
        } else {
            pendingBattery = null;
            // Locale.ENGLISH keeps a dot as decimal mark; percent prints with six decimals and
            // electric with one, so 85.5 becomes 85.500000 and 0.26 becomes 0.3, while technology
            // is wrapped in double quotes.
            runJavaScript(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", batteryCallbackName,
                    info.getHealth(),
                    info.getTemperature(),
                    info.getVoltage(),
                    info.getPercent(),
                    info.getStatus(),
                    info.getTechnology(),
                    info.getCapacity(),
                    info.getElectric()));
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Exposed to page scripts as QFQ_SYSTEM; the page supplies the battery function name
        // through onCallback.
        getWebView().addJavascriptInterface(new JsBridge(selfRef.get(), new BridgeCallback() {
            @Override
            public void onCallback(String methodName) {
                batteryCallbackName = methodName;
                // A page that asks again replaces its earlier callback.
                QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
                batteryCallback = info -> {
                    JsBridgeFragment.this.sendBatteryInfo(info);
                };
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }
        }), "QFQ_SYSTEM");
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isUnusable() {
        // True if any of these holds, meaning the fragment or its activity can no longer host UI
        // work.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    @Override
    public void registerOnBackPressedListen() {
        finished = true;
    }

    @Override
    public void handleMessage(FloatAdInfo config) {
        synchronized (lock) {
            // Without a ViewGroup root there is nowhere to attach ads, so the request is dropped.
            ViewGroup viewGroup = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (viewGroup == null) {
                return;
            }
            // Each adType keeps at most one view: the old banner or feed is removed first, and
            // when closeAdvert is set the request only removes it.
            switch (config.adType) {
                case "banner": {
                    if (bannerAd != null) {
                        viewGroup.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!config.closeAdvert) {
                        bannerAd = new BannerAdView(getActivity(), config);
                        bannerAd.setListen(new BannerLoader.BannerListener() {
                            @Override
                            public void onBannerLoaded() {

                            }

                            @Override
                            public void onAdShow() {
                                // Deferred with post so the size is read in a later UI-thread
                                // message than the show callback, then copied into config.
                                bannerAd.post(() -> {
                                    reposition(config);
                                });
                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            private void reposition(FloatAdInfo config) {
                                config.setRealSize(bannerAd.getWidth(), bannerAd.getHeight());
                                // config.toString() is inserted as-is as the argument of
                                // loadAdvertViewInPosOnBack.
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            }

                        });
                        viewGroup.addView(bannerAd);
                    }
                    break;
                }
                case "feed": {
                    if (feedAd != null) {
                        viewGroup.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!config.closeAdvert) {
                        feedAd = new FeedAdView(getActivity(), config);
                        feedAd.setListen(new OverlayAdLoader.OverlayListener() {

                            @Override
                            public void onAdShow() {
                                // Same deferred size report as the banner, using the feed view's
                                // width and height.
                                feedAd.post(() -> {
                                    reposition(config);
                                });
                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            private void reposition(FloatAdInfo config) {
                                config.setRealSize(feedAd.getWidth(), feedAd.getHeight());
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            }

                        });
                        viewGroup.addView(feedAd);
                    }
                }
            }
        }
    }

}
