/*
 * Implements AdFactory by passing each loader request to one static app.ads4.AdFactory method and
 * returning that result unchanged. Before delegating, createAdLoader and createVideoAd first set
 * values on the caller's config. bindVideoCallback works differently. It builds its own request
 * from a place id and the SDK's device id, gets a loader through
 * AdSdk.getFactory().createSplashAd, and turns that loader's interaction events into
 * VideoAdCallback calls. The class keeps no fields, so every call is independent.
 */
package ads.mediation;

import android.app.Activity;

import ad.model.AdRequestConfig;

import ad.core.AdFactory;
import ad.core.AdLoadListener;
import ad.core.AdSdk;
import ad.core.BannerLoader;
import ad.core.FeedAdLoader;
import ad.core.InterstitialAdLoader;
import ad.core.NativeAdLoader;
import ad.core.OfferAdLoader;
import ad.core.OverlayAdLoader;
import ad.core.RewardedAdLoader;
import ad.core.TaskAdManager;
import ad.core.VideoAdCallback;
import ad.core.VideoAdLoader;


import app.util12.AppUtils;

import ads.sdk.AdSdkManager;

/**
 * Maps each AdFactory entry point to one app.ads4.AdFactory call. The pairing follows the call shown,
 * not the method name, so keep return types in step when changing either side.
 */
public class AdFactoryImpl implements AdFactory {


    @Override
    public FeedAdLoader createFeedAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadRewardAd(config, activity);
    }

    @Override
    public AdLoadListener createAdLoader(AdRequestConfig config, String pkgName, String classname, Activity activity) {
        // This changes the caller's own config object, so the caller can still see param 1 after
        // this method returns.
        config.setParam(1);
        // The package name is not passed as an argument here; it travels only as the config's
        // error channel.
        config.setErrChannel(pkgName);
        return app.ads4.AdFactory.loadNativeAd(config, classname, activity);
    }

    @Override
    public OverlayAdLoader createBannerAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadBannerAdFromCache(config, activity);
    }

    @Override
    public BannerLoader createDrawAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadFullScreenVideoAd(config, activity);
    }


    @Override
    public VideoAdLoader createRewardAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadFeedAdFromCache(config, activity);
    }

    @Override
    public OfferAdLoader createOfferAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadNativeExpressAd(config, activity);
    }

    @Override
    public NativeAdLoader createBrandAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadFullScreenAd(config, activity);
    }

    @Override
    public FeedAdLoader createPopupAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadSplashAd(config, activity);
    }

    @Override
    public void bindVideoCallback(Activity activity, String placeId, VideoAdCallback videoAdCallback) {
        // An empty place id is passed on as none
        if (!AppUtils.isEmptyString(placeId)) {
        } else {
            placeId = null;
        }
        // The device id becomes the request's user id, and an empty id falls back to the fixed
        // literal below.
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        if (AppUtils.isEmptyString(deviceId)) {
            deviceId = "userId123";
        }
        // The accepted view size is always 1080 by 1920, whatever the size of the activity.
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(placeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(deviceId)
                .build();
        // The loader comes from the factory registered with AdSdk rather than from this instance.
        // Its onAdLoad is called at once, with a listener that forwards only show, skip, close and
        // event callbacks.
        AdSdk.getFactory().createSplashAd(config, activity).onAdLoad(new AdLoadListener.AdInteractionListener() {
            @Override
            public void onAdShow(String ecpmInfo) {
                // The ecpm string is dropped, and the callback only learns that the video was
                // shown.
                videoAdCallback.onVideoShow();
            }

            @Override
            public void onAdVideoBarClick() {

            }


            // A skip reports completion, the same as onAdClose.
            @Override
            public void onSkippedVideo() {
                videoAdCallback.onVideoComplete();
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onAdEvent(int type, String typeName, String url, String msg) {
                // Every onAdEvent is reported as a video error, whatever its type, message or url.
                videoAdCallback.onVideoError();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdClose(String ecpmInfo) {
                videoAdCallback.onVideoComplete();
            }

            // Errors that arrive here are not forwarded, so the callback hears of failures only
            // through onAdEvent.
            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    @Override
    public VideoAdLoader createVideoAd(AdRequestConfig config, String pkgName, Activity activity) {
        // Like createAdLoader, this sets param 1 on the caller's config before
        // delegating.
        config.setParam(1);
        // Unlike createAdLoader, the package name is passed straight to the delegate, and the
        // error channel is left as it was.
        return app.ads4.AdFactory.loadFeedAd(config, pkgName, activity);
    }

    @Override
    public InterstitialAdLoader createInterstitialAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadDrawVideoAd(config, activity);
    }

    @Override
    public RewardedAdLoader createRewardedAd(Activity activity, String first, String second) {
        // No config is involved, and the two strings are passed on in the order given.
        return app.ads4.AdFactory.createDownloadDialog(activity, first, second);
    }

    @Override
    public TaskAdManager createTaskAd(Activity activity) {
        // Only the activity is passed on, so any slot settings must come from the delegate.
        return app.ads4.AdFactory.createTemplateLoader(activity);
    }

    @Override
    public NativeAdLoader createNativeAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadInterstitialAd(config, activity);
    }

    @Override
    public AdLoadListener createSplashAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadCsjNativeAd(config, activity);
    }

    @Override
    public OverlayAdLoader createOverlayAd(AdRequestConfig config, Activity activity) {
        return app.ads4.AdFactory.loadBannerAd(config, activity);
    }
}
