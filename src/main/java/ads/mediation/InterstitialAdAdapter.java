/*
 * Loads and shows a full-screen interstitial through the mediation SDK, handing itself to an
 * AdCache as the loader that supplies loadAdAsync, showAd and reportError. dispatch preloads
 * through the cache, while showInterstitial first calls scheduleTimeout and then asks the cache
 * for an ad. Both put their cache call behind a one-shot config callback when the SDK config has
 * not loaded yet. The listener built for each show records platform, ecpm and request id in
 * reportBuilder and AdRiskMonitor, and stops the timer once the ad appears or fails.
 */
package ads.mediation;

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

import ad.core.AdEventDispatcher;
import ad.core.InterstitialAdLoader;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ads.sdk.AdSdkManager;
import app.stats.AdRiskMonitor;
import app.util12.AppUtils;

/**
 * @description 类描述：聚合平台渲染的插屏广告，具体平台根据运营后台配置的为主
 */
public class InterstitialAdAdapter extends BaseAdAdapter implements InterstitialAdLoader, AdEventDispatcher, AdCache.AdLoader<GMInterstitialFullAd,InterstitialAdLoader.InterstitialAdListener> {

    /**
     * Cache shared by dispatch and showInterstitial, keyed in the constructor by channel, the same
     * 7 passed to the reporter, and the ad id.
     */
    private AdCache adLoadHelper;

    public InterstitialAdAdapter(AdRequestConfig requestConfig, AdInfo info, String sceneCode, Activity activity) {
        super(requestConfig, info, sceneCode,activity,true);
        logFlags(false, false);
        reportBuilder = AdEventReporter.create(requestConfig, 7, getSlotInfo());

        String channelName = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        logFlags(false, false);

        // A null slot ad id becomes an empty string here, so the cache key never holds null.
        adLoadHelper = new AdCache<>(channelName, 7, adId == null ? "" : adId);
    }

    /**
     * Builds the listener for one show; it closes over the ad so that show and click can read its
     * show-time ecpm info and close can destroy it.
     */
    private GMInterstitialFullAdListener createShowListener(GMInterstitialFullAd ttFullVideoAd, InterstitialAdListener listener) {

        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                // Stops the timer, if one is set, as soon as the ad is on screen and before any
                // reporting runs.
                handleDismiss();

                String platform = null;
                String requestId = null;

                GMAdEcpmInfo adEcpmInfo = ttFullVideoAd.getShowEcpm();
                String mEcpmPre=null;
                // With no ecpm info, platform, request id and ecpm stay null and reportBuilder is
                // left as it was; with info, platform and code id are overwritten only when the
                // mapped platform is non-empty, while the ecpm is written in every case.
                if (null != adEcpmInfo) {
                    platform = AppUtils.mapPlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isEmptyString(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = adEcpmInfo.getRequestId();
                    ///  获取指定返回 ecpm
                    mEcpmPre= adEcpmInfo.getPreEcpm();

                    reportBuilder.ecpm(mEcpmPre);
                }

                // The SDK request id passes through resolveRequestId, the same step the click
                // handler takes, so display and click records follow one id rule.
                requestId = resolveRequestId(platform, requestId);
                //记录曝光监听
                AdRiskMonitor.getInstance().recordDisplay(requestId, 2, mEcpmPre, platform);
                reportEvent("QFQInteractionFullAd", "onAdShow", "",requestId);
                if (listener!=null)listener.onAdShow();

            }

            @Override
            public void onInterstitialFullClick() {

                // The click event is sent before the ecpm lookup, so it goes out even when the SDK
                // gives no ecpm info.
                reportSimpleEvent("QFQInteractionFullAd", "onAdClicked", "");

                String platform = null;
                String requestId = null;

                GMAdEcpmInfo adEcpmInfo = ttFullVideoAd.getShowEcpm();
                if (null != adEcpmInfo) {
                    platform = AppUtils.mapPlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    requestId = adEcpmInfo.getRequestId();
                }

                requestId = resolveRequestId(platform, requestId);
                //记录点击监听
                AdRiskMonitor.getInstance().recordClick(requestId, 2, platform);
                // Passes the same 7 used for the reporter and cache, together with the mapped
                // platform, which may be null.
                AdSdkManager.getInstance().onKsAdTriggered(platform, 7);

                if(listener!=null)listener.onAdClicked();

            }

            @Override
            public void onInterstitialFullClosed() {
                // The closed ad is destroyed before the listener hears of the dismissal.
                if (ttFullVideoAd != null) {
                    ttFullVideoAd.destroy();
                }
                if(listener!=null)listener.onDismiss();
            }


            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Show failure and video error both go through reportError with 11600, which stops
                // the timer, sends an onError event and notifies the listener.
                String errMsg = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                reportError(11600, errMsg, listener);
            }

