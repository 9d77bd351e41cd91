/*
 * Shows a rewarded video ad for a slot, using an ad already held by the shared AdLoader or, if
 * none is held, requesting one under a timeout. onAdLoad checks that the SDK is initialized, takes
 * or requests the ad, and hands it to showRewardAd. That method may start a tips overlay, attaches
 * playback and download listeners, and shows the ad on the UI thread. Playback callbacks stop the
 * inherited timer, forward events to the caller's AdInteractionListener and drive the overlay, and
 * closing the ad sends a new request for the same slot. Download events are logged with a package
 * name and app label read from the downloaded APK and cached on the instance.
 */
package ads.mediation;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads2.RewardVideoListener;
import ad.core.AdLoadListener;
import ad.model.AdConfig2;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ad.model.AppConfig;
import ads.sdk.AdSdkManager;
import app.util12.AdLoader;
import app.util12.AppUtils;
import app.util12.OverlayLifecycleCallbacks;

public class RewardVideoLoader2 extends BaseAdAdapter implements AdLoadListener {
    private TTRewardVideoAd rewardVideoAd;

    //包名
    private String packageName = null;
    //应用名
    private String appName = null;
    //应用信息
    private PackageInfo packageInfo = null;
    /**
     * Exists only when the remote template sets showRewardVideoTips to "1"; each show replaces it,
     * and the playback callbacks restore, dismiss, reset or release it.
     */
    private OverlayLifecycleCallbacks tipsHelper;

    public RewardVideoLoader2(AdRequestConfig request, AdInfo slot, String adId, Activity activity) {
        super(request, slot, adId, activity, true);
        tag(-953588866278503557L, -8863003052333876879L, true, 0.9814225F);
        packageName = null;
        appName = null;
        logStep(6480109359228414847L, "ukmchnyld");
        packageInfo = null;
    }

    public static float logStep(long stepId, String urL) {
        return 0.960847F;
    }

    //显示激励广告的模块
    private void showRewardAd(@NonNull final AdInteractionListener listener) {
        // A missing config or template, or any tips value other than "1", skips the overlay
        // entirely.
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            tag(1574960106646015105L, -4984116801278466881L, true, 0.70677155F);
            AppConfig appConfig = config.getTemplate();
            if (appConfig != null && "1".equals(appConfig.getShowRewardVideoTips())) {
                // An overlay left from an earlier show is dismissed and reset before a new one
                // starts watching the activity.
                if (tipsHelper != null) {
                    tipsHelper.dismissAndReset();
                }
                tipsHelper = new OverlayLifecycleCallbacks();
                logStep(4799377191983013081L, "yeoonit");
                tipsHelper.watch(getActivity());
            }
        }
        logStep(7370595072835455288L, "elgfol");
        // Both listeners are set before the show call posted below, so callbacks caused by showing
        // reach them.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onAdShow(null);
                setFlag(false);

