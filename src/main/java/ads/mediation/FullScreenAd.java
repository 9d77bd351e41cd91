/*
 * Shows a full-screen video ad for one slot and forwards its lifecycle to a FeedAdListener.
 * showFeed first takes a cached ad from AdLoader; if none is cached, it starts the base class
 * timeout and requests one. On either path, attachInteractionListener hooks the ad's callbacks and
 * then shows the ad on the UI thread. The inherited timeout timer is stopped on show, close, skip
 * or load error, and closing the ad starts a request for the next showing.
 */
package ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.core.FeedAdLoader;
import ads.sdk.AdSdkManager;
import app.ads2.FullScreenListener;
import app.util12.AdLoader;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

/**
 * 全屏视频
 */
public class FullScreenAd extends BaseAdAdapter implements FeedAdLoader {

    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenAd(AdRequestConfig requestInfo, AdInfo slotInfo, Activity activity) {
        super(requestInfo, slotInfo,  activity, true);

    }

    /**
     * Builds a request for a single ad with the given placement and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequestConfig requestInfo, String placementId) {
        return new AdSlot.Builder()
                .setCodeId(placementId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(requestInfo.getUserId())
                .build();
    }

    @Override
    public void loadFeed(FeedAdListener listener, boolean hit) {
        showFeed(listener);
    }

    @Override
    public void showFeed(@NonNull FeedAdListener listener) {
        // Without an SDK ad manager nothing can be loaded, so the caller gets error 5200 at once
        // and no reporter or timer is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(5200, "全屏广告异常");
            return;
        }

        // A new event reporter is created for each showing, for ad type 5.
        reportBuilder = AdEventReporter.create(requestInfo, 5, getSlotInfo());
        // 优先使用已缓存的全屏广告, 没有时再请求
        fullScreenAd = AdLoader.getInstance().takeFullScreenAd(getSlotInfo());
        if (fullScreenAd != null) {
            attachInteractionListener(listener);
        } else {
            // The timer is armed only on the network path; a cached ad is shown without one.
            scheduleTimeout();
            AdLoader.getInstance().requestAd(requestInfo, getSlotInfo(), 5, new FullScreenListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenAd = ad;
                    attachInteractionListener(listener);
                }

                @Override
                public void onError(int code, String message) {
                    // A load failure maps to the same 5200 code as a missing ad manager, but keeps
                    // the SDK's message.
                    if (timer != null) {
                        timer.stop();
                    }
                    reportSimpleEvent("QFQFullScreenVideoAd", "onError", message);
                    listener.onError(5200, message);
                }

            });
        }
    }

    private void attachInteractionListener(@NonNull FeedAdListener listener) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdShow", "");
                listener.onAdShow(null);
                if (timer != null) {
                    timer.stop();
                }
                // The reward is granted when the ad shows, not when the video completes, using the
                // slot's channel and type 5.
                notifyReward(getSlotInfo().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (timer != null) {
                    timer.stop();
                }
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                listener.onAdClose(null);
                // 关闭后预加载下一个全屏广告
                AdLoader.getInstance().requestAd(requestInfo, getSlotInfo(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if (timer != null) {
                    timer.stop();
                }
                reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }

        });

        // The listener is set before showing so that no early callback is missed, and the show
        // call is posted to the UI thread because attach can run from the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

}
