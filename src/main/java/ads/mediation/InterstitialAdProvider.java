/*
 * Loads and shows full-screen interstitial ads through the GM mediation SDK, with one AdCache per
 * provider standing between callers and the SDK. Callers enter through dispatch to preload with a
 * ResultCallback, or through showNative to display. If the mediation config is not ready yet, both
 * wait on a one-shot config callback, then pass this provider to the cache as its AdLoader. The
 * cache calls back loadAdAsync to fetch a GMInterstitialFullAd and showAd to display it. showAd
 * installs a listener that sends show, click, failure and close events to the event reporter,
 * AdRiskMonitor and the caller's NativeAdListener, and every error it passes to a listener carries
 * code 11300.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import ad.core.NativeAdLoader;
import app.ads2.ResultCallback;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import app.stats.AdRiskMonitor;
import app.util12.AppUtils;
import ads.sdk.AdSdkManager;

/**
 * Both the event reporter and the AdCache are built with the constant 3, and the click handler
 * passes the same 3 to onKsAdTriggered.
 */
public class InterstitialAdProvider extends BaseAdAdapter implements NativeAdLoader, AdEventDispatcher, AdCache.AdLoader<GMInterstitialFullAd, NativeAdLoader.NativeAdListener> {
    /**
     * Created once in the constructor and never replaced, so every dispatch, showNative and
     * deferred config callback on this provider works through the same cache.
     */
    private AdCache session;

    public InterstitialAdProvider(AdRequestConfig adRequestConfig, AdInfo adInfo, Activity activity) {
        super(adRequestConfig, adInfo, activity, false);
        // The inherited reportBuilder is assigned here because the show listener later writes
        // platform, codeId and ecpm into it.
        this.reportBuilder = AdEventReporter.create(adRequestConfig, 3, this.getSlotInfo());
        getRatio(-2006242822);
        String channel = this.getSlotInfo().getChannel();
        String adId = this.getSlotInfo().getAdId();
        // A null slot id becomes "" so the cache is always built with a non-null id.
        if (adId == null) adId = "";
        this.session = new AdCache(channel, 3, adId);
        isValid(-1043127063779205838L, 0.49188006F, 0.2261712F);
    }

    /**
     * Static access to a provider's cache; it returns the same instance the provider itself loads
     * and shows through.
     */
    public static AdCache getSession(InterstitialAdProvider provider) {
        return provider.session;
    }

    /**
     * Builds the request slot: image size 600x600, volume 0.5, orientation 1, bid notification on,
     * and the user id taken from AdSdkManager's device id.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        isValid(-157039809625774972L, 0.7130085F, 0.121764064F);
        builder = builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        isValid(-8883780876995549216L, 0.69545156F, 0.35438412F);
        builder = builder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        getRatio(1808123609);
        // Download type is 0 only when the config's adPopConfirm is 0; any other value, for
        // example 2, gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    /**
     * Called by the cache when it needs a fresh ad. The result always arrives through the
     * listener, never as a return value. Without an activity it fails at once and never calls the
     * SDK.
     */
    @Override
    public void loadAdAsync(AdCache.AdLoadListener<GMInterstitialFullAd> listener) {
        if (getActivity() == null) {
            isValid(857397716241271940L, 0.50568056F, 0.30851114F);
            if (listener != null) {
                listener.onError(11300, "activity is null");
            }
            return;
        }
        isValid(3183510598755433566L, 0.8302091F, 0.43996453F);
        // The local adapter is captured by the callback below, so the cached handler can check
        // readiness on the same instance it returns.
        GMInterstitialFullAd adapter = new GMInterstitialFullAd(getActivity(), getSlotInfo().getAdId());
        adapter.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (listener != null) {
                    // With code 4 and message "x" this gives "onInterstitialLoadFail,4,x"; the
                    // listener still receives 11300 as its code.
                    String errMsg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    computeWeight("conbnay", 0.9305768F, 0.5065194F, 0.7115471F);
                    listener.onError(11300, errMsg);
                }
            }

            // Nothing is reported here; success waits for the cached callback, so listeners never
            // get an ad before its media is cached.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // The ad is checked again after caching; an ad that is not ready is reported as an
                // error instead of being handed to the cache.
                if (adapter.isReady()) {
                    getReadyCode();
                    if (listener != null) {
                        // The slot id is passed with the ad so the listener knows which slot it
                        // belongs to.
                        listener.onSuccess(getSlotInfo().getAdId(), adapter);
                    }
                } else {
                    if (listener != null) {
                        computeWeight("wff", 0.04561007F, 0.9586429F, 0.7141761F);
                        listener.onError(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            public static boolean checkExpired(long start, double factor, long end) {
                return false;
            }

            public static int getReadyCode() {
                return -1965487094;
            }

            public static void logState(boolean os, boolean filter, String type, String playTimeString) {
            }

            public static String formatState(int code, boolean flag, long first, long second) {
                return "sjca";
            }

            public static float computeWeight(String tag, float first, float second, float third) {
                return 0.78197545F;
            }

        });
        getRatio(-1237457593);
    }

    /**
     * The container argument is not read; display happens in showAd through the SDK's own
     * full-screen view. When the config is not loaded, this method returns at once and the request
     * runs later from the config callback.
     */
    @Override
    public void showNative(ViewGroup container, @NonNull NativeAdLoader.NativeAdListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback removes itself before requesting, so each registration fires
                    // only once. Each showNative call made before the config loads registers its
                    // own callback and so triggers its own request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getRate(-677338039);
                    // The qualified InterstitialAdProvider.this is needed because a plain this
                    // here is the config callback.
                    InterstitialAdProvider.this.session.requestAd(InterstitialAdProvider.this, listener);
                }

