/*
 * Picks between a rewarded video ad code and a fullscreen ad code, and shows one of them through
 * the caller's RewardedAdListener. When only one code is set, it loads that code directly. When
 * both are set, it asks the task manager for each code's eCPM result and loads a code first if no
 * successful result is cached. Each answer lands in rewardVideoResult or fullscreenResult and
 * calls settleResults, which waits for both, stops the ten-second timer, loads the higher-eCPM ad
 * (a coin flip on a tie) and sends a mix_ad_load tracking event. The two result fields and
 * errorMessages are reset at the start of each two-code request.
 */
package ads.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.core.AdLoadListener;
import ad.core.AdSdk;
import ad.core.FeedAdLoader;
import ad.core.RewardedAdLoader;
import ad.core.TaskAdManager;
import app.ads.AdUtils;
import app.ads.SensorsTracker;
import ad.model.AdCacheInfo;
import ad.model.AdRequestConfig;
import ad.model.EcpmResult;
import app.util6.AdTrackingManager;

public class MixedAdLoader implements RewardedAdLoader {
    private final String rewardAdCode;
    private final String fullscreenAdCode;
    private final Activity activity;

    /**
     * Bound to the main looper, so the timeout task runs on the main thread whichever thread calls
     * startTimeout.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdTrackingManager.TrackingHelper tracker;
    /**
     * Held in one field so removeCallbacks can find and cancel the same Runnable that postDelayed
     * queued. When it fires it only stops the tracker; it neither settles results nor notifies the
     * listener.
     */
    private final Runnable timeoutTask = this::stopTimeout;
    /**
     * Collects failure text from both load callbacks; it becomes the listener's error message only
     * when both sides fail.
     */
    private final StringBuilder errorMessages = new StringBuilder();

    /**
     * Null means that side has not answered yet; a failed load is stored as a non-null
     * unsuccessful result, so settleResults can still tell that both sides are done.
     */
    private EcpmResult rewardVideoResult;
    private EcpmResult fullscreenResult;

    public MixedAdLoader(Activity activity, String rewardAdCode, String fullscreenAdCode) {
        this.activity = activity;
        this.rewardAdCode = rewardAdCode;
        this.fullscreenAdCode = fullscreenAdCode;
        tracker = AdTrackingManager.getInstance().getTrackingHelper(activity);
    }

    @Override
    public void setRewardListener(RewardedAdListener listener) {
        // Same as showRewarded with false, so whichever loader runs gets false as its last
        // argument.
        showRewarded(listener, false);
    }

