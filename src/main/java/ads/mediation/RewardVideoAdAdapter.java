/*
 * Wraps an SDK rewarded video so it can be requested, cached and shown through AdCache, with
 * reporting through the shared event reporter. onAdLoad and onAdStatus start the timeout, may
 * clear the cache entry, and pass this adapter and the interaction listener to the cache. As an
 * AdCache.AdLoader, the adapter supplies loadAdAsync, which builds a fresh ATRewardVideoAd tagged
 * with the device id and loads it, and showAd. showAd may first open an overlay when the remote
 * template asks for tips, then shows a ready ad with the display listener attached. Display
 * callbacks update the report builder, record displays and clicks with the risk monitor, forward
 * events to the listener and drive the overlay.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import app.ads2.ResultCallback;
import ad.core.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdConfig2;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ad.model.AppConfig;
import ads.sdk.AdSdkManager;
import app.stats.AdRiskMonitor;
import app.util12.AdSelector;
import app.util12.AppLog2;
import app.util12.AppUtils;
import app.util12.OverlayLifecycleCallbacks;

public class RewardVideoAdAdapter extends BaseAdAdapter implements AdLoadListener, AdEventDispatcher,
        AdCache.AdLoader<ATRewardVideoAd, AdLoadListener.AdInteractionListener> {
    private static final String TAG = "\u375f";
    /**
     * Cache keyed by channel, slot type 4 and ad id. onAdStatus may release it before requesting,
     * and dispatch loads through it.
     */
    private AdCache loader;
    /**
     * Overlay created per show only when tips are enabled. Every path that finishes with it
     * dismisses it, and the not-ready branch of showAd also sets it to null.
     */
    private OverlayLifecycleCallbacks tipsView;

    /**
     * A null ad id becomes an empty string in the cache key, so the cache is always built with a
     * non-null id.
     */
    public RewardVideoAdAdapter(AdRequestConfig config, AdInfo adInfo,
                                String requestKey, Activity activity) {

        super(config, adInfo, requestKey, activity,true);
        // Slot type 4 is shared by the reporter, the cache and notifyReward; keep them in step.
        reportBuilder = AdEventReporter.create(config, 4, getSlotInfo());
        String key = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        loader = new AdCache<>(key, 4, adId != null ? adId : "");
    }


    /**
     * Stops the timer if one exists. It runs on load failure, on errors, when play starts, when
     * the ad closes and before showing.
     */
    private void closeAdInternal() {
        if (timer != null) {
            timer.stop();
        }
    }

    /**
     * Returns without change unless the entity is non-null, a builder exists and its platform is
     * "top_un". The platform is overwritten only with a non-empty code derived from the network
     * firm id.
     */
    private void updateTopUnInfo(ATAdInfo entity) {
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

    /**
     * Display-time listener; its load callbacks are empty because loading is handled by the
     * listener in loadAdAsync. Most reward and replay callbacks are no-ops too, so the listener
     * only hears about show, click, close and play failure.
     */
    private ATRewardVideoExListener createListener(AdLoadListener.AdInteractionListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String code = AppUtils.getPlatformCode(entity.getNetworkFirmId());
                // The builder is updated before the show event is reported, so the event names the
                // serving network.
                updateTopUnInfo(entity);
                String reqId = resolveRequestId(code, showId);
                // Displays are recorded with type 0 here, and clicks use the same type, against a
                // request id built from network code and show id.
                AdRiskMonitor.getInstance().recordDisplay(reqId, 0, ecpm, code);
                reportEvent("QFQRewardVideoAd", "onAdShow", "", reqId);
                notifyReward(getSlotInfo().getChannel(), 4);
                if (listener != null) {
                    // Falls back to 0.0 when the eCPM is not a number
                    double price;
                    try {
                        price = Double.parseDouble(ecpm);
                    } catch (Exception e) {
                        price = 0.0;
                    }
                    // For example, an eCPM text of "3" reaches the listener as "3.0", and
                    // unparsable text becomes "0.0".
                    listener.onAdShow(String.valueOf(price));
                    AppLog2.logDebug(TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    AppLog2.logDebug(TAG, "onRewardedVideoAdPlayStart listener is null");
                }

                // Play start counts as the outcome, so the timeout is stopped even though the ad
                // is still on screen.
                closeAdInternal();

                if (tipsView != null) {
                    // The overlay is restored once playback starts. It is dismissed on close and
                    // dismissed and reset on play failure.
                    tipsView.restoreOverlay();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                AppLog2.logDebug(TAG, "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                String msg = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());
                // Passes 12400, which reportError sends unchanged. The overlay is reset afterwards
                // because no close callback is relied on here.
                reportError(12400, msg, listener);
                if (tipsView != null) {
                    tipsView.dismissAndReset();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entityAd) {
                updateTopUnInfo(entityAd);
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    AppLog2.logDebug(TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    AppLog2.logDebug(TAG, "onRewardedVideoAdPlayClicked listener is null");
                }
                // Clicks are recorded after the listener is notified, with the same request id
                // derivation used for displays.
                String showId = entityAd.getShowId();
                String code = AppUtils.getPlatformCode(entityAd.getNetworkFirmId());
                String reqId = resolveRequestId(code, showId);
                AdRiskMonitor.getInstance().recordClick(reqId, 0, code);

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                closeAdInternal();
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    // Passes the network placement id from entity, not the configured ad id.
                    listener.onAdClose(entity.getNetworkPlacementId());
                    AppLog2.logDebug(TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    AppLog2.logDebug(TAG, "onRewardedVideoAdClosed listener is null");
                }

                if (tipsView != null) {
                    tipsView.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError arg0) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }
        };
    }

    @Override
    public void loadAdAsync(final AdCache.AdLoadListener listener) {
        // Held in a final local so the load callback returns this exact object to the cache.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSlotInfo().getAdId());
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Unlike showAd, no readiness check is done here: the load callback alone counts
                // as success.
                if (listener != null) {
                    listener.onSuccess(getSlotInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // The timer is stopped before the error goes to the cache's listener, so a timeout
                // cannot follow the failure.
                closeAdInternal();
                if (listener != null) {
                    String msg = String.format("errCode:%s,errMsg:%s",
                            error.getCode(), error.getFullErrorInfo());
                    listener.onError(12400, msg);
                    AppLog2.logDebug("QfqAdInfo", "onRewardedVideoAdFailed:" + msg);
                    AppLog2.logDebug(TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    AppLog2.logDebug(TAG, "onRewardedVideoAdFailed callback is null");
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });
        Map<String, Object> serverExt = new HashMap<>();
        // The device id is attached as local extra "user_id" before load, so each request carries
        // it.
        serverExt.put("user_id", AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(serverExt);
        rewardVideoAd.load();
    }

    @Override
    public void dispatch(@NonNull ResultCallback interaction) {
        // Goes through the cache's loadAd path with a result callback rather than requestAd with
        // the interaction listener.
        loader.loadAd(this, interaction);
    }

    @Override
    public void reportError(int code, String message, AdLoadListener.AdInteractionListener listener) {
        // Logs the error event and stops the timer before notifying the listener. A null listener
        // only skips the notification.
        reportSimpleEvent("QFQRewardVideoAd", "onError", message);
        closeAdInternal();
        if (listener != null) {

            // The listener always gets 12400, whatever code is passed, together with the channel
            // and getAdId().
            listener.onAdEvent(12400, message, getSlotInfo().getChannel(), getAdId());
        }
    }

    @Override
    public void showAd(ATRewardVideoAd object, AdLoadListener.AdInteractionListener listener) {
        // The tips overlay depends on remote config. With no config, no template, or a flag other
        // than "1", no overlay is created.
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();

        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();

            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                // Any overlay left from an earlier show is dismissed and reset before a new one
                // starts watching the current activity.
                if (tipsView != null) {
                    tipsView.dismissAndReset();
                }
                tipsView = new OverlayLifecycleCallbacks();
                tipsView.watch(getActivity());
            }
        }
        // Readiness is read from checkAdStatus().isReady(). A null or not-ready ad goes to
        // reportError with 12400.
        if (object != null && object.checkAdStatus().isReady()) {
            // The timer is stopped before show, then the load listener is swapped for the display
            // listener so show events reach the caller.
            closeAdInternal();
            object.setAdListener(createListener(listener));
            object.show(getActivity());
        } else {
            reportError(12400, "TopOnRewardAd is not isReady", listener);
            // An overlay opened for this attempt is dismissed and dropped, because no display
            // callback will follow to close it.
            if (tipsView != null) {
                tipsView.dismissAndReset();
                tipsView = null;
            }
        }
    }


    @Override
    public void onAdLoad(@NonNull AdLoadListener.AdInteractionListener listener) {
        // Always requests with cached false, so the cache entry is released and a fresh ad is
        // loaded.
        onAdStatus(listener, false);
    }

    @Override
    public void onAdStatus(@NonNull AdLoadListener.AdInteractionListener listener, boolean cached) {
        // The timeout is armed before the cache request. With cached false, the entry is released
        // first, so requestAd cannot reuse a stored ad.
        scheduleTimeout();
        if (!cached) {
            loader.release();
        }
        loader.requestAd(this, listener);
    }


}
