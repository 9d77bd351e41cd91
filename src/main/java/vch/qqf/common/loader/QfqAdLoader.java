/*
 * Contract the app implements for every ad kind: splash, feed, native feed, a CPU content ad,
 * full-screen, rewarded and mixed video, interstitials and caching. Methods come in two styles:
 * one takes an Activity, an int ad type and a code and reports through the nested QfqXxxCallback
 * interfaces, the other takes an AdConfig and reports through IAdCallback. Every method returns
 * void except isAdCached, so results arrive only through callbacks.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad loading; the app implements it (app.ad.loader.AdLoaderImpl) and hands it in through
 * QfqSdkInfo.
 */
public interface QfqAdLoader {

    void loadSplash(Activity activity, ViewGroup container, String code, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String code);

    void loadFeed(Activity activity, ViewGroup container, String code, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int index, String code, QfqFeedCallback callback);

    void cacheAd(Activity activity, int adType, String code);

    void cacheMixVideo(Activity activity, String videoCode, String fullscreenCode);

    /**
     * Takes the same activity, type and code as cacheAd and answers at once instead of through a
     * callback.
     */
    boolean isAdCached(Activity activity, int adType, String code);

    void loadNativeFeed(Activity activity, int index, ViewGroup container, String code, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int index, ViewGroup container, int width, int height, String code, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String appSid, QfqCpuAdCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String code, String text1, String text2, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String code, String preDesc, int number, String unit, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String code, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String code, QfqVideoCallback2 callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadInteraction(Activity activity, int adType, String code, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /**
     * No default methods here, so implementers must handle error, close and click.
     */
    interface QfqSplashGoCallback {
        void onError();

        void onClose();

        void onClick();
    }

    /**
     * Only onAdClick has a default body, so the error and show callbacks must be implemented.
     */
    interface QfqFeedCallback {
        void onAdError(int code, String msg);

        void onAdShow();

        default void onAdClick() {
        }
    }

    /**
     * Extends QfqFeedCallback, so implementers supply both the plain onAdShow() and this generic
     * overload, plus onDislike; T is chosen at each call, not fixed by the implementer.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        /**
         * @param ad the native ad object that was shown
         */
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdError(int code, String msg);

        void onAdShow();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    /**
     * Same as QfqVideoCallback plus an onAdShow with no default body; the type of callback passed
     * selects the matching loadVideo overload.
     */
    interface QfqVideoCallback2 {
        void onFinish(boolean success);

        void onAdShow();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
