/*
 * Wraps an SDK interstitial so it can be requested, cached and shown through AdCache, with events
 * reported through the shared reporter. loadFeed and showFeed start the timeout, may clear the
 * cache entry, and hand this adapter and the caller's listener to the cache. As an
 * AdCache.AdLoader, the adapter supplies loadAdAsync, which builds and loads a fresh
 * ATInterstitial and reports the outcome to the cache's listener. It also supplies showAd, which
 * attaches the display listener and shows a ready ad. Display callbacks update the report builder,
 * record shows and clicks with the risk monitor and forward to the caller's listener, and errors
 * go through reportError.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import app.ads2.ResultCallback;

import android.app.Activity;
import android.content.Context;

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
import app.util12.AdSelector;
import app.util12.AppLog2;
import app.util12.AppUtils;

public class InterstitialAdAdapter2 extends BaseAdAdapter implements ad.core.FeedAdLoader,
        AdEventDispatcher, AdCache.AdLoader<ATInterstitial, ad.core.FeedAdLoader.FeedAdListener> {

    /**
     * Cache keyed by channel, slot type 5 and ad id. loadFeed may release it before requesting,
     * and dispatch loads through it.
     */
    private AdCache loader;
    /**
     * Replaced on every loadAdAsync call. The load callback reads this field rather than a local
     * copy.
     */
    public ATInterstitial interstitial;
    /**
     * Slot type 5 is given to both the event reporter and the cache, and notifyReward uses it as
     * well, so all three must change together. A null ad id becomes an empty string in the cache
     * key.
     */
    public InterstitialAdAdapter2(AdRequestConfig config, AdInfo adInfo, String requestKey, Activity activity) {
        super(config, adInfo, requestKey, activity,true);
        reportBuilder = AdEventReporter.create(config, 5, getSlotInfo());
        String key = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        loader = new AdCache<>(key, 5, adId != null ? adId : "");
    }
    /**
     * Builds the listener attached only while the ad is on screen, so its load callbacks stay
     * empty. A null caller listener is allowed: reporting and risk recording still run, and only
     * forwarding is skipped.
     */
    private ATInterstitialExListener createListener(ad.core.FeedAdLoader.FeedAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AppLog2.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The builder is refreshed before the click event is sent, so the event carries
                // the serving network's placement and eCPM.
                updateLossAndWinInfo(entity);
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }

                // Clicks are recorded with type 1, the same type onInterstitialAdShow uses for
                // displays, under a request id built from the network code and show id.
                String showId = entity.getShowId();
                String code = AppUtils.getPlatformCode(entity.getNetworkFirmId());
                String reqId = resolveRequestId(code, showId);
                AdRiskMonitor.getInstance().recordClick(reqId, 1, code);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String code = AppUtils.getPlatformCode(entity.getNetworkFirmId());
                // Updated before reportEvent so the show event describes the network that actually
                // served the ad.
                updateLossAndWinInfo(entity);
                String reqId = resolveRequestId(code, showId);
                AdRiskMonitor.getInstance().recordDisplay(reqId, 1, ecpm, code);
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "", reqId);
                notifyReward(getSlotInfo().getChannel(), 5);
                if (listener != null) {
                    // Falls back to 0.0 when the eCPM is not a number
                    double price;
                    try {
                        price = Double.parseDouble(ecpm);
                    } catch (Exception e) {
                        price = 0.0;
                    }

                    // For example, an eCPM text of "3" parses to 3.0 and reaches the listener as
                    // "3.0".
                    listener.onAdShow(String.valueOf(price));
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (listener != null) {
                    // Passes the configured ad id from the slot info, not the placement id carried
                    // by entity.
                    listener.onAdClose(getSlotInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message follows the same errCode/errMsg layout that load failures use.
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                AppLog2.logDebug("QfqAdInfo", "msg:" + msg);

                // reportError always sends 12500 to the listener, whatever code is passed.
                reportError(12500, msg, listener);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        };
    }

    /**
     * Stops the timer if there is one. It runs on load failure, on every error report and before
     * each show attempt, so a timeout cannot fire after the outcome is known.
     */
    private void releaseCallback() {
        if (timer != null) {
            timer.stop();
        }
    }
    @Override
    public void loadAdAsync(final AdCache.AdLoadListener<ATInterstitial> listener) {
        // Each load creates its own ATInterstitial, so every cache fill gets a separate ad object.
        interstitial = new ATInterstitial(getActivity(), getSlotInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The load callback alone is not trusted: the ad must also report isAdReady,
                // otherwise the cache's listener receives error 12300 instead of the ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (listener != null) {
                        listener.onSuccess(getSlotInfo().getAdId(), interstitial);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The timer is stopped before the failure is reported, so the caller sees one
                // outcome, not a load error followed by a timeout.
                releaseCallback();
                if (listener != null) {
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    listener.onError(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        });
        interstitial.load();
    }
    @Override
    public void loadFeed(FeedAdListener listener, boolean cached) {
        // The timeout is armed first. With cached false, the cache entry is released before the
        // request, which forces a fresh load instead of reusing a stored ad.
        scheduleTimeout();
        if (!cached){
            loader.release();
        }
        loader.requestAd(this, listener);
    }


    @Override
    public void showFeed(ad.core.FeedAdLoader.FeedAdListener listener) {
        // Always passes false, so showing never reuses a cached ad.
        loadFeed(listener, false);
    }


    @Override
    public void dispatch(@NonNull ResultCallback interaction) {
        // Goes through the cache's loadAd path with a result callback rather than requestAd with a
        // feed listener.
        loader.loadAd(this, interaction);
    }


    @Override
    public void reportError(int code, String message, ad.core.FeedAdLoader.FeedAdListener listener) {
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", message);
        releaseCallback();
        if (listener != null) {
            listener.onError(12500, message);
        }
    }
    @Override
    public void showAd(ATInterstitial object,ad.core.FeedAdLoader.FeedAdListener listener) {
        releaseCallback();
        // The timer is already stopped here. Only a non-null, ready ad is shown, and only after
        // its load listener is replaced by the display listener. Any other case is reported as
        // error 12500.
        if (object != null && object.isAdReady()) {
            object.setAdListener(createListener(listener));
            object.show(getActivity());
        } else {
            reportError(12500, "ATInterstitial is not isReady", listener);
        }
    }




    /**
     * Returns without change for a null entity, a missing builder, or a builder whose platform is
     * not "top_un". The platform is replaced only when a non-empty code comes from the network
     * firm id. Placement id, eCPM and ext value are set in every case that passes those checks.
     */
    private void updateLossAndWinInfo(ATAdInfo entity) {
        if (entity == null) {
            return;
        }
        if (reportBuilder != null) {
            // Replace the aggregator entry with the network that actually served the ad
            if ("top_un".equals(reportBuilder.getPlatform())) {
                String platform = AppUtils.getPlatformCode(entity.getNetworkFirmId());

                if (!AppUtils.isEmptyString(platform)) {
                    reportBuilder.platform(platform);
                }
                String ecpm = String.valueOf(entity.getEcpm());
                reportBuilder.codeId(entity.getNetworkPlacementId())
                        .ecpm(ecpm).extValue("top_un");
            }
        }
    }

}
