/*
 * Picks an ad loader from a shared factory, wraps the caller's listener and starts feed, overlay,
 * video, interstitial, banner, splash, content-page and task-dialog ads for an Activity. Most
 * entry points build an AdRequestConfig from an AdConfig2 or a code id. A non-empty reward name
 * plus extra selects a second factory method, and several wrappers change the AdConfig2 and call
 * their own method once more after a failure. Three static maps keep interstitial loaders, pending
 * play callbacks and activity class names between calls. Lifecycle observers on ComponentActivity
 * release loaders and map entries on ON_DESTROY.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.model.AdRequestConfig;

import app.ads.AdUtils;

import ad.core.AdLoadListener;
import ad.core.AdSdk;
import ad.core.AdTaskLoader;
import ad.core.BannerLoader;
import ad.core.FeedAdLoader;
import ad.core.InterstitialAdLoader;
import ad.core.InterstitialLoader;
import ad.core.NativeAdLoader;
import ad.core.OfferAdLoader;
import ad.core.OverlayAdLoader;
import ad.core.VideoAdLoader;

import ads.nativeview.AdConfig2;
import ads.nativeview.AdListenerAdapter;
import ads.nativeview.AdListenerWrapper;
import ads.nativeview.AdPlayListener;
import ads.nativeview.AdShowListener;
import ads.nativeview.BaseAdListener;
import ads.nativeview.FeedAdListener;
import ads.nativeview.NativeAdBinder;
import ads.nativeview.RewardAdListener;
import ads.nativeview.RewardPopupConfig;
import ads.nativeview.VideoAdListener;
import ads.nativeview.VideoShowInfoListener;
import ads.nativeview.VideoShowListener;

import app.home2.UserCenterViewModel;

import app.util8.ScreenStatusChecker;
import app.util8.ScreenUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static methods and static maps, so every Activity in the process shares the same
 * loader and callback registries.
 */
public class AdLoader {

    /**
     * Tag for the error logs written here, also returned by getTag for other callers.
     */
    private static final String LOG_TAG = "cwjvdnepoq0";
    /**
     * Interstitial loaders are stored under the activity class name, a "/" and the caller's key,
     * so an ON_DESTROY can drop every entry that activity's class added by a prefix match.
     */
    private static Map<String, InterstitialLoader> dialogMap = new HashMap<>();
    /**
     * Holds a pending play callback under the caller's key joined with the config string's hash.
     * An entry leaves the map when the dialog reports a result, when it closes, or when the
     * registering activity is destroyed.
     */
    private static Map<String, AdPlayListener> callbackMap = new HashMap<>();
    /**
     * Used as a set of activity class names that already have an ON_DESTROY cleanup observer for
     * dialogMap; the stored value is always an empty string.
     */
    private static Map<String, String> activityNames = new HashMap<>();