    @Override
    public void showRewarded(final RewardedAdListener listener, final boolean isCache) {
        // With both codes empty there is nothing to load, so the listener gets error -1 at once
        // and no timer starts.
        if (TextUtils.isEmpty(rewardAdCode) && TextUtils.isEmpty(fullscreenAdCode)) {
            listener.onError(-1, "\u5e7f\u544a\u4f4d\u4ee3\u7801\u9519\u8bef");
            return;
        }
        // With a single code there is no eCPM comparison and no timer. The caller's isCache flag
        // becomes the loader's last argument, and the first argument is false, so onAdClose
        // reports no cache code.
        if (TextUtils.isEmpty(rewardAdCode)) {
            // 没激励，只有插屏
            loadFullscreen(false, listener, isCache);
        } else if (TextUtils.isEmpty(fullscreenAdCode)) {
            // 没插屏，只有激励
            loadRewardVideo(false, listener, isCache);
        } else {
            rewardVideoResult = null;
            fullscreenResult = null;
            // Cleared so an error message lists only the failures of this request.
            errorMessages.setLength(0);
            //超时器开始计时
            startTimeout();
            final TaskAdManager taskAdManager = AdSdk.getFactory().createTaskAd(activity);
            //是否缓存过成功过激励视频广告
            EcpmResult rewardVideoCache = taskAdManager.taskInfo(4, rewardAdCode);
            //如果缓存过获取缓存信息
            if (rewardVideoCache.isSuccess()) {
                rewardVideoResult = rewardVideoCache;
                // If the fullscreen side has not answered yet, this call returns at once and
                // settlement happens on the fullscreen answer. If both sides are cached, the call
                // in the fullscreen cache branch is the one that settles.
                settleResults(listener, isCache);
            } else {
                taskAdManager.startTask(rewardAdCode, new TaskAdManager.TaskCallback() {
                    @Override
                    public void onSuccess() {
                        rewardVideoResult = taskAdManager.taskInfo(4, rewardAdCode);
                        settleResults(listener, isCache);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        errorMessages.append("load ")
                                .append(rewardAdCode)
                                .append(" error:")
                                .append("code=")
                                .append(errorCode)
                                .append(", message=")
                                .append(errorMsg);
                        rewardVideoResult = new EcpmResult(false, null);
                        settleResults(listener, isCache);
                    }
                });
            }
            //是否缓存过成功过插屏广告
            EcpmResult fullscreenCache = taskAdManager.taskInfo(5, fullscreenAdCode);
            //如果缓存过获取缓存信息
            if (fullscreenCache.isSuccess()) {
                fullscreenResult = fullscreenCache;
                settleResults(listener, isCache);
            } else {
                // 拉插屏广告
                taskAdManager.retryTask(fullscreenAdCode, new TaskAdManager.TaskCallback() {
                    @Override
                    public void onSuccess() {
                        fullscreenResult = taskAdManager.taskInfo(5, fullscreenAdCode);
                        settleResults(listener, isCache);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        errorMessages.append("load ")
                                .append(fullscreenAdCode)
                                .append(" error:")
                                .append("code=")
                                .append(errorCode)
                                .append(", message=")
                                .append(errorMsg);
                        fullscreenResult = new EcpmResult(false, null);
                        settleResults(listener, isCache);
                    }
                });
            }
        }
    }

    private void startTimeout() {
        // 开始跟踪时间
        tracker.start();
        // 超时，停止跟踪; an earlier call's timeout is dropped so it cannot stop this one early
        mainHandler.removeCallbacks(timeoutTask);
        // 10 * 1000 milliseconds is ten seconds.
        mainHandler.postDelayed(timeoutTask, 10 * 1000);
    }

    /**
     * Runs from the timeout or from settleResults. Removing the callback first means a queued
     * timeout cannot stop the tracker a second time after settlement.
     */
    private void stopTimeout() {
        mainHandler.removeCallbacks(timeoutTask);
        tracker.stop();
    }

