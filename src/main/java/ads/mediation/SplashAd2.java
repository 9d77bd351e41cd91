/*
 * Loads a GroMore splash ad and shows it in a container the caller supplies, reporting each
 * outcome to a VideoAdListener. showVideo first checks that the container is visible. It then
 * sizes the slot from the request info, falling back to the screen size, and picks the download
 * type from config. Unless force-waterfall is on, it attaches a Pangle fallback slot before
 * loading. When the load succeeds, showLoadedAd installs the display listener and shows the ad if
 * the container is still visible. showVideo stores the container that showLoadedAd reads, so it
 * must run first, and every failure goes through reportError.
 */
package ads.mediation;

import ad.core.VideoAdLoader;
import ad.core.VideoAdLoader.VideoAdListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ads.sdk.AdSdkManager;
import app.stats.AdRiskMonitor;
import app.util12.AdSelector;
import app.util12.AppUtils;
import app.util12.DisplayUtils;
import app.util12.ThreadUtils;

/**
 * 穿山甲（GroMore）开屏广告适配器
 */
public class SplashAd2 extends BaseAdAdapter implements VideoAdLoader {
    /**
     * Set on the first onAdShow that reaches a non-null callback and never reset, so onVideoResult
     * fires at most once per adapter instance.
     */
    private boolean adShown = false; //标记广告已展示
    /**
     * Saved by showVideo and read again in showLoadedAd to recheck visibility just before showing.
     */
    private ViewGroup container;    //容器
    /**
     * Handed to setTimeOut on the slot; if the load runs past it, the SDK calls onAdLoadTimeout.
     */
    private static final int TIMEOUT_MS = 10000; //开屏广告超时时间


    /**
     * The reporter starts with type 1 and the base slot info; onAdShow later adds the platform,
     * code id and eCPM.
     */
    public SplashAd2(AdRequestConfig config, AdInfo slot, String id, Activity activity) {
        super(config, slot, id, activity, false);
        reportBuilder = AdEventReporter.create(config, 1, getSlotInfo());
    }

    /**
     * Delegates with shake set to true, but showVideo never reads shake, so preparing loads and
     * shows at once.
     */
    @Override
    public void prepareVideo(ViewGroup container, @NonNull VideoAdListener callback) {
        showVideo(container, callback, true);
        marker();
    }

    @Override
    public void showVideo(ViewGroup container, @NonNull VideoAdListener callback, boolean shake) {
        // Logged before any check, so rejected requests are still counted.
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");

        this.container = container;

        //容器不可见时直接报错
        if (container.getVisibility() != View.VISIBLE) {
            marker();
            reportError(11100, "启动图容器必须可见", callback);
            return;
        }

        final GMSplashAd ad = new GMSplashAd(getActivity(), getSlotInfo().getAdId());

        // A width or height of zero means the full screen; for example, width 0 on a
        // 1080-pixel-wide screen requests 1080.
        int adWidth = requestInfo.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : requestInfo.getAdWidth();
        marker();
        int adHeight = requestInfo.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : requestInfo.getAdHeight();
        marker();
        // Download type is 1 when the pop-confirm config value is nonzero, otherwise 0.
        int downType = 0;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0) {
            downType = 1;
        } else {
            seedValue(-2797432231230568384L);
        }