    /**
     * Returns without any callback when the activity is null or finishing, or when the config has
     * no container, so the listener can stay silent in these cases.
     */
    public static void loadFeed(Activity activity, AdConfig2 config2, BaseAdListener listener) {
        ViewGroup adContainer = config2 == null ? null : config2.getContainer();
        if (activity == null || activity.isFinishing() || adContainer == null) {
            return;
        }
        String codeId = config2.getCodeId();
        String message = "loadFeed:" + codeId;
        // An empty code id falls back to the activity's simple class name, so each screen can have
        // its own ad slot without naming one.
        if (TextUtils.isEmpty(codeId)) {
            codeId = activity.getClass().getSimpleName();
        }
        // The width leaves a 76dp margin and the height is passed as 0. For example, a 1080px wide
        // screen at density 3 gives 1080 - 228 = 852px.
        int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        AdRequestConfig adConfig = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getMemberId())
                .build();
        OverlayAdLoader loader;
        // Both reward name and extra must be non-empty to pick createOverlayAd. If either is
        // missing, the default overlay is used.
        if (TextUtils.isEmpty(config2.getRewardName()) || TextUtils.isEmpty(config2.getExtra())) {
            loader = AdSdk.getFactory().createBannerAd(adConfig, activity);
        } else {
            loader = AdSdk.getFactory().createOverlayAd(adConfig, activity);
        }
        // Passes every event to the caller's listener through super. It also clears the container
        // on click when the config asks for a close button.
        AdListenerWrapper innerListener = new AdListenerWrapper(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (config2.isShowClose()) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The close-on-click flag doubles as a one-shot retry switch. It is cleared before
                // the recursive call, so a second error does not retry again. The non-empty reward
                // name and extra send the retry to createOverlayAd. The caller's listener has
                // already seen the first error through super.onError.
                if (config2.isCloseOnClick()) { //备用方案
                    config2.setCloseOnClick(false);
                    config2.setRewardName("backup");
                    config2.setExtra("backup");
                    AdLoader.loadFeed(activity, config2, listener);
                }
            }
        };
        // A missing loader is reported through the wrapper rather than the raw listener, so the
        // one-shot backup retry in onError can still run.
        if (loader == null) {
            innerListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The container is checked only after showOverlay has been called on it.
        loader.showOverlay(adContainer, innerListener, config2.isAutoPlay());
        ScreenStatusChecker.checkStatus(adContainer);
        // Only a ComponentActivity gets an observer; for other Activity types releaseOverlay is
        // not called from this method.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.releaseOverlay();
                    }
                }
            });
        }
    }

    /**
     * Builds a fresh AdConfig2 with only the container and code id set, so no retry flag or reward
     * fields are present.
     */
    public static void loadFeedInContainer(Activity activity, ViewGroup container, String codeId, BaseAdListener listener) {
        AdConfig2 config2 = new AdConfig2().setContainer(container);
        loadFeed(activity, config2.setCodeId(codeId), listener);
    }

    //全屏视频广告
    public static void loadFullScreenVideo(Activity activity, AdConfig2 config, VideoAdListener listener) {
        // A null activity or config is reported as onResponse(false, null), which is the same
        // failure signal the wrapper sends after an error.
        if (activity == null || config == null) {
            Log.e(LOG_TAG, "activity is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String codeId = config.getCodeId();
        String message = "loadFullScreenVideo:" + codeId;
        // The size is fixed at 1080x1920 whatever the screen. Orientation comes from the
        // vertical-video flag of the config.
        AdRequestConfig fullScreenAdConfig =
                new AdRequestConfig.Builder()
                        .adCode(codeId)
                        .adViewAcceptedSize(1080, 1920)
                        .userId(AdUtils.getMemberId())
                        .orientation(config.isVerticalVideo() ? AdRequestConfig.VIDEO_ORIENTATION_VERTICAL : AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL)
                        .build();
        FeedAdLoader adLoader;
        // Default path uses createFeedAd; a config carrying both reward name and extra, as after a
        // retry, uses createPopupAd.
        if (TextUtils.isEmpty(config.getRewardName()) || TextUtils.isEmpty(config.getExtra())) {
            adLoader = AdSdk.getFactory().createFeedAd(fullScreenAdConfig, activity);
        } else {
            adLoader = AdSdk.getFactory().createPopupAd(fullScreenAdConfig, activity);
        }
        if (adLoader == null) {
            Log.e(LOG_TAG, "\u65e0\u6cd5\u83b7\u53d6QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // Turns the adapter callbacks into VideoAdListener calls. Close means success with the
        // close extra, skip goes to onVideoSkip, and show reaches only listeners that also
        // implement a show interface.
        AdListenerAdapter wrapper = new AdListenerAdapter() {

            @Override
            public void onAdShow(String extra) {
                super.onAdShow(extra);
                if (listener != null) {
                    // VideoShowListener is tested first, so a listener that implements both show
                    // interfaces only gets the no-argument onVideoShow.
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowInfoListener) {
                        ((VideoShowInfoListener) listener).onVideoShow(extra);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String extra) {
                super.onAdClose(extra);
                if (listener != null) {
                    listener.onResponse(true, extra);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // This is the same one-shot retry as in loadFeed: the flag is cleared first, and
                // the filled reward name and extra send the retry to createPopupAd. The failure
                // is reported to the listener only when no retry happens.
                if (config.isCloseOnClick()) { //备用方案
                    config.setCloseOnClick(false);
                    config.setRewardName("backup");
                    config.setExtra("backup");
                    AdLoader.loadFullScreenVideo(activity, config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }
        };
        // Loading and showing start together here; results arrive only through the wrapper.
        adLoader.showFeed(wrapper);
    }

    public static void loadRewardedVideoByCode(Activity activity, String codeId, VideoAdListener listener) {
        // Wraps the code id in a new AdConfig2, so the retry flag starts unset unless the
        // AdConfig2 default sets it.
        loadRewardedVideo(activity, new AdConfig2().setCodeId(codeId), listener);
    }

    /**
     * Unlike loadFeed, orientation comes straight from the config value and not from a boolean
     * flag.
     */
    public static void loadRewardedVideo(Activity activity, AdConfig2 config, VideoAdListener listener) {
        if (activity == null || config == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String codeId = config.getCodeId();
        String message = "loadRewardedVideo:" + codeId;
        AdRequestConfig adConfig = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(config.getVideoOrientation())
                .build();
        AdLoadListener loadListener;
        // Default path uses createSplashAd. With both fields set, the extra and reward name go
        // into createAdLoader, so they can steer which source serves the ad.
        if (TextUtils.isEmpty(config.getRewardName()) || TextUtils.isEmpty(config.getExtra())) {
            loadListener = AdSdk.getFactory().createSplashAd(adConfig, activity);
        } else {
            loadListener = AdSdk.getFactory().createAdLoader(adConfig, config.getExtra(), config.getRewardName(), activity);
        }
        if (loadListener == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // Uses the same event mapping as the full-screen wrapper, but errors are reported at once
        // and the single reload happens in onAdEvent.
        RewardAdListener wrapper = new RewardAdListener() {

            @Override
            public void onAdShow(String extra) {
                super.onAdShow(extra);
                if (listener != null) {
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowInfoListener) {
                        ((VideoShowInfoListener) listener).onVideoShow(extra);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String extra) {
                super.onAdClose(extra);
                if (listener != null) {
                    listener.onResponse(true, extra);
                }
            }

            // No retry here: an error ends the request with onResponse(false, null).
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdEvent(int infoType, String extraCode, String nextAdCode, String adChannel) {
                super.onAdEvent(infoType, extraCode, nextAdCode, adChannel);
                // The event may name a follow-up ad code and channel. These become extra and
                // reward name, so the reload goes through createAdLoader. Clearing the flag
                // limits the chain to one reload, and every other event is reported as a failure.
                if (config.isCloseOnClick() && !TextUtils.isEmpty(nextAdCode) && !TextUtils.isEmpty(adChannel)) {
                    config.setExtra(nextAdCode);
                    config.setRewardName(adChannel);
                    config.setCloseOnClick(false);
                    // Calls itself with the changed config; the cleared flag makes the next
                    // onAdEvent report failure instead of reloading again.
                    AdLoader.loadRewardedVideo(activity, config, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        };
        // The auto-play flag is passed through, and the loader reports back only through the
        // wrapper.
        loadListener.onAdStatus(wrapper, config.isAutoPlay());
    }

    /**
     * The container must be non-null, since it is cleared and filled without a check once the view
     * has been created.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String appSid, int cpuAdType, QfqAdLoader.QfqCpuAdCallback callback) {
        // A 32-hex-digit UUID with dashes removed is cut to its first 16 characters. Each call
        // makes a new one, so the user id is not kept from one call to the next.
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)//内容联盟落地详情页正文字号
                .setCustomUserId(userId)//用户标识
                .build();
        // Only data errors (code 0) and ad impressions reach the callback; clicks, content events
        // and landing-page exits are taken without effect on it.
        CpuAdView view = new CpuAdView(activity, appSid, cpuAdType, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String message) {
                if (callback != null) {
                    callback.onAdError(0, message);
                }
                String logMessage = "loadDataError: " + message;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String message) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String logMessage = "onAdImpression: impressionAdNums " + message;
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String message) {
                String logMessage = "onContentImpression: impressionContentNums = " + message;
            }

            @Override
            public void onExitLp() {
            }

            // Each field is added only when its value has the expected type (String or Integer),
            // so a missing or differently typed key is skipped and not printed as null.
            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");
                    StringBuilder sb = new StringBuilder();
                    // The first field has no leading comma, so when type is absent the built text
                    // starts with a comma.
                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        sb.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScroolY);
                    }
                    String logMessage = "onLpCustomEventCallBack: " + sb.toString();
                }
            }
        });
        // Data is requested before the view is attached. The container is cleared first, so this
        // view is its only child.
        view.requestData();
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * Returns the live map, not a copy, so callers see and can change the loaders that
     * showPopWindow registers.
     */
    public static Map getDialogMap() {
        return dialogMap;
    }

    public static String getTag() {
        return LOG_TAG;
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String appSid, QfqAdLoader.QfqCpuAdCallback callback) {
        // Passes the fixed content type 1022 to loadCpuAd.
        loadCpuAd(activity, container, appSid, 1022, callback);
    }

    //插屏广告
    public static void loadInteractionAdSimple(Activity activity, int interactionType, String codeId, boolean usePlatform) {
        loadInteractionAdByCode(activity, interactionType, codeId, usePlatform, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
                String message = "onError: code=" + code + " msg:" + msg;
            }
        });
    }

    public static void showDialogWithConfig(Activity activity, String key, RewardPopupConfig config, AdPlayListener callback) {
        // The config must be non-null; its type becomes the interaction type and its toString()
        // text is sent as the dialog payload.
        showPopWindow(activity, key, config.getType(), config.toString(), callback);
    }

    public static Map getCallbackMap() {
        return callbackMap;
    }

    public static Map getActivityNames() {
        return activityNames;
    }

    /**
     * With usePlatform the request goes to AdUtils.showInterstitialAd and the listener is never
     * called.
     */
    public static void loadInteractionAdByCode(Activity activity, int interactionType, String codeId, boolean usePlatform, NativeAdLoader.NativeAdListener listener) {
        String message = "loadInteractionAd:" + codeId;
        if (usePlatform) {
            AdUtils.showInterstitialAd(activity, interactionType, codeId);
        } else {
            loadInteractionAd(activity, interactionType, new AdConfig2().setCodeId(codeId), listener);
        }
    }

    /**
     * The config must be non-null, since its code id is read before any check. Its reward name and
     * extra choose between createBrandAd and createNativeAd.
     */
    public static void loadInteractionAd(Activity activity, int interactionType, AdConfig2 adConfig, NativeAdLoader.NativeAdListener listener) {
        String codeId = adConfig.getCodeId();
        AdRequestConfig nativeAdRequest = new AdRequestConfig.Builder()
                .adCode(codeId)
                .interactionType(interactionType)
                .build();
        NativeAdLoader adLoader;
        if (TextUtils.isEmpty(adConfig.getRewardName()) || TextUtils.isEmpty(adConfig.getExtra())) {
            adLoader = AdSdk.getFactory().createBrandAd(nativeAdRequest, activity);
        } else {
            adLoader = AdSdk.getFactory().createNativeAd(nativeAdRequest, activity);
        }
        // A missing loader is reported straight to the listener, so this path has no backup retry.
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        // Passes clicks, shows and dismissals to the caller's listener and reports errors only
        // once the backup attempt is used up.
        NativeAdLoader.NativeAdListener wrapper = new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The retry fires only while the reward name is empty, and setting it ends the
                // retry after one attempt. Reward name and extra are both set, so the retry goes
                // through the backup loader (createNativeAd). The caller's AdConfig2 is changed,
                // so reusing it later skips this retry.
                if (TextUtils.isEmpty(adConfig.getRewardName())) {
                    adConfig.setRewardName("back_channel");
                    adConfig.setExtra("back_channel");
                    AdLoader.loadInteractionAd(activity, interactionType, adConfig, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
        // A null container is passed, so placing the ad on screen is left to the native loader.
        adLoader.showNative(null, wrapper);
    }

    /**
     * Reports through AdShowListener: false for bad input, a missing loader or any interstitial
     * result, and true when the ad is dismissed.
     */
    public static void loadFullInteraction(Activity activity, AdConfig2 adConfig, AdShowListener listener) {
        if (activity == null || adConfig == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        String codeId = adConfig.getCodeId();
        String message = "loadFullInteraction:" + codeId;
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .build();
        // No reward name or extra switch here; the interstitial factory method is always used.
        InterstitialAdLoader loader = AdSdk.getFactory().createInterstitialAd(config, activity);
        if (loader == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        // The ad goes into the container held by the AdConfig2, which may be null if none was set.
        loader.showInterstitial(adConfig.getContainer(), new InterstitialAdLoader.InterstitialAdListener() {
            @Override
            public void onInterstitialResult(int code, String msg, String url, String params) {
                String resultMsg = "loadInteractionFullAd onError [error:%d, msg:%s]";
                String.format(resultMsg, code, msg);
                if (listener != null) {
                    listener.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            // onAdShow is passed on, but the final outcome still comes only from onDismiss or
            // onInterstitialResult.
            @Override
            public void onAdShow() {
                String showMessage = "loadFullInteraction onAdShow:" + codeId;
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    /**
     * The callback must be non-null once a loader exists, because the video listener calls it
     * without a check.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String codeId, QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequestConfig splashRequest = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Splash requests go through the factory's reward-ad method, with a fixed 1080x1920 size
        // and no user id.
        VideoAdLoader loader = AdSdk.getFactory().createRewardAd(splashRequest, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        loader.prepareVideo(container, new VideoAdLoader.VideoAdListener() {
            @Override
            public void onVideoResult(String code, String msg) {
            }

            // Both onVideoReady and onTimeout end in onClose, so the caller moves on in either
            // case; onVideoResult is ignored.
            @Override
            public void onVideoReady() {
                callback.onClose();
            }

            @Override
            public void onVideoError(int code, String errorCode, String msg) {
                callback.onError();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }
        });
    }

    /**
     * The width is the full screen width and the height is 0; the listener gets a 404 error when
     * the factory returns no loader.
     */
    public static void loadBannerAd(Activity activity, String codeId, ViewGroup container, BannerLoader.BannerListener listener) {
        AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(AdUtils.getMemberId())
                .build();
        BannerLoader loader = AdSdk.getFactory().createDrawAd(request, activity);
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        loader.showBanner(container, listener);
        // The banner is destroyed on ON_DESTROY only when the activity is a ComponentActivity.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.destroyBanner();
                    }
                }
            });
        }
    }

    //弹出对话框
    public static void showDialog(Activity activity, RewardPopupConfig config) {
        // A null key makes showPopWindow create a new loader and release it on close. The null
        // callback means nothing is stored in callbackMap.
        showDialogWithConfig(activity, null, config, null);
    }

    public static void loadFeedAdSimple(Activity activity, int index, ViewGroup container, String codeId, QfqAdLoader.QfqFeedCallback callback) {
        // Passing 0 for width and height makes loadNativeFeed use its defaults, and clearing the
        // container on click stays on.
        loadFeedAdWithRange(activity, index, container, 0, 0, codeId, callback);
    }

    //Feed广告列表
    public static void loadFeedAdWithIndex(Activity activity, int index, ViewGroup container, int height, String codeId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithRange(activity, index, container, 0, height, codeId, callback);
    }

    public static void loadFeedAdWithClickHide(Activity activity, int index, ViewGroup container, boolean clickHide, String codeId, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height of 0 use the defaults, and the click behaviour comes from clickHide.
        loadNativeFeed(activity, index, container, clickHide, 0, 0, codeId, callback);
    }

    //Feed广告列表
    public static void loadFeedAdWithSize(Activity activity, int index, ViewGroup container, boolean clickHide, int height, String codeId, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, index, container, clickHide, 0, height, codeId, callback);
    }

    //Feed广告列表
    public static void loadFeedAdWithRange(Activity activity, int index, ViewGroup container, int width, int height, String codeId, QfqAdLoader.QfqFeedCallback callback) {
        // Clearing the container on click is always on for this entry point.
        loadNativeFeed(activity, index, container, true, width, height, codeId, callback);
    }

    //显示全屏或视频
    public static void loadVideo(Activity activity, boolean fullScreenVideo, String codeId, VideoAdListener listener) {
        // Only the boolean picks the path, and both paths build a new AdConfig2 from the code id
        // alone.
        if (fullScreenVideo) { //全屏广告
            loadFullScreenVideoByCode(activity, codeId, listener);
        } else { //激励广告
            loadRewardedVideoByCode(activity, codeId, listener);
        }
    }

    public static void loadFullScreenVideoByCode(Activity activity, String codeId, VideoAdListener listener) {
        loadFullScreenVideo(activity, new AdConfig2().setCodeId(codeId), listener);
    }

    //加载指定类型的广告
    public static void loadVideoByType(Activity activity, int adType, String codeId, VideoAdListener listener) {
        // Type 5 selects the full-screen video and any other value selects the rewarded video.
        loadVideo(activity, adType == 5, codeId, listener);
    }

    /**
     * The activity must be non-null. A keyed call reuses and registers a loader per activity class
     * and key, while a keyless call gets a fresh loader that is released when its dialog closes.
     */
    public static void showPopWindow(Activity activity, String key, int interactionType, String config, AdPlayListener callback) {
        InterstitialLoader loader;
        // A keyless call always gets a fresh loader. A keyed call reuses the loader stored under
        // the activity class name plus the key if one exists.
        String storedKey = activity.getClass().getName() + "/" + key;
        if (TextUtils.isEmpty(key) || !dialogMap.containsKey(storedKey)) {
            loader = AdUtils.createInterstitialLoader();
        } else {
            loader = dialogMap.get(storedKey);
        }
        // Keyed loaders are stored once, and the first call for an activity class also adds the
        // observer that empties that class's entries on destroy.
        if (!TextUtils.isEmpty(key)) {
            String className = activity.getClass().getName();
            String dialogKey = className + "/" + key;
            if (!dialogMap.containsKey(dialogKey)) {
                dialogMap.put(dialogKey, loader);
            }
            // The class name is recorded only for a ComponentActivity, so for other Activity types
            // this check passes again on each call and their entries are never removed by an
            // observer.
            if (!activityNames.containsKey(className)) {
                if (activity instanceof ComponentActivity) {
                    activityNames.put(className, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                activityNames.remove(className);
                                // The iterator's remove is used so that entries can be dropped
                                // while the map is being walked. Matching on the class name plus
                                // "/" keeps "a.Main" from removing entries of "a.MainTwo".
                                Iterator<Map.Entry<String, InterstitialLoader>> iterator = dialogMap.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, InterstitialLoader> entry = iterator.next();
                                    if (entry.getKey().startsWith(className + "/")) {
                                        entry.getValue().release();
                                        iterator.remove();
                                    }
                                }
                                String message = "loadPopWindow ON_DESTROY:" + dialogMap.size();
                            }
                        }
                    });
                }
            }
        }
        // For key "daily" and a config whose hash is 12345 the key is "daily12345"; a null key
        // gives "null12345". While an entry is pending, a later call with the same key and config
        // keeps the first callback.
        String callbackKey = key + config.hashCode();
        if (callback != null && !callbackMap.containsKey(callbackKey)) {
            callbackMap.put(callbackKey, callback);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // Removes the entry only if it still holds this exact callback, so a
                            // destroyed activity cannot remove a callback that another activity
                            // registered later under the same key.
                            if (callbackMap.get(callbackKey) == callback) {
                                callbackMap.remove(callbackKey);
                            }
                        }
                    }
                });
            }
        }
        // The loader variable is assigned in two branches, so it is copied into a final local that
        // the anonymous listener below can use.
        InterstitialLoader finalLoader = loader;
        loader.loadInterstitial(activity, interactionType, config, new InterstitialLoader.InterstitialListener() {
            @Override
            public void onDialogResult(String code, String message) {
                AdUtils.logMessage(code);
                // Each callback fires at most once: it is removed right after onAdPlay, so a later
                // close for the same key finds nothing. A null or empty message is passed as "".
                if (callbackMap.containsKey(callbackKey)) {
                    callbackMap.get(callbackKey).onAdPlay(TextUtils.isEmpty(message) ? "" : message);
                    callbackMap.remove(callbackKey);
                }
                String logMessage = "============onDialogButtonClick:" + message + " key:" + callbackKey;
            }

            @Override
            public void onDialogClose() {
                if (callbackMap.containsKey(callbackKey)) {
                    callbackMap.get(callbackKey).onAdPlay("");
                    callbackMap.remove(callbackKey);
                }
                // Only keyless loaders are released here; keyed loaders stay in dialogMap for
                // reuse until the activity is destroyed.
                if (TextUtils.isEmpty(key)) {
                    if (finalLoader != null) {
                        finalLoader.release();
                    }
                }
                String logMessage = "============onDialogClose: key:" + callbackKey;
            }
        });
    }

    /**
     * Returns silently for a null or finishing activity. After that the container and callback
     * must be non-null, because the show listener uses both without a check.
     */
    public static void loadNativeFeed(Activity activity, int index, ViewGroup container, boolean clearOnClick, int width, int height, String codeId, QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (width <= 0) {
            width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        }
        // A missing height is half the width, for example 852px wide gives 426px high.
        if (height <= 0) {
            height = width / 2;
        }
        if (TextUtils.isEmpty(codeId)) {
            codeId = activity.getClass().getSimpleName();
        }
        AdRequestConfig nativeAdRequest = new AdRequestConfig.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, height)
                .userId(AdUtils.getMemberId())
                .build();
        OfferAdLoader nativeLoader = AdSdk.getFactory().createOfferAd(nativeAdRequest, activity);
        if (nativeLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // Showing starts only when the load step calls back. The shown ad is cast to GMNativeAd,
        // so the loader must deliver that type.
        nativeLoader.loadOffer(() -> nativeLoader.showOffer(new OfferAdLoader.OfferListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // The container is made visible before binding, so the ad is not bound into a
                // hidden view.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                NativeAdBinder.bindNativeAd(activity, index, container, (GMNativeAd) ad, callback);
                // The plain onAdShow always fires; callbacks that are also QfqNativeFeedCallback
                // then get a second call carrying the ad object.
                callback.onAdShow();
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                if (clearOnClick) {
                    container.removeAllViews();
                }
                if (callback instanceof FeedAdListener) {
                    ((FeedAdListener) callback).onAdClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onAdError(code, msg);
            }
        }));
        // This runs right after the load starts, before the ad has been bound into the container.
        ScreenStatusChecker.checkStatus(container);
    }


    //弹出对话框
    private static void showVideoDialog(Activity activity, int type, int adType, String adCode, String preDesc, int time, String unit, String text1, String text2, VideoAdListener listener) {
        String message = "loadVideoWithDialog:" + adCode;
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        JsonObject result = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // The adConfig time is always 3; the time argument only fills the textInfo number field.
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        result.add("adConfig", adConfig);
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", time);
            textInfo.addProperty("unit", unit);
            result.add("textInfo", textInfo);
        }
        if (type == 2) {
            result.addProperty("text1", text1);
            result.addProperty("text2", text2);
        }
        JsonObject accountInfo = new JsonObject();
        int coins = UserCenterViewModel.getInstance().getCoin();
        // Coins are shown with their value at 10000 coins per unit, to one decimal, for example
        // 25000 coins gives "25000≈2.5" followed by the currency sign.
        String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coins, coins / 10000f);
        accountInfo.addProperty("accountDesc", accountDesc);
        result.add("accountInfo", accountInfo);
        AdTaskLoader taskLoader = AdUtils.createAdFactory();
        // A close counts as success and any task result as failure; both cancel the task before
        // telling the listener.
        taskLoader.loadTask(activity, type, result.toString(), new AdTaskLoader.TaskListener() {
            @Override
            public void onDialogClose() {
                taskLoader.cancelTask();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onTaskResult(String msg) {
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                taskLoader.cancelTask();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    public static void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int time, String unit, VideoAdListener listener) {
        // Type 1 sends the description, number and unit, and leaves text1 and text2 out.
        showVideoDialog(activity, 1, adType, adCode, preDesc, time, unit, null, null, listener);
    }

    public static void loadVideoWithTexts(Activity activity, int adType, String adCode, String text1, String text2, VideoAdListener listener) {
        // Type 2 sends the two text lines, and the time argument is 0 because only type 1 uses it.
        showVideoDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, listener);
    }

    public static void loadAdByType(Activity activity, AdConfig2 config, VideoAdListener listener) {
        // The config must be non-null, since its ad type is read before the null check in the
        // called methods. Type 5 goes to full-screen video and any other type to rewarded video.
        if (config.getAdType() == 5) {
            loadFullScreenVideo(activity, config, listener);
        } else {
            loadRewardedVideo(activity, config, listener);
        }
    }

    public static void preloadAd(Activity activity, String codeId, boolean portraitVideo) {
        // Passes the code id and orientation flag to the shared reward loader; this call does not
        // take a listener.
        AdSdk.getRewardLoader().loadReward(activity, codeId, portraitVideo);
    }

}
