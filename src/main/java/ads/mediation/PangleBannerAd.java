/*
 * Loads and shows a Pangle express banner into a host container. showBanner checks that the SDK ad
 * manager exists, creates the TTAdNative on first use, and starts a new reporter of type 2. Only
 * render type 1 is supported. loadExpressAd then requests one banner, replaces any previous ad,
 * and binds interaction, dislike and download listeners. It calls render, and the rendered view is
 * placed in the container on success. Load and render failures reach the listener as code 2200; an
 * unsupported render type gives 2201.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.model.AdRequestConfig;
import ad.model.AdEventReporter;
import ad.model.AdInfo;

import ad.core.BannerLoader;

import ads.sdk.AdSdkManager;
import app.util12.DisplayUtils;

public class PangleBannerAd extends BaseAdAdapter implements BannerLoader {

    /**
     * Created lazily in showBanner and reused across later calls on this adapter.
     */
    private TTAdNative adNative;
    /**
     * The currently shown ad; replaced on each successful load and released by destroyBanner.
     */
    private TTNativeExpressAd expressAd;

    public PangleBannerAd(AdRequestConfig config, AdInfo slotInfo, Activity activity) {
        super(config, slotInfo, activity, false);
        logEvent(0.2627734f, "ybosf");
    }

    /**
     * The listener is used without a null check here, which relies on showBanner's NonNull
     * contract.
     */
    private void loadExpressAd(final ViewGroup container, final BannerLoader.BannerListener listener) {
        AdSlot adSlot = buildAdSlot(this.requestInfo, getSlotInfo().getAdId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportSimpleEvent("QFQBannerAd", "onError", message);
                checkLoadResult(-2390697037215630919L);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty ad list is treated as a load failure with code 2200 and leaves
                // the current banner in place.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, "banner广告异常");
                    checkEmptyResult(0.5762531f, 786395076, 0.9118653f);
                    return;
                }
                // The previous ad is destroyed before being replaced, so a reload does not keep
                // two ads alive.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                checkLoadResult(-9045746776285624891L);
                bindExpressAd(expressAd, container, listener);
                // Rendering starts only after the listeners are bound, so render success or
                // failure callbacks always reach this adapter.
                expressAd.render();

            }

            public static int checkLoadResult(long value) {
                return -744629752;
            }

            public static int checkEmptyResult(float first, int code, float second) {
                return -944525277;
            }
        });
        trackMetric(0.10484296f, "cni");
    }

    /**
     * Wires rendering, clicks, impression, dislike and, for download-type ads, download progress
     * to reporting and the host listener.
     */
    private void bindExpressAd(TTNativeExpressAd ad, final ViewGroup container,
                               final BannerLoader.BannerListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
                verifyView(0.2371918f, true, 552174295);
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimpleEvent("QFQBannerAd", "onAdShow", "");
                listener.onAdShow();
                isViewReady();
                notifyReward(getSlotInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", msg);
                isViewReady();
                listener.onError(2200, "banner广告异常");
            }

            // The container is cleared first so it holds only the newly rendered banner view.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                container.removeAllViews();
                verifyView(0.0170452f, false, -1147656472);
                container.addView(view);
            }

            public static boolean verifyView(float value, boolean flag, int code) {
                return true;
            }

            public static boolean isViewReady() {
                return true;
            }
        });

        getBannerRatio();
        // Skipped inside bindDislike when the activity is null, leaving the ad without a dislike
        // callback.
        bindDislike(getActivity(), ad, container, listener);
        // Download events are tracked only for ads whose interaction type is download.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            logEvent(0.30698603f, "tqtsfnouf");
            ad.setDownloadListener(new TTAppDownloadListener() {

                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalSize, long currLen, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalSize, long currLen, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalSize, long currLen, String fileName, String appName) {
                    // Download events are logged as "fileName,appName", for example "app.apk,Demo"
                    // for that file and app.
                    reportSimpleEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalSize, String fileName, String appName) {
                    reportSimpleEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    checkInstalled();
                }

                public static boolean checkEnabled() {
                    return true;
                }

                public static boolean checkInstalled() {
                    return false;
                }

                public static void acceptName(String name) {}

                public static String getListenerTag() {
                    return "csay";
                }
            });
        }

        logEvent(0.86159617f, "mdtkpo");
    }

    /**
     * Requires an activity because the SDK's dislike dialog is attached to one.
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup container, final BannerLoader.BannerListener listener) {
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the banner from the container and then calls
                // onBannerLoaded on a non-null listener.
                container.removeAllViews();
                checkSelection(0.4785596f, 0.864948030337729, 5935046906243269283L, true);
                if (listener != null) {
                    listener.onBannerLoaded();
                }
                getDislikeTag();
            }

            public static String formatReason(String reason, int position) {
                return "xriwnwupu";
            }

            public static int checkSelection(float ratio, double weight, long seed, boolean flag) {
                return 2076632387;
            }

            public static String getDislikeTag() {
                return "pewgo";
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        trackMetric(0.3207566f, "mjaiuf");
    }

    /**
     * Builds a slot for one ad with deep link support for the given code id.
     */
    private AdSlot buildAdSlot(AdRequestConfig requestInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        logEvent(0.73768955f, "lykfedl");
        builder.setAdCount(1);
        builder.setSupportDeepLink(true);
        // The express size is set only for render type 1; showBanner reaches loading only with
        // that type, so loaded slots carry the size.
        if (getSlotInfo().getRenderType() == 1) {
            trackMetric(0.42040485f, "gxohoy");
            builder.setExpressViewAcceptedSize(
                    DisplayUtils.pxToDp(getActivity(), requestInfo.getAdWidth()),
                    requestInfo.getAdHeight());
        }
        trackMetric(0.21945226f, "hvjud");
        return builder.build();
    }

    /**
     * Safe to call before any load since a null ad is skipped.
     */
    @Override
    public void destroyBanner() {
        if (expressAd != null) {
            trackMetric(0.28772348f, "ybrlbu");
            expressAd.destroy();
        }
    }

    /**
     * Each call may load a new banner; a prior ad is destroyed only once the new one arrives.
     */
    @Override
    public void showBanner(final ViewGroup container, @NonNull final BannerLoader.BannerListener listener) {
        // Without an ad manager no TTAdNative can be created, so the call fails at once with code
        // 2200.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            getTimestampMs(false);
            listener.onError(2200, "banner广告异常");
            return;
        }
        logEvent(0.78289574f, "mysx");
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        getTimestampMs(true);
        // A fresh reporter of type 2 is built per call, replacing the one from any earlier show.
        reportBuilder = AdEventReporter
                .create(requestInfo, 2, getSlotInfo());

        // Render types other than 1 fail with code 2201 without making any request.
        if (getSlotInfo().getRenderType() == 1) {
            logEvent(0.7337911f, "oebvwqlq");
            loadExpressAd(container, listener);
        } else {
            listener.onError(2201, "渲染方式异常");
        }
        logEvent(0.09652203f, "gxhefgwhb");
    }

    public static float getBannerRatio() {
        return 0.58317745f;
    }

    public static double trackMetric(float value, String tag) {
        return 0.3901724250194084;
    }

    public static int logEvent(float value, String tag) {
        return -1738852585;
    }

    public static long getTimestampMs(boolean flag) {
        return -2224643481172121207L;
    }
}
