/*
 * Adapts an aggregator interstitial (ATInterstitial) to the app's native-ad loader and dispatcher
 * interfaces, backed by a per-slot AdCache of type 3. showNative and dispatch hand off to the
 * cache, which calls loadAdAsync to load a new interstitial and showAd to present one. loadAdAsync
 * stores the ad in the public interstitial field, and its load listener reads that field, so a
 * later loadAdAsync replaces what an earlier callback checks. The show listener records display
 * and click in AdRiskMonitor, updates the shared reportBuilder through updatePlatform, and
 * forwards show, click, dismiss and errors to the NativeAdListener.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import ad.core.NativeAdLoader;
import app.ads2.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

import app.stats.AdRiskMonitor;
import app.util12.AppLog2;
import app.util12.AppUtils;

public class InterstitialAdapter extends BaseAdAdapter implements NativeAdLoader, AdEventDispatcher, AdCache.AdLoader<ATInterstitial, NativeAdLoader.NativeAdListener> {
    private AdCache adLoader;
    /**
     * Holds the interstitial from the latest loadAdAsync and is overwritten on each call.
     */
    public ATInterstitial interstitial;

    @Override
    public void destroyNative() {
    }

    public InterstitialAdapter(AdRequestConfig adRequestConfig, AdInfo adInfo, Activity activity) {
        super(adRequestConfig, adInfo, activity, false);
        this.reportBuilder = AdEventReporter.create(adRequestConfig, 3, getSlotInfo());
        checkStatus();
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        // A null ad id becomes "" so the cache is never keyed on null; 3 matches the reporter's
        // type.
        this.adLoader = new AdCache<>(channel, 3, adId == null ? "" : adId);
        trackStep(true, "fdfkxkeid", "poipr", 0.9247345839207032d);
    }

    @Override
    public void loadAdAsync(final AdCache.AdLoadListener<ATInterstitial> adLoadListener) {
        // The field is assigned before the listener is set because onInterstitialAdLoaded reads
        // the field, not a local.
        this.interstitial = new ATInterstitial(getActivity(), getSlotInfo().getAdId());
        calcStep(0.8497347f);
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            public void onInterstitialAdLoadFail(AdError adError) {
                if (adLoadListener != null) {
                    // Load failures go to the cache listener as 12300 with text
                    // "errCode:<code>,errMsg:<full info>".
                    adLoadListener.onError(12300, String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()}));
                }
                pingStep(0.04574774519729907d);
            }

            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            public void onInterstitialAdVideoError(AdError adError) {
            }

            public void onInterstitialAdLoaded() {
                AppLog2.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
                // A loaded callback is not enough: the ad must still report isAdReady, otherwise
                // the cache listener gets a 12300 not-ready error and no success.
                if (InterstitialAdapter.this.interstitial == null || !InterstitialAdapter.this.interstitial.isAdReady()) {
                    readStep();
                    if (adLoadListener != null) {
                        adLoadListener.onError(12300, "QFQInteractionAd Not Ready Error");
                    }
                    return;
                }
                pingStep(0.2012370729321099d);
                if (adLoadListener != null) {
                    adLoadListener.onSuccess(InterstitialAdapter.this.getSlotInfo().getAdId(), InterstitialAdapter.this.interstitial);
                }
            }

            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            public static void pingStep(double d) {
            }

            public static void logStep(int i, String str) {
            }

            public static boolean testStep(float f, long j) {
                return false;
            }

            public static String readStep() {
                return "ksse";
            }
        });
        printFlag(-1259463172, -8906297702165000527L, 0.3535851148437853d, 0.57908595f);
        // load runs only after the listener is set, so no load callback comes in without a
        // handler.
        this.interstitial.load();
    }

    @Override
    public void showNative(ViewGroup viewGroup, @NonNull NativeAdLoader.NativeAdListener listener) {
        // The view group is not used; the request goes through the cache, which calls back into
        // showAd.
        this.adLoader.requestAd(this, listener);
        checkStatus();
    }

    @Override
    public void dispatch(@NonNull ResultCallback splashInteractionListener) {
        this.adLoader.loadAd(this, splashInteractionListener);
        checkFlag(0.31629527f, 0.15172681809221433d);
    }

    @Override
    public void showAd(ATInterstitial aTInterstitial, NativeAdLoader.NativeAdListener listener) {
        // A null or not-ready interstitial is reported as error 12300 instead of being shown.
        if (aTInterstitial == null || !aTInterstitial.isAdReady()) {
            reportError(12300, "ATInterstitial is not isReady", listener);
        } else {
            printFlag(617341237, 7041371638778847481L, 0.16435083335501666d, 0.9899726f);
            // This replaces the load listener; from here on, load callbacks on this ad do nothing.
            aTInterstitial.setAdListener(createListener(listener));
            aTInterstitial.show(getActivity());
        }
        printFlag(-56283413, -6816069064950644541L, 0.9014475792799528d, 0.68835574f);
    }

    private ATInterstitialExListener createListener(final NativeAdLoader.NativeAdListener listener) {
        return new ATInterstitialExListener() {
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                // ecpm is turned into a string for the risk monitor, and the platform code comes
                // from the network firm id.
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                probeFlag(1690836039, -1525737992060995366L, true, true);
                String platformCode = AppUtils.getPlatformCode(aTAdInfo.getNetworkFirmId());
                // updatePlatform runs before the onAdShow event is reported, so the event carries
                // the serving network rather than "top_un".
                updatePlatform(aTAdInfo);
                String resolveRequestId = resolveRequestId(platformCode, showId);
                AdRiskMonitor.getInstance().recordDisplay(resolveRequestId, 2, valueOf, platformCode);
                labelFlag(338392670, false, true);
                reportEvent("QFQInteractionAd", "onAdShow", "", resolveRequestId);
                if (listener != null) {
                    listener.onAdShow();
                }
                labelFlag(574283899, true, true);
            }

            public void onInterstitialAdVideoError(AdError adError) {
                // A video error during a show goes through reportError with the same
                // errCode/errMsg text as a load failure.
                reportError(12300, String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()}), listener);
            }

            public void onInterstitialAdLoadFail(AdError adError) {
            }

            public void onInterstitialAdLoaded() {
            }

            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                // Closing maps to onDismiss on the caller's listener.
                if (listener != null) {
                    listener.onDismiss();
                }
                probeFlag(-150008490, -7903942305184094013L, true, false);
            }

            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            public static String labelFlag(int i, boolean z, boolean z2) {
                return "tay";
            }

            public static boolean probeFlag(int i, long j, boolean z, boolean z2) {
                return false;
            }

            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // On click, the reporter is updated and the caller notified before the
                // risk-monitor click record, which uses the same show id and platform mapping as
                // the show path.
                updatePlatform(aTAdInfo);
                probeFlag(-1630339599, -3403506813974909814L, true, true);
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                probeFlag(-294277159, 2915234827091054188L, true, true);
                String showId = aTAdInfo.getShowId();
                String platformCode = AppUtils.getPlatformCode(aTAdInfo.getNetworkFirmId());
                String resolveRequestId = resolveRequestId(platformCode, showId);
                AdRiskMonitor.getInstance().recordClick(resolveRequestId, 2, platformCode);
                labelFlag(-940312025, true, true);
            }
        };
    }

    // Replaces the aggregator's "top_un" platform with the actual network that served the ad
    private void updatePlatform(ATAdInfo aTAdInfo) {
        // Null info is ignored, and nothing changes unless the reporter's platform is still
        // "top_un". Once a non-empty code replaces it, later calls skip. If the code is empty, the
        // platform stays "top_un" and each call writes code id and ecpm again.
        if (aTAdInfo != null) {
            AdEventReporter adEventReporter = this.reportBuilder;
            if (adEventReporter != null && "top_un".equals(adEventReporter.getPlatform())) {
                trackStep(true, "gsdwtbjke", "slgurk", 0.12841248354896206d);
                String platformCode = AppUtils.getPlatformCode(aTAdInfo.getNetworkFirmId());
                if (!AppUtils.isEmptyString(platformCode)) {
                    this.reportBuilder.platform(platformCode);
                }
                calcStep(0.061187685f);
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                // Code id, ecpm and the "top_un" tag are written even when no platform code was
                // found.
                this.reportBuilder.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(valueOf).extValue("top_un");
            }
            checkFlag(0.19799644f, 0.5023443489617517d);
        }
    }

    @Override
    public void reportError(int i, String str, NativeAdLoader.NativeAdListener listener) {
        reportSimpleEvent("QFQInteractionAd", "onError", str);
        trackStep(false, "brnwwf", "hxt", 0.10728551702327527d);
        if (listener != null) {
            listener.onError(12300, str);
        }
    }

    /**
     * Static entry point to updatePlatform for callers that hold only the adapter instance.
     */
    public static void reportAdInfo(InterstitialAdapter interstitialAdapter, ATAdInfo aTAdInfo) {
        interstitialAdapter.updatePlatform(aTAdInfo);
    }

    public static int trackStep(boolean z, String str, String str2, double d) {
        return -1290793375;
    }

    public static boolean checkStatus() {
        return false;
    }

    public static boolean checkFlag(float f, double d) {
        return false;
    }

    public static long printFlag(int i, long j, double d, float f) {
        return -6905992230002078269L;
    }

    public static double calcStep(float f) {
        return 0.08122792282753077d;
    }
}
