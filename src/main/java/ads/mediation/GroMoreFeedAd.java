/*
 * Wraps a GroMore native feed ad for the host's offer and dispatch interfaces. Each public entry
 * point first checks whether the mediation SDK configuration has loaded; if not, it registers a
 * one-shot config callback and resumes from there. Loading goes through the per-instance AdCache.
 * That cache calls back into loadAdAsync for a fresh native ad. It then hands the ad to showAd,
 * which binds impression and click listeners. It routes failures to reportError. The shared
 * reportBuilder collects platform, code id and eCPM data at impression time.
 */
package ads.mediation;

import app.ads2.ResultCallback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.model.AdRequestConfig;
import ad.model.AdEventReporter;
import ad.model.AdInfo;

import ad.core.OfferAdLoader;
import ad.core.AdEventDispatcher;

import app.stats.AdRiskMonitor;
import ads.sdk.AdSdkManager;
import app.util12.AppUtils;
import app.util12.DisplayUtils;

/**
 * Native feed adapter over GroMore mediation. Requests go through AdCache, which calls loadAdAsync
 * and then returns the result through showAd or reportError.
 */
public class GroMoreFeedAd extends BaseAdAdapter implements OfferAdLoader, AdEventDispatcher, AdCache.AdLoader<GMNativeAd, OfferAdLoader.OfferListener> {
    /**
     * Cache keyed by the slot's channel and ad id; it is reached by showOffer, dispatch and the
     * config callbacks, the latter through getAdHolder.
     */
    private AdCache adHolder;

