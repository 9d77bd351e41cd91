/*
 * Splash-ad adapter that loads one Pangle splash ad into a caller's container. showVideo reports
 * an error and fails with code 2100 when the SDK manager is missing or the container is not
 * visible. Otherwise it requests the ad with a SplashLoadListener that takes over all later
 * events. The shown flag is reset for each instance and is read and written through static
 * accessors by SplashInteractionListener, which keeps the first-show result from firing twice.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.core.VideoAdLoader;
import ads.sdk.AdSdkManager;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

/**
 * 开屏广告
 */
public class SplashAd extends BaseAdAdapter implements VideoAdLoader {
    public SplashAd(AdRequestConfig requestInfo, AdInfo slotInfo, String adId, Activity activity) {
        super(requestInfo, slotInfo, adId, activity, false);
        // Starts false so that the first onAdShow for this instance delivers onVideoResult.
        shown = false;
    }

    public static boolean isShown(SplashAd splashAd) {
        return splashAd.shown;
    }

    /**
     * Requests one ad with 1080x1920 image and express sizes, deep links enabled, orientation 1
     * and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequestConfig client, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(client.getUserId())
                .build();
    }

    private boolean shown;

    public static boolean setShown(SplashAd splashAd, boolean shown) {
        splashAd.shown = shown;
        return shown;
    }

    /**
     * 显示广告事件
     */
    @Override
    public void showVideo(final ViewGroup container, @NonNull final VideoAdListener callback, boolean force) {
        reportBuilder = AdEventReporter.create(requestInfo, 1, getSlotInfo());
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportSimpleEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            callback.onVideoError(2100, "启动图异常", getAdId());
            return;
        }

        // Fails for both INVISIBLE and GONE containers.
        if (container.getVisibility() != View.VISIBLE) {
            reportSimpleEvent("QFQSplashAd", "onError", "容器view不可见");
            callback.onVideoError(2100, "启动图容器必须可见", getAdId());
            return;
        }

        TTAdManager adManager = AdSdkManager.getInstance().getAdManager();
        TTAdNative adNative = adManager.createAdNative(getActivity());
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");
        // The code id comes from the slot info rather than the constructor's adId, and 5000 is the
        // load timeout passed to the SDK, in milliseconds. The force flag is never read.
        adNative.loadSplashAd(buildAdSlot(requestInfo, getSlotInfo().getAdId()), new SplashLoadListener(this, container, callback), 5000);
    }

    /**
     * 显示广告事件
     */
    @Override
    public void prepareVideo(ViewGroup container, @NonNull VideoAdListener callback) {
        showVideo(container, callback, false);
    }
}
