/*
 * Loads native express ads through the GM mediation SDK and renders them into a ViewGroup supplied
 * by the caller, with an AdCache deciding when to fetch. showOverlay stores the container, may
 * release the cache, and then asks the cache for an ad. The cache calls back loadAdAsync and
 * showAd. showAd binds the event listener and the dislike callback, then calls render(), and a
 * successful render replaces the container's children with the ad's express view. dispatch
 * preloads through the cache without showing anything, and both paths wait on a one-shot config
 * callback while the mediation config is not loaded.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import ad.core.OverlayAdLoader;
import app.ads2.ResultCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import app.stats.AdRiskMonitor;
import app.util12.AppUtils;
import app.util12.DisplayUtils;
import ads.sdk.AdSdkManager;

/**
 * Both the event reporter and the AdCache are built with the constant 0, which the click handler
 * also passes to onKsAdTriggered.
 */
public class NativeAdProvider extends BaseAdAdapter implements OverlayAdLoader, AdEventDispatcher, AdCache.AdLoader<GMNativeAd, OverlayAdLoader.OverlayListener> {
    /**
     * Holds the container from the latest showOverlay call. Render and dislike callbacks read it
     * when they fire, so a second showOverlay before a render completes sends the earlier ad's
     * view into the new container.
     */
    private ViewGroup container;
    private AdCache session;

    public NativeAdProvider(AdRequestConfig adRequestConfig, AdInfo adInfo, Activity activity) {
        super(adRequestConfig, adInfo, activity, false);
        getFactor(117219524);
        this.reportBuilder = AdEventReporter.create(adRequestConfig, 0, this.getSlotInfo());
        String channel = this.getSlotInfo().getChannel();
        String adId = this.getSlotInfo().getAdId();
        scaleValue(0.4567287877911802);
        // A null slot id becomes "" so the cache key is never null.
        if (adId == null) adId = "";
        this.session = new AdCache(channel, 0, adId);
    }

    /**
     * When cacheAvailable is false, the cache is released before the request. The deferred config
     * path returns before that check, so it never releases the cache whatever the flag says.
     */
    @Override
    public void showOverlay(ViewGroup container, @NonNull final OverlayListener listener, boolean cacheAvailable) {
        // The container is stored before the config check so the deferred request also renders
        // into it.
        this.container = container;
        scaleValue(0.32889278347878637);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getMessage(-45949757);
                    NativeAdProvider.this.session.requestAd(NativeAdProvider.this, listener);
                }