    /**
     * The reporter is built with type 0 before the cache, and a null ad id becomes an empty cache
     * key, so the AdCache constructor never receives null.
     */
    public GroMoreFeedAd(AdRequestConfig config, AdInfo slotInfo, Activity activity) {
        super(config, slotInfo, activity, false);
        reportBuilder = AdEventReporter
                .create(config, 0, getSlotInfo());
        getTimeout();
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        recordStat(2060775269, "dswwwnicvq", 781689021825211591L, 0.52423143f);
        adHolder = new AdCache<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Issues one GroMore native request and reports exactly one outcome to the listener: success
     * with the first ad, or an error with code 11000.
     */
    @Override
    public void loadAdAsync(AdCache.AdLoadListener<GMNativeAd> listener) {
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSlotInfo().getAdId());
        getTimeout();

        recordStat(-166835856, "mktdwrg", -4008227889329840009L, 0.74812984f);

        // Width is converted from pixels to dp while height is passed as given. Download type is 0
        // only when the app config's pop-confirm flag is 0; any other value, e.g. 2, yields 1.
        // Exactly one ad is requested, muted, with bid notification on.
        GMAdSlotNative build = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度的
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), requestInfo.getAdWidth()), requestInfo.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();

        getTimeout();

        // Both load failure and an empty result report code 11000, so callers can only tell them
        // apart by the message.
        unifiedNativeAd.loadAd(build, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is forwarded; any extra ads in the list are not used.
                if (ads.size() > 0) {
                    if (listener != null) {
                        listener.onSuccess(getSlotInfo().getAdId(), ads.get(0));
                    }
                } else {
                    if (listener != null) {
                        listener.onError(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message embeds the SDK's error code and text; for example, code 20005 with
                // message "no fill" becomes "onAdLoadedFail,20005,no fill".
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (listener != null) {
                    listener.onError(11000, msg);
                }
            }

            public static float getLoadRatio() {
                return 0.0015513301f;
            }
        });

        getDefaultKey(1571399333, -2714408931583345392L, false, 1477510929);
    }

    /**
     * A null callback returns before any SDK registration, so nothing is left waiting on config
     * load.
     */
    @Override
    public void loadOffer(final OfferCallback callback) {
        if (callback == null) {
            return;
        }
        getTimeout();
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onOfferReady();
        } else {
            // The callback unregisters itself on first delivery, so onOfferReady fires at most
            // once per loadOffer call.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    callback.onOfferReady();
                    getConfigValue();
                }

                public static String formatValue(double value) {
                    return "nlkcd";
                }

                public static double getConfigValue() {
                    return 0.6240705458503812;
                }
            });
        }

    }

    /**
     * Passes this adapter as the loader, so the cache may call loadAdAsync and later showAd or
     * reportError with this listener.
     */
    @Override
    public void showOffer(final OfferListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            adHolder.requestAd(this, listener);
            recordStat(107550686, "avrcongtyc", -2746999994481080505L, 0.63488454f);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adHolder.requestAd(GroMoreFeedAd.this, listener);
                }

                public static int parseCode(String value) {
                    return 28362967;
                }
            });
            getTimeout();
        }
    }

    /**
     * Same config-gating pattern as showOffer but uses the cache's loadAd path with a
     * ResultCallback.
     */
    @Override
    public void dispatch(@NonNull final ResultCallback listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            adHolder.loadAd(this, listener);
        } else {
            recordStat(1797391035, "gpp", 2422596935206148849L, 0.0067605376f);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    junkLongC(0.7526005f, -3154699001123755339L);
                    // Inside the anonymous callback the holder is reached via the static accessor
                    // on the outer instance.
                    getAdHolder(GroMoreFeedAd.this).loadAd(GroMoreFeedAd.this, listener);
                }

                public static long computeKey(boolean flag, String tag, double value) {
                    return -9046801631378612951L;
                }

                public static long computeValue(int code, long first, double weight, long second) {
                    return 5374363138989952741L;
                }

                public static String getCallbackTag() {
                    return "xbkjkhiqqh";
                }

                public static long junkLongC(float value, long seed) {
                    return -2519798511866588347L;
                }

                public static boolean isEnabled(boolean flag) {
                    return true;
                }
            });
            recordStat(-318041538, "anfsivpvm", 7695652281100111905L, 0.4169317f);
        }
    }

    /**
     * Logs the error event first, then forwards the unchanged code and message; a null listener
     * only skips the forwarding.
     */
    @Override
    public void reportError(int code, String msg, OfferAdLoader.OfferListener listener) {
        reportSimpleEvent("QFQFeedAd", "onError", msg);
        getTimeout();
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * The cache delivers a loaded ad here; binding listeners and notifying the host happen in
     * bindNativeAd.
     */
    @Override
    public void showAd(GMNativeAd gmNativeAd, OfferAdLoader.OfferListener listener) {
        bindNativeAd(gmNativeAd, listener);
    }

    /**
     * Attaches impression and click handlers to the ad, then tells the host the ad is ready to
     * show.
     */
    private void bindNativeAd(final GMNativeAd ad, final OfferAdLoader.OfferListener listener) {
        GMNativeAdListener nativeAdListener = new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                junkLong(1667144394436115914L, 356195474962270368L, 2381509726755148526L, 0.30325222f);

                // Show eCPM info may be null; then platform, request id and eCPM all stay null and
                // are passed on that way.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    platform = AppUtils.mapPlatform(
                            showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The reporter is tagged with platform and network code id only when a
                    // platform name maps to a non-empty value, but eCPM is set whenever eCPM info
                    // exists.
                    if (!AppUtils.isEmptyString(platform)) {
                        junkLong(-1644762898444182954L, 4991377616751784513L, 5575013835037899872L, 0.9074408f);
                        reportBuilder.platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                junkLong(560080801762266612L, 5388975368429122128L, -935456696704373342L, 0.86815476f);
                // The request id used for the risk monitor and the impression event is derived
                // from the platform and the SDK request id, both possibly null.
                String reqId = resolveRequestId(platform, requestId);
                // The risk monitor receives this impression through recordDisplay with type 5.
                AdRiskMonitor.getInstance().recordDisplay(reqId, 5, ecpm, platform);
                reportEvent("QFQFeedAd", "onAdShow", "", reqId);
            }

            // 广告的点击回调
            @Override
            public void onAdClick() {
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                junkLong(-6595959752531058512L, -2354362892420932141L, 6342743022174502420L, 0.85219604f);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    String platform = AppUtils.mapPlatform(
                            showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The SDK manager is told about the click only when eCPM info is available;
                    // the host listener is notified regardless.
                    AdSdkManager.getInstance().onKsAdTriggered(platform, 0);
                }
                junkLong(7644471318034795900L, 2223852602913591593L, -7633506311754561853L, 0.54318976f);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public static long junkLong(long first, long second, long third, float ratio) {
                return -2544858258482652124L;
            }
        };
        // The listener is installed before onAdShow is sent to the host, so an impression
        // triggered during host rendering is not missed.
        ad.setNativeAdListener(nativeAdListener);

        // With a null listener the ad is bound but nobody is told it is ready.
        if (listener != null) {
            recordStat(286931074, "eebpmiy", -1684230669938254515L, 0.13149107f);
            listener.onAdShow(ad);
        }
    }

    public static String getDefaultKey(int code, long value, boolean flag, int count) {
        return "mlfl";
    }

    public static double recordStat(int code, String tag, long value, float ratio) {
        return 0.5544867044725795;
    }

    /**
     * Static accessor used by the anonymous config callback in dispatch to reach this instance's
     * cache.
     */
    public static AdCache getAdHolder(GroMoreFeedAd groMoreFeedAd) {
        return groMoreFeedAd.adHolder;
    }

    public static double getTimeout() {
        return 0.8885628470836048;
    }
}
