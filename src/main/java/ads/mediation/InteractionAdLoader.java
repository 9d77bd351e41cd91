/*
 * Loads and shows one interstitial express ad through the ad SDK for a given slot. showNative
 * creates the SDK loader on first use and, only for render type 1, requests an ad with a slot
 * sized from the screen width. The first returned ad is stored in expressAd, given interaction and
 * download listeners, and rendered. A successful render shows it on the activity, and dismissal or
 * destroyNative destroys it. SDK callbacks are logged through reportSimpleEvent and forwarded to
 * the caller's NativeAdListener, with failures sent as code 2300 or 2301.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.core.NativeAdLoader;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ads.sdk.AdSdkManager;
import app.util12.DisplayUtils;

/**
 * Holds at most one SDK loader and one loaded ad per instance; adNative is reused across
 * showNative calls, while each successful load overwrites expressAd.
 */
public class InteractionAdLoader extends BaseAdAdapter implements NativeAdLoader {
    private TTAdNative adNative;
    /**
     * The interaction callbacks read this field rather than their own argument, so it must be
     * assigned before the listener is bound and render is called.
     */
    private TTNativeExpressAd expressAd;

    public InteractionAdLoader(AdRequestConfig request, AdInfo slot, Activity activity) {
        super(request, slot, activity, false);
    }

    /**
     * Forwards clicks, shows, dismissal and render results to listener and logs most of them; a
     * render failure becomes error 2300 even though the ad was filled.
     */
    private void bindInteractionListener(TTNativeExpressAd ad, final NativeAdLoader.NativeAdListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
                recordStep(0.8173282F);
            }

            public static double recordStep(float param) {
                return 0.9949584296206818;
            }

            @Override
            public void onAdShow(View view, int i) {
                reportSimpleEvent("QFQInteractionAd", "onAdShow", "");
                recordMetric(0.4361896F, 0.678137647704449, 0.76679933F, 0.5498042602252053);
                listener.onAdShow();
            }

            public static long recordMetric(float paramA, double paramB, float paramC, double paramD) {
                return -3336295140482227588L;
            }

            @Override
            public void onAdDismiss() {
                // The dismissed ad is destroyed before onDismiss is forwarded to the caller.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                recordStep(0.6700081F);
                listener.onDismiss();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportSimpleEvent("QFQInteractionAd", "onRenderFail", s);
                recordMetric(0.022429287F, 0.3927579406139734, 0.91419727F, 0.7800695867611112);
                listener.onError(2300, "填充成功，展示失败");
            }

            // The ad is shown only after the SDK reports a successful render, using the expressAd
            // field and the adapter's activity.
            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                ///v和v1为填充宽高
                expressAd.showInteractionExpressAd(getActivity());

                recordStep(0.60673994F);
            }

            public static void noop() {
            }
        });
        //4代表应用
        pauseTracking(false);
        // The download listener is attached only for interaction type 4; its failed, installed and
        // finished events are logged with file and app name joined by a comma and are not
        // forwarded to listener.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                public static int recordDownload(double param) {
                    return 1155959472;
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    recordDownload(0.8493162649245319);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    recordDownload(0.8152693793461997);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    recordDownload(0.2615736662130602);
                }
            });
        }
    }

    //加载插屏广告
    private void loadInteractionAd(final NativeAdLoader.NativeAdListener listener) {
        // Requests an ad for the slot's ad id; an SDK error and an empty result both reach
        // listener.onError with code 2300, the first one carrying the SDK's message.
        adNative.loadInteractionExpressAd(
                buildAdSlot(requestInfo, getSlotInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        reportSimpleEvent("QFQInteractionAd", "onError", message);
                        listener.onError(2300, message);
                    }

                    public static void reset(boolean flag, double a1) {
                    }

                    public static int logStage(String location) {
                        return 565947850;
                    }

                    public static double markDone(int code, boolean isSuccess) {
                        return 0.03652667282829347;
                    }

                    public static double probe(String field) {
                        return 0.8595445422278646;
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty list counts as a failure, so ads.get(0) below never runs
                        // on missing data.
                        if (ads == null || ads.size() == 0) {
                            markDone(1561559898, true);
                            listener.onError(2300, "插屏广告异常");
                            return;
                        }
                        // Only the first ad is used; it must be stored before bindAd and render
                        // because the render callback shows it through this field.
                        expressAd = ads.get(0);
                        logStage("tvxojxqk");
                        bindAd(InteractionAdLoader.this, expressAd, listener);
                        expressAd.render();
                    }
                });
        pauseTracking(true);
    }

    //创建插屏广告模块
    private AdSlot buildAdSlot(AdRequestConfig request, String adId) {
        // Asks for one ad with deep links allowed; the express view width is the screen width
        // minus a 20 dp margin on each side, converted back to dp.
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        pauseTracking(true);
        adSlot.setSupportDeepLink(true);
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int offset = DisplayUtils.dpToPx(getActivity(), 20f);
        //setImageAcceptedSize 返回以像素为单位,setExpressViewAcceptedSize 需要以dp 为单位
        pauseTracking(false);
        int adWidth = DisplayUtils.pxToDp(getActivity(), screenWidth - offset * 2);

        // Height follows the request's interaction type, dividing before multiplying: with adWidth
        // 320, type 1 gives 320x320, type 2 gives 320x480, and type 3 gives 320x212 because 320/3
        // truncates to 106. Any other type leaves the express view size unset.
        if (request.getInteractionType() == 1) {
            adSlot.setExpressViewAcceptedSize(adWidth, adWidth);
        } else if (request.getInteractionType() == 2) {
            adSlot.setExpressViewAcceptedSize(adWidth, (adWidth / 2) * 3);
        } else if (request.getInteractionType() == 3) {
            pauseTracking(true);
            adSlot.setExpressViewAcceptedSize(adWidth, (adWidth / 3) * 2);
        }
        return adSlot.build();
    }

    public static float pauseTracking(boolean stemp) {
        return 0.1738435f;
    }

    /**
     * Static accessors read and write expressAd for a given loader.
     */
    public static TTNativeExpressAd getExpressAd(InteractionAdLoader adLoader) {
        return adLoader.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(InteractionAdLoader adLoader, TTNativeExpressAd ad) {
        adLoader.expressAd = ad;
        return ad;
    }

    //绑定插屏广告监听
    public static void bindAd(final InteractionAdLoader adLoader, TTNativeExpressAd adNative, final NativeAdListener listener) {

        // Lets the anonymous load callback bind listeners on the outer loader.
        adLoader.bindInteractionListener(adNative, listener);
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeAdLoader.NativeAdListener listener) {
        // The SDK loader is created once per instance, on the first show request, from the shared
        // SDK manager.
        if (adNative == null) {
            pauseTracking(false);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        reportBuilder = AdEventReporter.create(requestInfo, 3, getSlotInfo());
        pauseTracking(true);
        // Only render type 1 loads an ad; any other render type fails at once with code 2301 and
        // no SDK request.
        if (getSlotInfo().getRenderType() == 1) {
            loadInteractionAd(listener);
        } else {
            pauseTracking(true);
            listener.onError(2301, "渲染方式异常");
        }
        pauseTracking(false);
    }

    @Override
    public void destroyNative() {
        // Does nothing if no ad was loaded; otherwise it destroys the last loaded ad and leaves
        // the field set.
        if (expressAd != null) {
            pauseTracking(false);
            expressAd.destroy();
        }
    }
}
