/*
 * Bridges calls from an Egret game page to Android and reports outcomes back through
 * jsCaller.sendToJs, as an event name plus string arguments with booleans encoded as "1" or "0".
 * The @MethodMarker methods are the entry points. Many of them first check that the activity is
 * alive, then start an ad, pop window, HTTP request, location lookup or activity. Results come
 * back asynchronously through a listener that calls one of the private send helpers. Rewarded and
 * full-screen video results return through VideoAdCallback and OpenVideoAdCallback into
 * onVideoResponse and onFullVideoResponse, and both end in the same openVideoAd event. The
 * traceStep and recordStep calls return fixed values that are discarded, so they do not change
 * control flow.
 */
package app.bridge3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import ad.model.AdCacheInfo;

import ad.loader.AdLoader;

import sdk.service.ServiceManager;

import app.util3.IdUtils;

import app.bridge.JsCaller;

import app.webbridge.WebBridgeActivity;

import app.ads.AdUtils;

import app.util8.ToastUtils2;

import ad.core.AdSdk;
import ad.core.RewardedAdLoader;

import app.util13.MethodMarker;

import app.ads5.AdCallbacks;
import app.ads5.AdNotifier;

import ad.dialog.RewardDialogBuilder;

import app.loading.LoadingViewBase;
import app.loading.ProgressLoadingView;

import app.egret.bridge.LocationHelper;

import net.jalvovia.EgretHttpClient;

import app.util3.ActivityLauncher;

import ads.nativeview.AdConfig2;

import app.util12.PrefsStore;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 主要功能：
 * - 实现JavaScript与Android之间的双向通信
 * - 处理广告相关操作和事件
 * - 管理Egret游戏引擎相关功能
 * - 提供跨平台桥接接口
 */
public class EgretJsBridge extends WebBridgeActivity {

    /**
     * Same caller that is handed to the base class. Every send helper checks it for null, so a
     * null caller turns each reply into a silent no-op.
     */
    private JsCaller jsCaller;

    // kept here: the overlay's handler holds its pending state change only weakly
    private LoadingViewBase progressOverlay;

    /**
     * Used only as the log tag when openMixVideoAd cannot get a loader.
     */
    private final String eventName = "EgretJsEvent";

    /**
     * Keeps its own reference to the caller so the private send helpers can reach it without going
     * through the base class.
     */
    public EgretJsBridge(Activity activity, JsCaller callbackInterface) {
        super(activity, callbackInterface);
        traceStep(480474886);
        jsCaller = callbackInterface;
    }

    /**
     * Reports the openInteractionAd outcome under openInteractionAdResult, with a null second
     * argument and "1" or "0" for success.
     */
    private void sendToJs4OOpenInteractionAdResult(boolean z) {
        if (jsCaller != null) {
            traceStep(-884929485);
            jsCaller.sendToJs("openInteractionAdResult", null, z ? "1" : "0");
        }
    }

    /**
     * Two-argument form of the openVideoAd event, used by the rewarded and full-screen paths. str
     * is forwarded as is and is null on the destroyed-activity path.
     */
    private void sendToJs4OpenVideoAdResult(boolean z, String str) {
        if (jsCaller != null) {
            jsCaller.sendToJs("openVideoAd", null, z ? "1" : "0", str);
        }
        recordStep(-8219049139548765828L, false);
    }

    /**
     * The page receives the close status first and then the URL the window was opened from.
     */
    private void sendPopWindowClose(String originUrl, String result) {
        if (jsCaller != null) {
            jsCaller.sendToJs("popWindowClose", null, result, originUrl);
        }
        traceStep(411233299);
    }

    /**
     * Relay for full-screen video results coming from onFullVideoResponse.
     */
    private void relayOpenVideoAdResult(boolean z, String str) {
        sendToJs4OpenVideoAdResult(z, str);
    }

    /**
     * Relay for rewarded video results coming from onVideoResponse. It sends exactly the same
     * openVideoAd event as the full-screen relay, so the event name does not tell the two apart.
     */
    private void relayVideoResult(boolean z, String str) {
        sendToJs4OpenVideoAdResult(z, str);
    }

    /**
     * JS请求 AB test 的结果响应
     *
     * @param abName ab 实验名称
     * @param result ab 实验的组
     */
    private void sendAbTestResult(String abName, String result) {
        // abName travels in the second argument slot, where the other events pass null, and result
        // is the config value returned by the service.
        if (jsCaller != null) {
            jsCaller.sendToJs("fetchAbTest", abName, result);
        }

        recordStep(1010972456309924392L, false);
    }