    /**
     * Runs on every answer but only acts once both results are non-null. Nothing here clears them;
     * showRewarded resets them before each comparison.
     */
    private void settleResults(RewardedAdListener listener, boolean isCache) {
        if (rewardVideoResult == null || fullscreenResult == null) {
            return;
        }
        stopTimeout();
        JSONObject params = new JSONObject();
        // In every branch below, a failed side is logged with eCPM 0.
        if (!rewardVideoResult.isSuccess() && !fullscreenResult.isSuccess()) {
            // 都失败了
            try {
                params.put("reward_video_result", false);
                params.put("fullscreen_result", false);
                params.put("reward_video_ecpm", 0);
                params.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: a rewarded failure with code 3 and message x gives "load <rewardAdCode>
            // error:code=3, message=x", followed directly by the fullscreen failure text with no
            // separator.
            listener.onError(-1, errorMessages.toString());
        } else if (!rewardVideoResult.isSuccess()) {
            // 激励视频拉取失败，拉插屏
            try {
                params.put("reward_video_result", false);
                params.put("fullscreen_result", true);
                params.put("reward_video_ecpm", 0);
                params.put("fullscreen_ecpm", fullscreenResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 拉插屏
            loadFullscreen(false, listener, isCache);
        } else if (!fullscreenResult.isSuccess()) {
            // 插屏拉取失败，拉激励视频
            try {
                params.put("reward_video_result", true);
                params.put("fullscreen_result", false);
                params.put("reward_video_ecpm", rewardVideoResult.getEcpm());
                params.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 拉激励视频
            loadRewardVideo(false, listener, isCache);
        } else {
            // 都拉取成功，比较ecpm
            double rewardVideoEcpm = rewardVideoResult.getEcpm();
            double fullscreenEcpm = fullscreenResult.getEcpm();

            try {
                params.put("reward_video_result", true);
                params.put("fullscreen_result", true);
                params.put("reward_video_ecpm", rewardVideoEcpm);
                params.put("fullscreen_ecpm", fullscreenEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: rewarded 12.5 against fullscreen 8.0 gives 1 and loads the rewarded video.
            // 8.0 against 12.5 gives -1 and loads the fullscreen ad. Equal values give 0, and a
            // coin flip picks.
            int compNum = Double.compare(rewardVideoEcpm, fullscreenEcpm);
            if (compNum == 1) {
                // 拉激励视频
                loadRewardVideo(true, listener, isCache);
            } else if (compNum == -1) {
                // 拉插屏视频
                loadFullscreen(true, listener, isCache);
            } else {
                //随机随一个广告请求
                if (new Random().nextBoolean()) {
                    loadRewardVideo(true, listener, isCache);
                } else {
                    loadFullscreen(true, listener, isCache);
                }
            }
        }
        // 埋点
        SensorsTracker.trackEvent2("mix_ad_load", params);
    }

    /**
     * 直接加载激励视频
     */
    private void loadRewardVideo(final boolean isCache, final RewardedAdListener listener, boolean isSetRewardListener) {
        // Built from rewardAdCode with a 1080 by 1920 accepted size and the current member id.
        AdRequestConfig build = new AdRequestConfig.Builder()
                .adCode(rewardAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .build();
        // The rewarded code is loaded through createSplashAd; a null loader ends the request with
        // error -1.
        AdLoadListener videoLoader = AdSdk.getFactory().createSplashAd(build, activity);
        if (videoLoader == null) {
            listener.onError(-1, "video loader is null");
            return;
        }
        // The trailing argument is the flag received as isSetRewardListener.
        videoLoader.onAdStatus(new AdLoadListener.AdInteractionListener() {
            @Override
            public void onAdShow(String realShowAdCode) {
                listener.onAdShow(realShowAdCode);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdEvent(int code, String message, String p3, String p4) {
                // Forwards onAdEvent to the listener as an error, passing its code and message.
                listener.onError(code, message);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdClose(String realShowAdCode) {
                // Show type 4 marks a rewarded video. When isCache is true, the fullscreen code
                // with type 5 is added as the cache entry.
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(realShowAdCode);
                cacheInfo.setShowAdType(4);
                if (isCache) {
                    cacheInfo.setCacheAdCode(fullscreenAdCode);
                    cacheInfo.setCacheAdType(5);
                }
                listener.onAdClose(cacheInfo);
            }
        }, isSetRewardListener);
    }

    /**
     * 直接加载插屏广告
     */
    private void loadFullscreen(final boolean isCache, final RewardedAdListener listener, boolean isSetRewardListener) {
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(fullscreenAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .build();
        // Fullscreen codes go through createFeedAd; a null loader ends the request with error -1.
        FeedAdLoader feedAdLoader = AdSdk.getFactory().createFeedAd(config, activity);
        if (feedAdLoader == null) {
            listener.onError(-1, "fullscreen loader is null");
            return;
        }
        feedAdLoader.loadFeed(new FeedAdLoader.FeedAdListener() {
            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdShow(String realShowAdCode) {
                listener.onAdShow(realShowAdCode);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClose(String realShowAdCode) {
                // Mirrors the rewarded close handling: show type 5, and when isCache is true the
                // rewarded code with type 4 becomes the cache entry.
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(realShowAdCode);
                cacheInfo.setShowAdType(5);
                if (isCache) {
                    cacheInfo.setCacheAdCode(rewardAdCode);
                    cacheInfo.setCacheAdType(4);
                }
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onError(int code, String message) {
                // On this path, errors reach the listener from the loader's own onError callback.
                listener.onError(code, message);
            }
        }, isSetRewardListener);
    }

}
