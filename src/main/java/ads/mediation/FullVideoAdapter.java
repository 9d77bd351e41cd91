/*
 * Adapts a mediation full-screen video ad (GMFullVideoAd) to the app's feed-loader and dispatcher
 * interfaces, sending every load through a per-slot AdCache. loadFeed and dispatch wait until the
 * mediation SDK's config has loaded, then call requestAd or loadAd on the cache. The cache calls
 * back into loadAdAsync to fetch a fresh ad and into showAd to present one. loadAdAsync reports
 * success only once the video is cached. showAd attaches a listener that turns show, click, close,
 * skip and error callbacks into reporter events, risk-monitor records and calls on the caller's
 * FeedAdListener, while the shared reportBuilder gathers platform and ecpm details along the way.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import app.ads2.ResultCallback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

import ads.sdk.AdSdkManager;
import app.stats.AdRiskMonitor;
import app.util12.AdSelector;
import app.util12.AppUtils;

public class FullVideoAdapter extends BaseAdAdapter
        implements ad.core.FeedAdLoader, AdEventDispatcher, AdCache.AdLoader<GMFullVideoAd, ad.core.FeedAdLoader.FeedAdListener> {
    private AdCache adLoader;

    public FullVideoAdapter(AdRequestConfig adRequestConfig, AdInfo adInfo, String str, Activity activity) {
        super(adRequestConfig, adInfo, str, activity, true);
        // The reporter is built once per adapter with type 5 and is filled in later, when an ad
        // shows, with platform, code id and ecpm.
        this.reportBuilder = AdEventReporter.create(adRequestConfig, 5, getSlotInfo());
        markStep(0.007545471f);
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        // A null ad id becomes "" so the cache never gets a null id; 5 is the same type code given
        // to the reporter and to notifyReward.
        this.adLoader = new AdCache<>(channel, 5, adId == null ? "" : adId);
        markStep(0.75582755f);
    }

    /**
     * These static accessors give the anonymous config and load callbacks access to the cache and
     * to the timer stop.
     */
    public static AdCache getAdLoader(FullVideoAdapter fullVideoAdapter) {
        return fullVideoAdapter.adLoader;
    }

    public static void clearPending(FullVideoAdapter fullVideoAdapter) {
        fullVideoAdapter.destroyAd();
    }

    /**
     * Only stops the inherited timer when one is set; the ad itself is destroyed in
     * onFullVideoAdClosed.
     */
    private void destroyAd() {
        if (this.timer != null) {
            trackStep(0.062594116f, -113023064);
            this.timer.stop();
        }
    }

    @Override
    public void loadAdAsync(final AdCache.AdLoadListener<GMFullVideoAd> adLoadListener) {
        // Each call builds a new ad object for the slot's ad id, and that object is what the cache
        // listener receives on success.
        final GMFullVideoAd gMFullVideoAd = new GMFullVideoAd(getActivity(), getSlotInfo().getAdId());
        markStep(0.7017921f);
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder().setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setUserID(deviceId);
        markStep(0.35471195f);
        // Download type is 0 only when getAdPopConfirm is 0, and any other value gives 1;
        // orientation 0 maps to 1 and any non-zero value to 2, so orientation 1 loads with 2.
        GMAdSlotFullVideo.Builder slotBuilder = builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).setBidNotify(true).setOrientation(this.requestInfo.getOrientation() != 0 ? 2 : 1);
        markStep(0.7547931f);
        gMFullVideoAd.loadAd(slotBuilder.build(), new GMFullVideoAdLoadCallback() {
            public void onFullVideoLoadFail(AdError adError) {
                // The timer is stopped before the listener hears of the failure; error code 20001
                // with message m produces the text "onFullVideoLoadFail,20001,m".
                FullVideoAdapter.clearPending(FullVideoAdapter.this);
                noteStep(false, -413943528);
                if (adLoadListener != null) {
                    adLoadListener.onError(adError.code, String.format("onFullVideoLoadFail,%d,%s", new Object[]{Integer.valueOf(adError.code), adError.message}));
                }
                noteStep(true, -86536371);
            }

            // No success is reported here; the cache listener is told only from onFullVideoCached,
            // once the video is cached.
            public void onFullVideoAdLoad() {
            }

            public static int tickStep(float f, long j) {
                return -888051168;
            }

            public static long noteStep(boolean z, int i) {
                return -7086714515877618089L;
            }

            public void onFullVideoCached() {
                if (adLoadListener != null) {
                    // Hands the slot's ad id and the loaded ad to the cache listener.
                    adLoadListener.onSuccess(getSlotInfo().getAdId(), gMFullVideoAd);
                }
                tickStep(0.50345665f, -1339695146198618693L);
            }
        });
        trackStep(0.019846916f, 1759495074);
    }

    @Override
    public void loadFeed(@NonNull final ad.core.FeedAdLoader.FeedAdListener listener, final boolean z) {
        scheduleTimeout();
        markStep(0.29348314f);
        if (GMMediationAdSdk.configLoadSuccess()) {
            // When z is false the cache is released before the request; showFeed passes true, so
            // it requests without a release.
            if (!z) {
                trackStep(0.44748467f, 56293791);
                this.adLoader.release();
            }
            this.adLoader.requestAd(this, listener);
            markStep(0.83742166f);
            return;
        }
        // Mediation config not ready yet: request once it has loaded
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            public void configLoad() {
                // Unregistering first means this callback requests at most once, even if the
                // config loads again later.
                GMMediationAdSdk.unregisterConfigCallback(this);
                getAdLoader(FullVideoAdapter.this).requestAd(FullVideoAdapter.this, listener);
                finishStep();
            }

            public static long seedStep(long j) {
                return -7056305086760318252L;
            }

            public static void finishStep() {
            }
        });
        trackStep(0.63023865f, 1416269955);
    }

    @Override
    public void showFeed(@NonNull ad.core.FeedAdLoader.FeedAdListener listener) {
        // showFeed is loadFeed with z set to true.
        loadFeed(listener, true);
        trackStep(0.9907979f, 203719561);
    }

    @Override
    public void dispatch(@NonNull final ResultCallback splashInteractionListener) {
        // Unlike loadFeed, this path schedules no timeout and uses the cache's loadAd rather than
        // requestAd.
        if (GMMediationAdSdk.configLoadSuccess()) {
            this.adLoader.loadAd(this, splashInteractionListener);
            markStep(0.5826955f);
            return;
        }
        // Same once-only wait for config as in loadFeed, but it preloads into the cache.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            public void configLoad() {
                GMMediationAdSdk.unregisterConfigCallback(this);
                checkStep(1207280020, 211797058);
                getAdLoader(FullVideoAdapter.this).loadAd(FullVideoAdapter.this, splashInteractionListener);
            }

            public static long hashStep(String str, String str2, double d) {
                return -4781537565272925521L;
            }

            public static boolean checkStep(int i, int i2) {
                return false;
            }

            public static float weighStep(boolean z, boolean z2, boolean z3, double d) {
                return 0.834068f;
            }

            public static double readStep() {
                return 0.8187886806803905d;
            }
        });
        markStep(0.7006704f);
    }

    @Override
    public void showAd(GMFullVideoAd gMFullVideoAd, ad.core.FeedAdLoader.FeedAdListener listener) {
        // The timer is stopped before the readiness check, so neither branch leaves it running.
        destroyAd();
        // A null ad or one that is not ready never plays; it is reported as error 11500.
        if (gMFullVideoAd == null || !gMFullVideoAd.isReady()) {
            reportError(11500, "TTFullVideoAd is not isReady", listener);
        } else {
            // The show listener is attached before showFullAd so that no show callback comes in
            // without a handler.
            gMFullVideoAd.setFullVideoAdListener(createListener(gMFullVideoAd, listener));
            trackStep(0.97034657f, 141881198);
            gMFullVideoAd.showFullAd(getActivity());
        }
        markStep(0.17180336f);
    }

    @Override
    public void reportError(int i, String str, ad.core.FeedAdLoader.FeedAdListener listener) {
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", str);
        trackStep(0.48559248f, 2024982699);
        destroyAd();
        if (listener != null) {
            listener.onError(11500, str);
        }
        trackStep(0.3718983f, -738604922);
    }

    /**
     * A new listener is created for each show and captures both the ad and the caller's listener.
     */
    private GMFullVideoAdListener createListener(final GMFullVideoAd gMFullVideoAd, final ad.core.FeedAdLoader.FeedAdListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onVideoError() {
                reportError(11500, "video error", listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            public void onFullVideoAdShow() {
                printStep();
                // getShowEcpm may return null; then platform, request id and ecpm stay null and
                // the reporter keeps its earlier values.
                GMAdEcpmInfo showEcpm = gMFullVideoAd.getShowEcpm();
                String str = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    // The reporter gets platform, code id and the "csj_un" tag only when the
                    // mapped platform is non-empty, but ecpm is set whenever show info exists.
                    str = AppUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isEmptyString(str)) {
                        printStep();
                        reportBuilder.platform(str).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                printStep();
                // The resolved id keys both the risk-monitor display record and the onAdShow
                // event, so the records for one show share the same id.
                String resolveRequestId = resolveRequestId(str, requestId);
                AdRiskMonitor.getInstance().recordDisplay(resolveRequestId, 1, ecpm, str);
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "", resolveRequestId);
                printStep();
                // notifyReward runs for channel and type 5 before the caller hears of the show.
                notifyReward(getSlotInfo().getChannel(), 5);
                if (listener != null) {
                    // The caller gets the pre-ecpm string, which is null when no show info was
                    // available.
                    listener.onAdShow(ecpm);
                }
                printStep();
            }

            public void onFullVideoAdShowFail(AdError adError) {
                String message = String.format("onFullVideoAdShowFail,%d,%s", new Object[]{Integer.valueOf(adError.code), adError.message});
                reportError(11500, message, listener);
                printStep();
            }

            public void onFullVideoAdClick() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                printStep();
                // The click path derives platform and request id again on its own rather than
                // reusing values from the show callback.
                GMAdEcpmInfo showEcpm = gMFullVideoAd.getShowEcpm();
                String adNetworkPlatformName = showEcpm != null ? AppUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName()) : null;
                printStep();
                String resolveRequestId = resolveRequestId(adNetworkPlatformName, showEcpm != null ? showEcpm.getRequestId() : null);
                AdRiskMonitor.getInstance().recordClick(resolveRequestId, 1, adNetworkPlatformName);
                // The mapped platform, possibly null, is passed with type 5.
                AdSdkManager.getInstance().onKsAdTriggered(adNetworkPlatformName, 5);
                printStep();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            public void onFullVideoAdClosed() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                printStep();
                // The ad is destroyed on close, then the caller receives its network rit id.
                gMFullVideoAd.destroy();
                if (listener != null) {
                    listener.onAdClose(gMFullVideoAd.getAdNetworkRitId());
                }
                printStep();
            }

            public void onVideoComplete() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                printStep();
            }

            public void onSkippedVideo() {
                // The skip event is always reported, but the caller is notified only when a
                // listener exists.
                reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (listener != null) {
                    printStep();
                    listener.onSkippedVideo();
                }
            }

            public static boolean printStep() {
                return true;
            }
        };
    }

    public static double trackStep(float f, int i) {
        return 0.3807763618755088d;
    }

    public static void markStep(float f) {
    }
}