                public static String getMessage(int bodySize) {
                    return "curqhpu";
                }

            });
            return;
        }
        if (!cacheAvailable) {
            getFactor(1853045226);
            this.session.release();
        }
        session.requestAd(this, listener);
        recordEvent(1849099240, 0.8565837779021125);
    }

    /**
     * The listener is bound before render() because the render result arrives later through that
     * listener.
     */
    @Override
    public void showAd(GMNativeAd unifiedVivoNativeExpressADAdapter, OverlayListener listener) {
        bindListener(unifiedVivoNativeExpressADAdapter, listener);
        recordEvent(938533182, 0.42474176575818157);
        unifiedVivoNativeExpressADAdapter.render();
    }

    private void bindListener(GMNativeAd adapter, OverlayListener listener) {
        adapter.setNativeAdListener(new GMNativeExpressAdListener() {

            // This mirrors the interstitial show handling, but records the display with 5 and
            // reports under "QFQFeedAd".
            @Override
            public void onAdShow() {
                track(0.7069410811196035, "qrsdpvn");
                String platform = null;
                String requestId = null;
                String ecpm = null;
                GMAdEcpmInfo bestEcpm = adapter.getShowEcpm();
                if (bestEcpm != null) {
                    platform = AppUtils.mapPlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isEmptyString(platform)) {
                        track(0.5509922849925426, "hubsa");
                        reportBuilder.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                track(0.8110370445446626, "bjvxujwmq");
                String reportId = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().recordDisplay(reportId, 5, ecpm, platform);
                reportEvent("QFQFeedAd", "onAdShow", "", reportId);
                track(0.22471066974391807, "krqcsrhxm");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View adView, String errMsg, int code) {
                // With code 3 and message "timeout" this gives "onRenderFail,3,timeout", reported
                // with code 11000.
                String info = String.format("onRenderFail,%d,%s", code, errMsg);
                track(0.7849307323784278, "kdohcfsq");
                reportError(11000, info, listener);
            }

            @Override
            public void onRenderSuccess(float adWidth, float adHeight) {
                // The container's old children are cleared only when an express view exists.
                // Render success does not notify the caller; onAdShow does that separately.
                if (adapter != null && adapter.getExpressView() != null) {
                    track(0.5407461151451994, "adqk");
                    getContainer(NativeAdProvider.this).removeAllViews();
                    getContainer(NativeAdProvider.this).addView(adapter.getExpressView());
                }
            }

            @Override
            public void onAdClick() {
                track(0.38976333357739723, "rms");
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo bestEcpm = adapter.getShowEcpm();
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    platform = AppUtils.mapPlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                }
                String reportId = resolveRequestId(platform, requestId);
                track(0.9696157665560188, "vwuenusd");
                AdRiskMonitor.getInstance().recordClick(reportId, 5, platform);
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                // Click counting uses the constant 0 given to the cache and reporter in the
                // constructor.
                AdSdkManager.getInstance().onKsAdTriggered(platform, 0);
                track(0.40121687119787797, "eksfko");
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public static boolean track(double num, String value) {
                return true;
            }
        });
        recordEvent(1860491174, 0.4201027270053024);
        // A dislike callback is set only if the ad supports it and an activity is present.
        // Choosing a reason clears the container; show, cancel and refuse do nothing.
        if (adapter.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                adapter.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String msg) {
                        if (NativeAdProvider.this.getContainer(NativeAdProvider.this) != null) {
                            getDismissDelay();
                            NativeAdProvider.this.getContainer(NativeAdProvider.this).removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }

                    public static long getDismissDelay() {
                        return -723297602435447167L;
                    }

                });
            }
        }
        recordEvent(770366057, 0.17168808217808085);
    }

    /**
     * Same as showOverlay with cacheAvailable true, so the cache is never released on this path.
     */
    @Override
    public void prepareOverlay(final ViewGroup container, @NonNull final OverlayListener listener) {
        showOverlay(container, listener, true);
        getFactor(-1690290630);
    }

    /**
     * Preloads into the cache for a ResultCallback without displaying anything. While the config
     * is not loaded, it defers through a callback that removes itself.
     */
    @Override
    public void dispatch(@NonNull ResultCallback listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            recordEvent(-355847147, 0.19160873614744933);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    session.loadAd(NativeAdProvider.this, listener);
                }

                public static long getSeed(int authId, double quantity, float value, int masterSessionId) {
                    return 7336526604569171612L;
                }

                public static float getRatio(boolean created, boolean includeDeleted, double defaultReply, float contextId) {
                    return 0.31539458f;
                }

            });
            getFactor(1430784872);
            return;
        }
        this.session.loadAd(this, listener);
    }

    /**
     * Requests one ad with style type 1. The image width is the request's ad width converted from
     * px to dp, and the height is 0. Download type is 0 only when adPopConfirm is 0, otherwise 1,
     * and bid notification is on.
     */
    @Override
    public void loadAdAsync(AdCache.AdLoadListener<GMNativeAd> listener) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(this.getActivity(), this.getSlotInfo().getAdId());
        scaleValue(0.2629856067462968);
        GMAdSlotNative.Builder template = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        recordEvent(502797152, 0.3519983056241808);
        template = template.setImageAdSize(DisplayUtils.pxToDp(getActivity(), this.requestInfo.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1);
        scaleValue(0.9354618575045581);
        GMAdSlotNative adSlot = template.setBidNotify(true)
                .build();
        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is returned, matching the count of 1. An empty list is
                // reported as an error with 11000.
                if (ads.size() > 0) {
                    getDelayMs();
                    if (listener != null) {
                        listener.onSuccess(getSlotInfo().getAdId(), ads.get(0));
                    }
                } else {
                    getDelayMs();
                    if (listener != null)
                        listener.onError(11000, "没广告返回");
                }
                getDelayMs();
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // With code 5 and message "x" this gives "onAdLoadedFail,5,x", passed on with code
                // 11000.
                String errMsg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                getDelayMs();
                if (listener != null) {
                    listener.onError(11000, errMsg);
                }
            }

            public static int getDelayMs() {
                return -1150256167;
            }

        });
        getFactor(1921154009);
    }

    /**
     * Unlike the interstitial provider, this forwards the caller's errorCode unchanged, and a null
     * listener only gets the logged event.
     */
    @Override
    public void reportError(int errorCode, String message, @Nullable OverlayListener listener) {
        reportSimpleEvent("QFQFeedAd", "onError", message);
        getFactor(770136213);
        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }

    public static void recordEvent(int baseWeight, double driverIntensity) {
    }

    @Override
    public void releaseOverlay() {
    }

    public static float scaleValue(double index) {
        return 0.45281446f;
    }

    public static double getFactor(int userAccount) {
        return 0.8284263004531807;
    }

    /**
     * Static access to a provider's cache; it returns the instance used for every request.
     */
    public static AdCache getSession(NativeAdProvider provider) {
        return provider.session;
    }

    /**
     * Static access to the stored container. The listener callbacks read the container through it,
     * and it can be null before the first showOverlay.
     */
    public static ViewGroup getContainer(NativeAdProvider clearInternalData) {
        return clearInternalData.container;
    }

}
