/*
 * Loads and shows a mediated rewarded video through the com.bytedance.msdk mediation SDK.
 * dispatch, onAdLoad and onAdStatus wait for the SDK's config to load if needed, then hand this
 * adapter to an AdCache, which uses it through the loader methods loadAdAsync and showAd.
 * loadAdAsync builds the slot and signals success only once the video is cached. showAd attaches a
 * listener that maps each SDK callback to a report, a risk-monitor record and a forwarded listener
 * call. The base class's tip timer is started by onAdStatus and released on show, load failure or
 * error, while an optional overlay follows the activity during playback.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import ad.core.AdLoadListener;
import app.ads2.ResultCallback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdConfig2;
import app.stats.AdRiskMonitor;
import ads.sdk.AdSdkManager;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ad.model.AppConfig;
import app.util12.AdSelector;
import app.util12.AppUtils;
import app.util12.OverlayLifecycleCallbacks;

/**
 * 激励视频适配器
 */
public class RewardVideoAdapter extends BaseAdAdapter
        implements AdLoadListener, AdEventDispatcher,
        AdCache.AdLoader<GMRewardAd, AdLoadListener.AdInteractionListener> {

    /**
     * Cache keyed by the slot's channel, type code 4 and ad id; a null ad id becomes an empty
     * string.
     */
    private AdCache rewardLoader;
    /**
     * Overlay created per show only when the template enables reward video tips; it is null
     * otherwise, so every use is guarded.
     */
    private OverlayLifecycleCallbacks tipDialog;

    /**
     * Passes showTip true, so a tip helper exists; type code 4 goes to the report builder here, as
     * it does to the cache, reward counting and trigger notice.
     */
    public RewardVideoAdapter(AdRequestConfig requestInfo, AdInfo adInfo, String adId, Activity activity) {
        super(requestInfo, adInfo, adId, activity, true);
        reportBuilder = AdEventReporter.create(requestInfo, 4, getSlotInfo());
        String channel = getSlotInfo().getChannel();
        String adId2 = getSlotInfo().getAdId();
        if (adId2 == null) {
            adId2 = "";
        }
        rewardLoader = new AdCache<>(channel, 4, adId2);
    }

    /**
     * 取消计时器
     */
    private void dismissTip() {
        if (timer != null) {
            timer.release();
        }
    }

    /**
     * 创建奖励回调
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, AdLoadListener.AdInteractionListener interactionListener) {
        // Each callback closes over this ad and listener. Click and show read the ad's show ecpm
        // info, which may be null, leaving platform and request id null so resolveRequestId falls
        // back to the adapter's own id.
        return new GMRewardedAdListener() {

            @Override
            public void onRewardClick() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                String platform = null, requestId = null;
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    String plat = AppUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    platform = plat;
                    requestId = showEcpm.getRequestId();
                }
                String rid = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().recordClick(rid, 0, platform);
                AdSdkManager.getInstance().onKsAdTriggered(platform, 4);
                AdLoadListener.AdInteractionListener interactionListener2 = interactionListener;
                if (interactionListener2 != null) {
                    interactionListener2.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportSimpleEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                AdLoadListener.AdInteractionListener interactionListener2 = interactionListener;
                if (interactionListener2 != null) {
                    interactionListener2.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                String adnName = "";
                GMRewardAd gMRewardAd = rewardAd;
                if (gMRewardAd != null) {
                    // The rit id is read before destroy and passed to onAdClose; it stays empty
                    // when the ad is null.
                    adnName = gMRewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                AdLoadListener.AdInteractionListener interactionListener2 = interactionListener;
                if (interactionListener2 != null) {
                    interactionListener2.onAdClose(adnName);
                }
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onRewardedAdShow() {
                String platform = null, ecpmInfo = null, requestId = null;
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    String plat = AppUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    platform = plat;
                    if (!AppUtils.isEmptyString(plat)) {
                        // Platform, code id and ext value are set on the shared builder only when
                        // the platform maps to a non-empty name, while ecpm is set whenever ecpm
                        // info exists. Later clones, including the click tracker event, carry
                        // these values.
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpmInfo = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpmInfo);
                }
                // The same id goes to the risk monitor and to the onAdShow report, which records
                // it as the request id.
                String rid = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().recordDisplay(rid, 0, ecpmInfo, platform);
                reportEvent("QFQRewardVideoAd", "onAdShow", "", rid);
                // Counts the show against the slot's channel with type code 4.
                notifyReward(getSlotInfo().getChannel(), 4);
                AdLoadListener.AdInteractionListener interactionListener2 = interactionListener;
                if (interactionListener2 != null) {
                    interactionListener2.onAdShow(ecpmInfo);
                }
                // The overlay is restored on show, released on skip, dismissed on close and
                // dismissed and reset on any failure.
                if (tipDialog != null) {
                    tipDialog.restoreOverlay();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // Show failures and video errors both go through reportError, which releases the
                // timer and reports to the listener.
                String msg = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);
                // With code 5 and message "timeout" the text becomes
                // "onRewardedAdShowFail,5,timeout".
                reportError(11400, msg, interactionListener);
                if (tipDialog != null) {
                    tipDialog.dismissAndReset();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                AdLoadListener.AdInteractionListener interactionListener2 = interactionListener;
                if (interactionListener2 != null) {
                    interactionListener2.onSkippedVideo();
                }
                if (tipDialog != null) {
                    tipDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported here; the listener hears of the reward through
                // onRewardVerify.
                reportSimpleEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                reportError(11400, "video error", interactionListener);
                if (tipDialog != null) {
                    tipDialog.dismissAndReset();
                }
            }
        };
    }

    @Override
    public void loadAdAsync(AdCache.AdLoadListener listener) {
        // Built for the current activity, which is null if the weak reference has been cleared.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSlotInfo().getAdId());
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        // Per-network custom values are sent as decimal strings keyed by network name.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", Integer.toString(15));
        customData.put("gdt", Integer.toString(8));
        customData.put("ks", Integer.toString(28));
        customData.put("baidu", Integer.toString(22));

        // Muted at zero volume, with the SDK manager's device id as user id. Request orientation 0
        // maps to 1 and any other value to 2, and download type is 1 when the ad pop confirm
        // setting is non-zero, else 0.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3)  // 奖励的数量
                .setUserID(deviceId)//用户id
                .setUseSurfaceView(false) // 不使用SurfaceView播放视频
                .setOrientation(requestInfo.getOrientation() == 0 ? 1 : 2) // 期望视频的播放方向
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .build();

        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {

            // Nothing happens on load; success is signalled only from the cached callback, so the
            // cache listener hears of an ad only once its video is cached.
            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoCached() {
                if (listener != null) {
                    listener.onSuccess(getSlotInfo().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The tip is released even without a listener; for example, code 20001 with
                // message "no fill" is passed on as "onRewardVideoLoadFail,20001,no fill".
                RewardVideoAdapter.this.dismissTip();
                if (listener != null) {
                    String msg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    listener.onError(adError.code, msg);
                }
            }
        });
    }

    @Override
    public void dispatch(@NonNull final ResultCallback listener) {
        // While the SDK config is not loaded, the load waits for the config callback, which
        // unregisters itself so the load runs once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.loadAd(RewardVideoAdapter.this, listener);
                }
            });
        } else {
            rewardLoader.loadAd(this, listener);
        }
    }

    /**
     * Reports an onError event with the message and releases the tip, then gives the listener code
     * 11400 with the slot channel and ad id.
     */
    @Override
    public void reportError(int errorCode, String errTips, AdLoadListener.AdInteractionListener interactionListener) {
        reportSimpleEvent("QFQRewardVideoAd", "onError", errTips);
        dismissTip();
        if (interactionListener != null) {
            interactionListener.onAdEvent(11400, errTips, getSlotInfo().getChannel(), getAdId());
        }
    }

    @Override
    public void showAd(GMRewardAd gMRewardAd, AdLoadListener.AdInteractionListener interactionListener) {
        // The loading tip is released before anything is shown, whether or not the ad turns out to
        // be ready.
        dismissTip();
        AdConfig2.AdConfigModel item = AdSdkManager.getInstance().getAdConfig();
        if (item != null) {
            AppConfig ad = item.getTemplate();
            // Only the exact string "1" enables the overlay; any earlier overlay is dismissed and
            // reset before a new one watches the activity.
            if (ad != null && "1".equals(ad.getShowRewardVideoTips())) {
                if (tipDialog != null) {
                    tipDialog.dismissAndReset();
                }
                tipDialog = new OverlayLifecycleCallbacks();
                tipDialog.watch(getActivity());
            }
        }
        // A null or not-ready ad is reported as an error instead of shown, and the overlay made
        // above is reset.
        if (gMRewardAd != null && gMRewardAd.isReady()) {
            GMRewardAd mTTRewardAd = gMRewardAd;
            mTTRewardAd.setRewardAdListener(createRewardListener(mTTRewardAd, interactionListener));
            mTTRewardAd.showRewardAd(getActivity());
        } else {
            reportError(11400, "TTRewardAd is not isReady", interactionListener);
            if (tipDialog != null) {
                tipDialog.dismissAndReset();
            }
        }
    }

    @Override
    public void onAdLoad(@NonNull AdLoadListener.AdInteractionListener interactionListener) {
        // Same as onAdStatus with isLoad true, so no cached ad is released first.
        onAdStatus(interactionListener, true);
    }

    @Override
    public void onAdStatus(@NonNull final AdLoadListener.AdInteractionListener interactionListener, boolean isLoad) {
        // Starts the tip and its ten-second release before the request, whether or not the config
        // still has to be waited for.
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.requestAd(RewardVideoAdapter.this, interactionListener);
                }
            });
        } else {
            // With isLoad false and the config loaded, the cached ad is released before a fresh
            // request; the waiting path requests without releasing.
            if (!isLoad) {
                rewardLoader.release();
            }
            rewardLoader.requestAd(RewardVideoAdapter.this, interactionListener);
        }
    }
}