        //创建开屏广告请求参数
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(adWidth, adHeight)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(downType)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(ad.hashCode()))
                .build();

        // Stays null when force-waterfall is on, so the load then runs with no fallback slot.
        PangleNetworkRequestInfo networkInfo = null;    //穿山甲兜底广告位请求信息
        if (!isForceWaterfall()) {
            //获取穿山甲平台ID及兜底广告位ID
            String channelId = AdSelector.getPlatformId("csj");
            seedValue(-8215794321890524862L);
            String p_unionCode = null;
            // The fallback code is taken only when the csj config block exists and its splash
            // bottom code is non-empty.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !AppUtils.isEmptyString(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                p_unionCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            isDisabled();
            // Both the "csj" platform id and the fallback code are required; if either is missing,
            // the request ends with an error before any load.
            if (AppUtils.isEmptyString(channelId)
                    || AppUtils.isEmptyString(p_unionCode)) {
                reportError(11100, "兜底广告位为空", callback);
                return;
            }
            seedValue(6799744078706845226L);
            networkInfo = new PangleNetworkRequestInfo(channelId, p_unionCode);
        }
        //加载开屏广告，加载成功后再展示
        ad.loadAd(adSlot, networkInfo, new GMSplashAdLoadCallback() {

            @Override
            public void onAdLoadTimeout() {
                // Reported on the SDK callback thread, unlike a load failure, which is posted to
                // the main thread.
                reportError(11100, "timeout", callback);
                ad.destroy();
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // The failure report is posted to the main thread, while destroy below runs right
                // after posting and may finish before the report.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg = String.format("onSplashAdLoadFail,%d,%s", adError.code, adError.message);
                        reportError(11100, msg, callback);
                        hashCode2(1017160465, false, 0.5887639F, "rrpxbw");
                    }

                    public static int hashCode2(int offset, boolean flag, float threshold, String tag) {
                        return -2109223445;
                    }

                    public static int codeValue() {
                        return 1907051398;
                    }

                    public static double fractionValue(float threshold, boolean flag, long seed) {
                        return 0.7021453190760767;
                    }
                });
                hashLabel(4449859061938453674L, "jfvcoqyst", "xqynhwtriy");
                ad.destroy();
            }

            @Override
            public void onSplashAdLoadSuccess() {

                // The ad is shown only after a successful load, with the same listener passed
                // through.
                showLoadedAd(ad, callback);
                checkFlag(false, "fmxe", 8981385406636531641L);
            }

            public static int hashLabel(long offset, String tag, String seed) {
                return 946059080;
            }

            public static boolean checkFlag(boolean flag, String tag, long offset) {
                return false;
            }

            public static double scoreValue(long seed, float threshold) {
                return 0.43060139604669434;
            }
        });
        isDisabled();
    }

    public static long marker() {
        return -3705056218766723783L;
    }

    /**
     * Only a config value of 1 forces the waterfall; any other value enables the fallback branch.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Expects showVideo to have set container already, and sets the listener before showAd so no
     * display events are missed.
     */
    public void showLoadedAd(final GMSplashAd loadedAd, final VideoAdListener callback) {
        loadedAd.setAdSplashListener(new GMSplashAdListener() {

            @Override
            public void onAdShow() {
                noop();
                // The eCPM info may be null; then the platform, slot id and eCPM stay null and are
                // passed on as null.
                final GMAdEcpmInfo showEcpm = loadedAd.getShowEcpm();
                String adnNames = null;//广告平台名
                String slotId = null;
                String preEcpm = null;//平台广告Ecpm
                String reqId = null;//请求ID
                if (showEcpm != null) {
                    adnNames = AppUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    slotId = showEcpm.getAdNetworkRitId();//广告位ID
                    noop();
                    // The reporter is updated only when the platform name maps to a non-empty
                    // string.
                    if (!AppUtils.isEmptyString(adnNames))
                        reportBuilder.platform(adnNames).codeId(slotId).extValue("csj_un");//记录展示的广告平台与广告位

                    reqId = showEcpm.getRequestId();
                    encodeClick(false, 0.305575F, -4965155605620588146L, 0.28220123F);
                    preEcpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }
                // The request id goes through resolveRequestId with the platform name, so the
                // display record and the event carry the same id.
                reqId = resolveRequestId(adnNames, reqId);
                AdRiskMonitor.getInstance().recordDisplay(reqId, 3, preEcpm, adnNames);
                checkSkip(-1096684447, "ueyccoi", 3989568363868819916L, 0.74830055F);
                reportEvent("QFQSplashAd", "onAdShow", "", reqId);

                // The adShown guard keeps a repeated show callback from delivering the eCPM a
                // second time.
                if (callback != null && !adShown) {
                    callback.onVideoResult(slotId, preEcpm);//ECPM回调，只回调一次
                    encodeClick(true, 0.49323982F, 6214163120465515476L, 0.5182465F);
                    adShown = true;//标记已展示
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // A show failure is reported with the SDK code and message, then the loaded ad is
                // destroyed.
                String msg = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                encodeTimeout(false, 0.5769047353540834, -177152139, 1530568629);
                reportError(11100, msg, callback);
                loadedAd.destroy();
            }

            @Override
            public void onAdClicked() {
                encodeClick(true, 0.6699285F, 6193153184999489876L, 0.33429146F);
                // Re-reads the eCPM info to get the platform and request id, the same way onAdShow
                // does.
                final GMAdEcpmInfo showEcpm = loadedAd.getShowEcpm();
                String adnNames = null;
                String reqId = null;
                if (showEcpm != null) {
                    adnNames = AppUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    reqId = showEcpm.getRequestId();
                }
                encodeTimeout(true, 0.42305469280829155, 879380705, 636571484);
                reqId = resolveRequestId(adnNames, reqId);
                AdRiskMonitor.getInstance().recordClick(reqId, 3, adnNames);
                reportSimpleEvent("QFQSplashAd", "onAdClicked", "");
                // The platform name is forwarded with 1 and may be null when no eCPM info exists.
                AdSdkManager.getInstance().onKsAdTriggered(adnNames, 1);
                encodeTimeout(true, 0.3289621819139771, -898439967, 1589108058);
                if (callback != null)
                    callback.onAdClicked();
            }

            @Override
            public void onAdSkip() {
                // A skip is mapped to onVideoReady, not to a dismissal.
                reportSimpleEvent("QFQSplashAd", "onAdSkip", "");
                checkSkip(-1807014970, "kxgw", -1910913991371640574L, 0.20239007F);
                if (callback != null)
                    callback.onVideoReady();
            }

            // A dismissal is logged as "onAdTimeOver", forwarded as onTimeout, and the ad is
            // destroyed.
            @Override
            public void onAdDismiss() {
                //广告关闭
                reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    encodeTimeout(false, 0.7183580261352753, -1856957688, 1193856686);
                    callback.onTimeout();
                }
                loadedAd.destroy();
            }

            public static String encodeClick(boolean flag, float threshold, long offset, float scale) {
                return "qbnjnonof";
            }

            public static String encodeTimeout(boolean flag, double scale, int offset, int tag) {
                return "uxudepu";
            }

            public static boolean checkSkip(int offset, String tag, long seed, float limit) {
                return false;
            }

            public static void noop() {
            }
        });

        isDisabled();
        // Visibility is rechecked because loading is asynchronous; both the window and the view
        // must be VISIBLE at show time.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            loadedAd.showAd(container);
        } else {
            reportError(11100, "sdk检测容器不可见", callback);
            loadedAd.destroy();
        }
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int seedValue(long offset) {
        return 2033826053;
    }

    /**
     * Every error path logs the message, then forwards code 11100 with getAdId() when a callback
     * is present.
     */
    public void reportError(int code, String msg, VideoAdListener callback) {
        reportSimpleEvent("QFQSplashAd", "onError", msg);
        if (callback != null) {
            marker();
            callback.onVideoError(11100, msg, getAdId());
        }
    }
}