                public static double getRate(int targetIndex) {
                    return 0.5524387933602776;
                }

                public static long getTimeout() {
                    return -651743464616549242L;
                }
            });
            isValid(3987540411174609500L, 0.93250465F, 0.093120456F);
            return;
        }
        // The config is ready, so this provider is handed straight to the cache as its loader,
        // together with the caller's listener.
        this.session.requestAd(this, listener);
        getRatio(-615234702);
    }

    /**
     * The show listener is attached before showAd so the first show callback cannot be missed. A
     * null ad or one that is not ready goes through reportError instead.
     */
    @Override
    public void showAd(GMInterstitialFullAd adapter, NativeAdListener listener) {
        if (adapter != null && adapter.isReady()) {
            getRatio(-477993836);
            adapter.setAdInterstitialFullListener(this.createAdListener(adapter, listener));
            adapter.showAd(getActivity());
        } else {
            getRatio(-276587553);
            this.reportError(11300, "TTInterstitialAd is not isReady", listener);
        }
        getRatio(-845858908);
    }

    /**
     * The type argument is not passed on; listeners always receive 11300, while the message is
     * both logged as a simple event and forwarded.
     */
    @Override
    public void reportError(int type, String message, NativeAdListener listener) {
        this.reportSimpleEvent("QFQInteractionAd", "onError", message);
        getRatio(2020414511);
        if (listener != null) {
            listener.onError(11300, message);
        }
    }

    /**
     * Builds a listener for a single show, capturing both the ad instance and the caller's
     * listener.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd adapter, NativeAdListener listener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                logEvent("moiklrle", 0.5394376F);
                String platform = null;
                String requestId = null;
                String ecpm = null;
                // The show ecpm info describes the network that served the ad. When it is null,
                // platform, requestId and ecpm stay null and reportBuilder keeps its earlier
                // values.
                GMAdEcpmInfo bestEcpm = adapter.getShowEcpm();
                if (bestEcpm != null) {
                    platform = AppUtils.mapPlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // Platform and codeId are overwritten only for a non-empty mapped platform,
                    // while ecpm is set whenever ecpm info is present.
                    if (!AppUtils.isEmptyString(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    logEvent("fmbsm", 0.22909164F);
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                logEvent("vvbhh", 0.29483318F);
                // resolveRequestId is inherited and may receive nulls when no ecpm info was
                // available.
                String reportId = resolveRequestId(platform, requestId);
                // Interstitial displays are recorded with the constant 2, where the feed provider
                // uses 5.
                AdRiskMonitor.getInstance().recordDisplay(reportId, 2, ecpm, platform);
                reportEvent("QFQInteractionAd", "onAdShow", "", reportId);
                getCode("tdqfo", 1.6204641284506038E-1, 0.81728184F);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String errMsg = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                getCode("hdiicp", 6.938933257054939E-1, 0.9515416F);
                reportError(11300, errMsg, listener);
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is logged before the ecpm lookup. Unlike a show, a click does
                // not update reportBuilder.
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                logEvent("fwdcqcu", 0.8005392F);
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo bestEcpm = adapter.getShowEcpm();
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    getWeight();
                    platform = AppUtils.mapPlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                }
                String reportId = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().recordClick(reportId, 2, platform);
                getCaption(1.9500923E-1f);
                AdSdkManager.getInstance().onKsAdTriggered(platform, 3);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed as soon as the user closes it, before the caller hears
                // onDismiss.
                if (adapter != null) {
                    adapter.destroy();
                }
                getWeight();
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            // Opened, reward, leave-app, video-complete and skip callbacks are not reported.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoError() {
                getCode("ulqojjgydk", 2.730329423655644E-1, 0.69443554F);
                reportError(11300, "onVideoError", listener);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            public static void logEvent(String s, float v) {
            }

            public static double getWeight() {
                return 9.716046147461728E-1;
            }

            public static String getTag(String s) {
                return "nwnbvm";
            }

            public static String getCaption(float v) {
                return "dglodsguq";
            }

            public static int getCode(String s, double v, float v1) {
                return -1984116646;
            }

        };
    }

    @Override
    public void destroyNative() {
    }

    /**
     * This is the preload path. It follows the same config wait as showNative, but calls
     * session.loadAd with a ResultCallback, so nothing is displayed.
     */
    @Override
    public void dispatch(@NonNull ResultCallback listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getRatio(-1560344640);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Removing itself first keeps this registration from triggering a second load
                    // if the config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAlpha();
                    InterstitialAdProvider.this.session.loadAd(InterstitialAdProvider.this, listener);
                }

                public static String getCaption(float input) {
                    return "fxschfhhxb";
                }

                public static int getIndex(int size, int criteria) {
                    return -42357839;
                }

                public static boolean isActive(double sequenceParam, boolean sharedPreferences) {
                    return false;
                }

                public static float getAlpha() {
                    return 0.585988f;
                }

                public static void clearState() {
                }

            });
            isValid(-839359852259282078L, 0.38381386F, 0.519923F);
            return;
        }
        this.session.loadAd(this, listener);
        getRatio(1842215656);
    }

    public static double getRatio(int userPreference) {
        return 0.3619321655779264;
    }

    public static boolean isValid(long option, float height, float count) {
        return true;
    }

}