            @Override
            public void onVideoError() {
                reportError(11600, "onVideoError", listener);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
            }
        };
    }



    /**
     * Shared by the show callback and reportError, so the timer is stopped whether the ad appears
     * or fails.
     */
    private void handleDismiss() {
        if(timer!=null)timer.stop();
        logFlag(true);
    }

    /**
     * Slot settings: a 600 by 600 dp expected template size, half volume, orientation 1, bid
     * notify on and the device id as user id.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        logFlags(false, false);
        builder = builder
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)  ///  期望模板渲染view的尺寸，单位dp。
                .setVolume(0.5f);  ///  设置广告的声音控制，0.0f为静音，1.0f为最大音量。
        logFlags(true, true);

        builder = builder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());// 用户id
        logFlag(false);

        int adPopConfirm = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm();
        // Any non-zero adPopConfirm maps to download type 1 and zero maps to 0; for example a
        // config value of 2 gives 1.
        int adDownloadType = adPopConfirm != 0 ? 1 : 0;

        // 下载类广告是否弹窗确认
        builder.setDownloadType(adDownloadType);
        return builder.build();
    }


    /**
     * Each call creates a new SDK ad object; without an activity it fails at once with 11600 and
     * requests nothing.
     */
    @Override
    public void loadAdAsync( AdCache.AdLoadListener<GMInterstitialFullAd> adLoadListener) {
        Activity context = getActivity();
        if (context == null) {
            if (adLoadListener != null) {
                logFlag(true);
                adLoadListener.onError(11600,"activity is null");
            }
            return;
        }

        logFlag(true);

        GMInterstitialFullAd interstitialFullAd = new GMInterstitialFullAd(context, getSlotInfo().getAdId());
        interstitialFullAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // The ad goes to the cache only from the cached callback, and only if isReady
                // holds there; otherwise the load counts as an error with 11600.
                if (interstitialFullAd.isReady()) {
                    if (adLoadListener != null) {
                        adLoadListener.onSuccess(getSlotInfo().getAdId(), interstitialFullAd);
                    }
                } else {
                    if (adLoadListener != null) {
                        adLoadListener.onError(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {

                if (adLoadListener != null) {
                    // The SDK error code and message travel inside the text, while the code passed
                    // on is 11600.
                    String errMsg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    adLoadListener.onError(11600, errMsg);
                }

            }
        });

        logFlag(true);
    }

    @Override
    public void dispatch(@NonNull ResultCallback callback) {
        // Without loaded config the cache call waits: the callback unregisters itself first so it
        // runs only once, then loads through getLoadHelper, which returns this adapter's
        // adLoadHelper.
        if(!GMMediationAdSdk.configLoadSuccess()){
            logFlags(true, true);

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoadHelper(InterstitialAdAdapter.this).loadAd(InterstitialAdAdapter.this,callback);
                }
            });
            return;
        }

        adLoadHelper.loadAd(this, callback);

        logFlag(true);
    }


    @Override
    public void reportError(int error,String msg,InterstitialAdLoader.InterstitialAdListener listener) {
         // Stops the timer first; the listener then receives 11600 with the message, the channel
         // and the ad id.
         handleDismiss();
        logFlags(true, true);
        reportSimpleEvent("QFQInteractionFullAd", "onError", msg);
        if (listener != null) {
            logFlag(true);
            listener.onInterstitialResult(11600, msg, getSlotInfo().getChannel(), getAdId());
        }
    }


    @Override
    public void destroyInterstitial() {

    }

    @Override
    public void showInterstitial(ViewGroup container, @NonNull InterstitialAdListener listener) {
        // scheduleTimeout runs before the config check, so it also runs when the request is
        // deferred until the config loads.
        scheduleTimeout();
        if(!GMMediationAdSdk.configLoadSuccess()){
            logFlags(false, true);

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoadHelper(InterstitialAdAdapter.this).requestAd(InterstitialAdAdapter.this,listener);
                }
            });
            logFlags(false, false);
            return;
        }

        adLoadHelper.requestAd(this,listener);

    }

    @Override
    public void showAd(GMInterstitialFullAd nativeAd, InterstitialAdListener listener) {
        // Shows only a non-null ad that reports ready, attaching the listener before showAd so no
        // early callback is missed; any other case ends in reportError.
        if (nativeAd != null && nativeAd.isReady()) {

            logFlag(true);

            GMInterstitialFullAdListener showListener = createShowListener(nativeAd,listener);
            nativeAd.setAdInterstitialFullListener(showListener);
            nativeAd.showAd(getActivity());

        } else {
            logFlag(true);
            reportError(11600,"TTInterstitialAd is not isReady",listener);
        }
        logFlags(false, false);

    }

    /**
     * Static access to the adapter's cache, used by the config callbacks in dispatch and
     * showInterstitial.
     */
    public static AdCache getLoadHelper(InterstitialAdAdapter adapter) {
        return adapter.adLoadHelper;
    }

    public static void logFlags(boolean first, boolean second) {
    }

    public static float logFlag(boolean flag) {
        return 0.13464355F;
    }
}