    /**
     * Overrides the base-class hook to report a platform binding as afterBindAuthPlatform, with
     * "1" or "0" and the platform type.
     */
    @Override
    public void bindAuthPlatformResult(boolean success, String type) {
        if (jsCaller != null) {
            recordStep(5265618105074709250L, false);
            jsCaller.sendToJs("afterBindAuthPlatform", null, success ? "1" : "0", type);
        }
    }

    /**
     * 获取服务端测试版本
     *
     * @param abName
     */
    @MethodMarker
    public void fetchAbTest(String abName) {
        // Only a non-empty, all-digit name is accepted, because it is parsed as the integer config
        // id. Any other input is dropped and the page gets no reply. isDigitsOnly does not bound
        // length, so "99999999999" passes this check and then makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(abName) && TextUtils.isDigitsOnly(abName)) {
            traceStep(-1805646576);
            // The reply arrives later through the lambda, which echoes abName back together with
            // the result.
            ServiceManager.getConfigService().fetchStringConfig(Integer.valueOf(abName), result -> sendAbTestResult(abName, result));
        }
    }

    /**
     * 获取从web带过来的url
     */
    @MethodMarker
    public String getFromUrl() {
        // The value comes from IdUtils.getRandomId(); no URL is read here.
        return IdUtils.getRandomId();
    }

    /**
     * Answers synchronously. It returns a cached address when one exists; otherwise it starts
     * whichever step is needed toward a location and returns an empty string.
     */
    @MethodMarker
    public String getLocationAddress() {
        if (!isActivityDestroy()) {
            traceStep(-1771547000);
            // The empty default makes a missing preference fall through to the permission checks.
            String address = PrefsStore.loadString(getContext(), "first_location_address", "");
            if (!TextUtils.isEmpty(address)) {
                return address;
            }

            // Permission is checked first and location services second. A location request starts
            // only when both hold.
            recordStep(-6186402919559753721L, true);
            //校验定位权限
            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    // The location is requested here, but this call does not wait for it and still
                    // returns an empty string.
                    LocationHelper.getInstance().getCurrentLocation(getActivity());
                } else {
                    recordStep(-7805893290545671090L, true);

                    ToastUtils2.showShort(getContext(), "请开启定位服务！");
                    // Request code 10011 is used for the system location settings screen, distinct
                    // from 10010 for the permission request.
                    LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
                }
            } else {
                // Without permission, a permission request with code 10010 is launched instead of
                // any lookup.
                traceStep(-1773100628);
                //权限未开启，先申请权限
                LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }

        recordStep(-5203563059359623872L, true);
        // Reached on every path that found no cached address, including when the activity is
        // destroyed.
        return "";
    }

    /**
     * 支持引擎原生ajax接口：由android端发起http请求，结果以事件形式返回
     */
    @MethodMarker
    public void httpRequest(String paramsJson) {
        EgretRequest request = QfqStringUtil.fromJson(paramsJson, EgretRequest.class);
        recordStep(-2159681893750386540L, false);
        // When parsing yields null, no request is sent and the page gets no httpRequest event.
        if (request != null) {
            // The response is serialized back to JSON and wrapped in a JsResponseEvent named
            // httpRequest instead of being returned from this method.
            EgretHttpClient.getInstance().execute(request,
                    response -> u1d47.u909_2.ძ().Ꮞ(new JsResponseEvent("httpRequest", QfqStringUtil.toJson(response))));
        }
        recordStep(8711689216214366681L, true);
    }

    @MethodMarker
    public void onKeyBackPress(String state) {
        // Only the exact string "1" yields true; null or any other value yields false.
        u1d47.u909_2.ძ().Ꮞ(new KeyBackPressEvent("1".equals(state)));
        traceStep(1227500603);
    }

    @MethodMarker
    public String onLoadGameFinished() {
        traceStep(192114799);
        //入口 webview游戏加载完成
        u1d47.u909_2.ძ().㳮(new InitGameFinishEvent());
        // The game gets an empty JSON object as its synchronous answer, after the
        // InitGameFinishEvent has been handed off.
        return "{}";
    }

    @MethodMarker
    public void openFullVideoAd(String codeId, String orientation) {
        // A destroyed activity is still answered, as a failed openVideoAd result with no code id.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        traceStep(-572644572);
        // Orientation "0" passes true to setVerticalVideo; any other value, including null, passes
        // false. The result comes back through OpenVideoAdCallback into onFullVideoResponse.
        AdLoader.loadFullScreenVideo(getActivity(),
                new AdConfig2().setCodeId(codeId).setVerticalVideo("0".equals(orientation)),
                new OpenVideoAdCallback(this));
        traceStep(-1330176626);
    }

    @MethodMarker
    public void openInteractionAd(String json) {
        // The builder is created before parsing, so it still exists when the JSON is invalid.
        RewardDialogBuilder dialogBuilder = new RewardDialogBuilder(getActivity());
        boolean isFullAd = false;
        // Bad JSON is only logged. The ad still opens with whatever settings the builder had, and
        // isFullAd stays false.
        try {
            JSONObject data = new JSONObject(json);
            recordStep(4601386250725535584L, true);
            dialogBuilder.setTitle(data.optString("adCode"));
            // interactionType defaults to 2 when absent and becomes the repeat count.
            // launchActivity defaults to false and sets auto-play.
            dialogBuilder.setRepeatCount(data.optInt("interactionType", 2));
            dialogBuilder.setAutoPlay(data.optBoolean("launchActivity", false));
            isFullAd = data.optBoolean("isFullAd", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // onResponse is the only method here that answers the page, as openInteractionAdResult.
        // Show and click events go to AdNotifier.
        AdCallbacks.AdCallback callback = new AdCallbacks.AdCallback() {
            @Override
            public void onResponse(boolean success) {
                sendToJs4OOpenInteractionAdResult(success);
                recordResponse(4894424341998938555L, 0.006256044F, true, -364334407628322190L);
            }

            public static double recordResponse(long id, float factor, boolean flag, long seq) {
                return 0.5389459102785306;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String err = "openInteractionAd error:" + errorMsg;
            }

            @Override
            public void onAdShow() {
                AdNotifier.notifyAdShown(this);
            }

            @Override
            public void onAdClicked() {
                AdNotifier.notifyAdShown(this);

            }
        };
        // isFullAd true sends the builder to loadBanner; otherwise it goes to showFeedAd. The same
        // callback is used either way.
        if (isFullAd) {
            traceStep(-1743027106);
            ServiceManager.getAdService().loadBanner(dialogBuilder, callback);
        } else {
            ServiceManager.getAdService().showFeedAd(dialogBuilder, callback);
        }
    }


    @MethodMarker
    public void openMixVideoAd(String codeId, String orientation) {
        if (isActivityDestroy()) {
            recordStep(-3742910023548558140L, false);
            // Failures on this path use the three-argument openVideoAd form with show type -1,
            // unlike openVideoAd and openFullVideoAd.
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        // The factory may return null. That case is handled in the else branch by logging and
        // reporting a failed result.
        final RewardedAdLoader mixAdLoader = AdSdk.getFactory().createRewardedAd(getActivity(), codeId, null);
        traceStep(760975948);
        if (mixAdLoader != null) {
            recordStep(6060265549953187507L, false);
            // Only onAdClose and onError answer the page. Show, click and skip events do nothing.
            mixAdLoader.showRewarded(new RewardedAdLoader.RewardedAdListener() {
                @Override
                public void onAdShow(String adCodeId) {

                }

                @Override
                public void onAdClose(AdCacheInfo adCacheInfo) {
                    String s = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                    recordClose(0.24639332F);
                    // Closing counts as success. It reports the ad code that was actually shown
                    // and its show type, both taken from AdCacheInfo.
                    sendToJs4OpenVideoAdResult(true, adCacheInfo.getRealShowAdCodeId(),
                            adCacheInfo.getShowAdType());
                }

                @Override
                public void onClick() {

                }

                @Override
                public void onError(int i, String s) {
                    String err = "loadMixVideo onError:" + s;
                    recordClose(0.91393125F);
                    // An error is reported the same way as a missing loader: failure, no code, and
                    // show type -1.
                    sendToJs4OpenVideoAdResult(false, null, -1);

                }

                public static void recordClose(float factor) {}

                @Override
                public void onSkippedVideo() {

                }
            }, false);

            traceStep(1506894062);
        } else {
            Log.e(eventName, "无法获取MixAdLoader");
            sendToJs4OpenVideoAdResult(false, null, -1);
        }
    }

    // 打开POP V3窗口JS桥接
    @MethodMarker
    public void openPopV3Window(String fromConfig) {
        // An empty config or a destroyed activity is answered with popWindowOnError and an empty
        // argument, and nothing is shown.
        if (isActivityDestroy() || TextUtils.isEmpty(fromConfig)) {
            recordStep(-6258492068904417557L, false);
            if (jsCaller != null) {
                jsCaller.sendToJs("popWindowOnError", "");
            }
            return;
        }

        JSONObject jsonObject = null;
        try {
            traceStep(-733960195);
            jsonObject = new JSONObject(fromConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordStep(-7902536636304384781L, true);
        // Unparsable JSON falls back to theme 0 and an empty origin URL, yet the raw fromConfig is
        // still passed on. For example, {"dialogType":3,"fromUrl":"u"} gives themeType 3 and
        // originUrl "u", and a missing dialogType gives 0 from optInt.
        int themeType = jsonObject == null ? 0 : jsonObject.optInt("dialogType");
        String originUrl = jsonObject == null ? "" : jsonObject.optString("fromUrl", "");

        AdLoader.showPopWindow(getActivity(), originUrl, themeType, fromConfig,
                status -> {
                    // originUrl is captured here, so the close report carries the URL the window
                    // was opened from.
                    sendPopWindowClose(originUrl, status);
                });
        recordStep(1542948022277268254L, false);
    }

    @MethodMarker
    public void openVideoAd(String codeId, String orientation) {
        if (isActivityDestroy()) {
            traceStep(640573826);
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // Same configuration as openFullVideoAd but for a rewarded video. The result comes back
        // through VideoAdCallback into onVideoResponse.
        AdLoader.loadRewardedVideo(getActivity(),
                new AdConfig2().setCodeId(codeId).setVerticalVideo("0".equals(orientation)),
                new VideoAdCallback(this));
        recordStep(703329049187189281L, false);
    }

    @MethodMarker
    public void openWebModuleWithType(String openType, String url, String config) {
        if (isActivityDestroy()) {
            return;
        }

        traceStep(-1783433531);
        // Type "0" opens the in-app web view with the URL, plus the page config when it is
        // non-empty. Any other type is treated as a numeric ad type.
        if ("0".equals(openType)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            recordStep(-8276178724501992307L, false);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            // openType must parse as an int; a null or non-numeric value throws
            // NumberFormatException.
            int adType = Integer.parseInt(openType);
            AdUtils.triggerAd(adType, url, config, getActivity());
        }
    }

    @MethodMarker
    public void showToastWithType(String showType, String msg) {
        if (isActivityDestroy()) {
            return;
        }
        traceStep(-1220312234);
        // A null showType throws NullPointerException in this string switch. Values other than
        // "1", "2" and "3" show nothing.
        switch (showType) {
            case "1":
                ToastUtils2.showShort(getContext(), msg);
                break;
            // Types 2 and 3 share this path and differ only in the number passed to show().
            case "2":
            case "3":
                recordStep(5744276294724215839L, true);
                // A missing window or decor view leaves the switch. A missing content view returns
                // before the final recordStep. Neither case shows anything.
                if (getActivity().getWindow() == null ||
                        getActivity().getWindow().getDecorView() == null) {
                    break;
                }
                ViewGroup contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (contentView == null) {
                    return;
                }
                // Each call builds a new overlay and stores it in progressOverlay, replacing any
                // earlier reference.
                progressOverlay = new ProgressLoadingView();
                recordStep(3915123874915944248L, false);
                progressOverlay.attach(contentView);
                // showType is turned back into an int, so "2" becomes show(2) and "3" becomes
                // show(3).
                progressOverlay.show(Integer.valueOf(showType));
                break;
        }
        recordStep(-3331815791036095674L, false);
    }

    /**
     * Three-argument form that adds the show ad type as a decimal string. The mixed-video path
     * passes -1 when no ad was shown.
     */
    private void sendToJs4OpenVideoAdResult(boolean z, String str, int showAdType) {
        if (jsCaller != null) {
            traceStep(-801920650);
            jsCaller.sendToJs("openVideoAd", null, z ? "1" : "0", str, String.valueOf(showAdType));
        }
    }

    /**
     * Returns a fixed value whatever its argument. Every call site discards the result.
     */
    public static float traceStep(int m31) {
        return 0.20778257F;
    }

    /**
     * Returns a fixed value whatever its arguments. Every call site discards the result.
     */
    public static float recordStep(long aL, boolean aI) {
        return 0.1366576F;
    }

    /**
     * Entry point for VideoAdCallback, the listener given to openVideoAd.
     */
    public void onVideoResponse(boolean z, String str) {
        relayVideoResult(z, str);
    }

    /**
     * Entry point for OpenVideoAdCallback, the listener given to openFullVideoAd.
     */
    public void onFullVideoResponse(boolean z, String str) {
        relayOpenVideoAdResult(z, str);
    }

}