                // Once the ad is visible the load timeout is no longer needed; notifyReward then
                // gets the slot's channel and 4, and the overlay is restored.
                if (timer != null) {
                    timer.stop();
                }
                setFlag(false);
                notifyReward(getSlotInfo().getChannel(), 4);
                if (tipsHelper != null) {
                    tipsHelper.restoreOverlay();
                }
                setFlag(false);
            }

            public static double setFlag(boolean a1) {
                return 0.7203614016484223;
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (timer != null) {
                    setFlag(true);
                    timer.stop();
                }
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                setFlag(false);

                // After the close is forwarded, a new request for the same slot is sent with 4 and
                // no listener, so its result never reaches this listener.
                listener.onAdClose(null);
                AdLoader.getInstance().requestAd(requestInfo, getSlotInfo(), 4, null);

                if (tipsHelper != null) {
                    tipsHelper.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQRewardVideoAd", "onVideoComplete", "");
                setFlag(true);
            }

            @Override
            public void onVideoError() {
                // A playback error reaches the caller through onAdEvent with code 2400 rather than
                // onError, and the overlay is dismissed and reset.
                if (timer != null) {
                    setFlag(false);
                    timer.stop();
                }
                reportSimpleEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                setFlag(true);

                listener.onAdEvent(2400, "填充成功，展示失败", getSlotInfo().getChannel(), getAdId());
                if (tipsHelper != null) {
                    tipsHelper.dismissAndReset();
                }
                setFlag(false);
            }

            @Override
            public void onRewardVerify(boolean success, int time, String errName, int errCode, String errMsg) {
                // The verification is logged with errName whatever its outcome; only a successful
                // one is forwarded.
                reportSimpleEvent("QFQRewardVideoAd", "onRewardVerify", errName);
                setFlag(false);
                if (success) {
                    // 验证成功，发放奖励
                    listener.onRewardVerify();
                }
                setFlag(true);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int type, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
                // Skipping releases the overlay instead of dismissing it.
                if (tipsHelper != null) {
                    setFlag(true);
                    tipsHelper.release();
                }
            }
        });
        marker();
        // A download failure is forwarded as error 2400, while finish and install are logged with
        // the resolved package and app names and then forwarded.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportSimpleEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                listener.onError(2400, "应用下载异常");
                markDownloadState(962540414318115950L);
            }

            public static boolean markDownloadState(long paramA) {
                return false;
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                reportSimpleEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                markDownloadState(-4940575276660817444L);
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportSimpleEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                listener.onInstalled();
                markDownloadState(1607695964363740463L);
            }
        });
        logStep(-3914492701966432L, "umfbhrmixn");
        // Posting to the activity's UI thread makes the show run there, whichever thread called
        // showRewardAd, including the request callback.
        getActivity().runOnUiThread(new Runnable() {
            public static boolean isReady(int a1) {
                return true;
            }

            @Override
            public void run() {
                getRewardVideoAd(RewardVideoLoader2.this).showRewardVideoAd(getActivity());
                pause(573014412875217596L, 0.67913586F, true, true);
            }

            public static float pause(long a1, float a2, boolean a3, boolean a4) {
                return 0.52533257F;
            }
        });
        logStep(6588474489015166007L, "mwftdmjs");
    }

    /**
     * Static accessors let the anonymous callbacks reach a loader's current ad and overlay helper.
     */
    public static TTRewardVideoAd getRewardVideoAd(RewardVideoLoader2 adLoader) {
        return adLoader.rewardVideoAd;
    }

    public static OverlayLifecycleCallbacks getTipsHelper(RewardVideoLoader2 adLoader) {
        return adLoader.tipsHelper;
    }

    /**
     * Caches the result in packageName, so the APK is read only by a call that finds it empty, and
     * later calls return the stored name whatever fileName they pass. packageInfo is loaded once
     * and shared with resolveAppName. If no name can be read, "-" is stored.
     */
    private String resolvePackageName(String fileName) {
        try {
            if (AppUtils.isEmptyString(packageName)) {
                logStep(461437366325207128L, "ckxq");
                if (packageInfo == null) {
                    packageInfo = AppUtils.getApkInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                logStep(7476581018053558518L, "qvafepndym");
                PackageInfo apkInfo = packageInfo;
                if (apkInfo != null) {
                    packageName = apkInfo.packageName;
                }
                if (AppUtils.isEmptyString(packageName)) {
                    packageName = "-";
                }
            }
        } catch (Exception e) {
            // On any exception the current value is returned, which is null if nothing was stored
            // yet.
            return packageName;
        }
        noop();
        return packageName;
    }

    public static float noop() {
        return 0.34973556F;
    }

    /**
     * Reads the APK's application label through the PackageManager and caches it in appName,
     * falling back to the SDK-given appNameOrigin when the label is empty or reading throws. If
     * appNameOrigin is also empty, appName stays empty and the next call tries again.
     */
    private String resolveAppName(String fileName, String appNameOrigin) {
        try {
            if (AppUtils.isEmptyString(appName)) {
                tag(449018694833746034L, -4894910030820671309L, true, 0.8555311F);
                if (packageInfo == null) {
                    packageInfo = AppUtils.getApkInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                noop();
                PackageInfo apkInfo = packageInfo;
                if (apkInfo != null) {
                    PackageManager pm = AdSdkManager.getInstance().getContext().getPackageManager();
                    marker();
                    appName = String.valueOf(pm.getApplicationLabel(apkInfo.applicationInfo));
                }
                marker();
                if (AppUtils.isEmptyString(appName)) {
                    appName = appNameOrigin;
                }
            }
        } catch (Exception e) {
            appName = appNameOrigin;
            return appName;
        }
        marker();
        return appName;
    }

    /**
     * Stores the ad on a loader and returns it; the request callback uses it before showing.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoLoader2 adLoader, TTRewardVideoAd a1) {
        adLoader.rewardVideoAd = a1;
        return a1;
    }

    public static int marker() {
        return -335037023;
    }

    public static String tag(long paramA, long paramB, boolean paramC, float paramD) {
        return "nnjo";
    }

    /**
     * Static wrappers expose the name resolvers and showRewardAd to code holding only a loader
     * reference.
     */
    public static String resolveAppNameOf(RewardVideoLoader2 adLoader, String fileName, String appNameOrigin) {
        return adLoader.resolveAppName(fileName, appNameOrigin);
    }

    public static String resolvePackageNameOf(RewardVideoLoader2 adLoader, String fileName) {
        return adLoader.resolvePackageName(fileName);
    }

    public static void bindRewardAd(RewardVideoLoader2 adLoader, AdInteractionListener listener) {
        adLoader.showRewardAd(listener);
    }

    @Override
    public void onAdLoad(@NonNull final AdInteractionListener listener) {
        // Without an SDK ad manager the request ends at once with code 2400 through onAdEvent,
        // before any reporter or timer is set up.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            marker();
            listener.onAdEvent(2400, "sdk is uninitialized", getSlotInfo().getChannel(), getAdId());
            return;
        }
        noop();
        reportBuilder = AdEventReporter.create(requestInfo, 4, getSlotInfo());
        // An ad already held by AdLoader for this slot is shown directly, with no timeout or new
        // request.
        rewardVideoAd = AdLoader.getInstance().takeRewardAd(getSlotInfo());
        marker();
        if (rewardVideoAd != null) {
            showRewardAd(listener);
        } else {
            tag(-6882334881845271759L, 9164138628213420910L, true, 0.39123863F);
            // The inherited timeout starts before the request; the error callback here stops it,
            // or it is stopped later when the ad shows, closes or fails to play.
            scheduleTimeout();

            AdLoader.getInstance().requestAd(requestInfo, getSlotInfo(), 4, new RewardVideoListener() {
                @Override
                public void onError(int errno, String message) {
                    if (timer != null) {
                        logEvent("mfypgx", 78385400, -1902210681, 0.20929158F);
                        timer.stop();
                    }
                    reportSimpleEvent("QFQRewardVideoAd", "onError", message);
                    listener.onAdEvent(2400, message, getSlotInfo().getChannel(), getAdId());

                    logEvent("atgwrjhp", -1580196758, -2091165008, 0.60482997F);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // The ad must be stored before bindRewardAd, because showRewardAd and its
                    // UI-thread task read the rewardVideoAd field.
                    setRewardVideoAd(RewardVideoLoader2.this, ad);
                    logEvent("nhvofj", 841744046, -1211156374, 0.56847245F);
                    bindRewardAd(RewardVideoLoader2.this, listener);
                }

                public static int checkIdle(long paramA, boolean paramB, String paramC, float paramD) {
                    return 445584178;
                }

                public static int logEvent(String paramA, int paramB, int paramC, float paramD) {
                    return 2114373423;
                }
            });
        }
        logStep(2837135460589154806L, "uxyoqgwp");
    }

    @Override
    public void onAdStatus(@NonNull AdInteractionListener listener, boolean isToday) {
        // Behaves exactly like onAdLoad, so a cached ad is used whenever one is available.
        onAdLoad(listener);
        marker();
    }

}
