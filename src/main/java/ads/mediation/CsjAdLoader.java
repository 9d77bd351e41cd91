/*
 * Implements the task interface over ads cached for one Activity. The boolean queries resolve an
 * ad code plus a fixed status number to an AdInfo through AdSelector, then ask AdCache whether
 * that channel, status and id is ready. taskInfo asks AdCache for the matching eCPM result
 * instead. Each request method builds an AdRequestConfig for the code and passes it to one
 * AdFactory load method; when the returned object can dispatch events, its success or error is
 * relayed to the task callback, otherwise error 500 is reported. Every request method returns
 * this, so calls can be chained, and the only shared state is the Activity.
 */
package ads.mediation;

import android.app.Activity;

import ad.core.AdEventDispatcher;
import ad.core.AdLoadListener;
import ad.core.FeedAdLoader;
import ad.core.InterstitialAdLoader;
import ad.core.NativeAdLoader;
import ad.core.OfferAdLoader;
import ad.core.OverlayAdLoader;
import ad.core.TaskAdManager;
import app.ads4.AdFactory;
import app.ads2.ResultCallback;
import app.util12.AdSelector;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ad.model.EcpmResult;

/**
 * Loads ads by ad code and reports the load result to a task callback.
 */
public class CsjAdLoader implements TaskAdManager {

    /**
     * Activity passed to every AdFactory load call, and the source of screen metrics when a
     * request width is derived.
     */
    private final Activity activity;

    public CsjAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Checks whether the cached ad for the given code and status is ready.
     */
    private boolean isCachedAd(String adCode, int status) {
        // Shared lookup for every boolean query: the status picks which AdInfo AdSelector returns,
        // and a null ad id becomes an empty string so AdCache.isReady is never passed null.
        final AdInfo ad = AdSelector.getAd(adCode, status);
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        if (adId == null) {
            adId = "";
        }
        return AdCache.isReady(channel, status, adId);
    }

    @Override
    public boolean isTaskReady(String adCode) {
        // isTaskPending checks the same status 0, so the two methods always return the same
        // answer.
        return isCachedAd(adCode, 0);
    }

    @Override
    public TaskAdManager queueTask(String adCode, TaskAdManager.TaskCallback callback) {
        try {
            // Width is the screen width minus 76 dp, converted to pixels and rounded: at 1080 px
            // and density 3.0, 3*76+0.5 = 228.5 truncates to 228, giving 852. Height 0 is passed
            // as the second size.
            int width = activity.getResources().getDisplayMetrics().widthPixels - (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            AdRequestConfig requestInfo = new AdRequestConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            OverlayAdLoader ad = AdFactory.loadBannerAdFromCache(requestInfo, activity);
            // A null result, or a loader type that does not dispatch events, fails this check and
            // falls to the error-500 branch.
            if (ad instanceof AdEventDispatcher) {
                ((AdEventDispatcher) ad).dispatch(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        // The callback may be null; success and error are then dropped rather than
                        // thrown.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
            } else {
                if (callback != null) {
                    // The message says cache loading is not implemented; it is reported whenever
                    // the loader cannot dispatch events.
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable ignored) {
        }
        // Any Throwable from the metrics, the builder or the dispatch is swallowed above, so in
        // that case no callback fires and this is still returned.
        return this;
    }

    @Override
    public boolean isTaskDone(String adCode) {
        return isCachedAd(adCode, 3);
    }

    @Override
    public boolean isTaskFailed(String adCode) {
        return isCachedAd(adCode, 7);
    }

    @Override
    public TaskAdManager retryTask(String adCode, TaskAdManager.TaskCallback callback) {
        // Uses a fixed 1080x1920 size instead of screen metrics and goes to the reward loader;
        // unlike queueTask there is no try/catch, so exceptions reach the caller.
        AdRequestConfig requestInfo = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        FeedAdLoader ad = AdFactory.loadRewardAd(requestInfo, activity);
        if (ad instanceof AdEventDispatcher) {
            ((AdEventDispatcher) ad).dispatch(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isTaskPending(String adCode) {
        return isCachedAd(adCode, 0);
    }

    @Override
    public boolean isTaskCancelled(String adCode) {
        return isCachedAd(adCode, 5);
    }

    @Override
    public boolean isTaskPaused(String adCode) {
        return isCachedAd(adCode, 1);
    }

    @Override
    public TaskAdManager pauseTask(String adCode, TaskAdManager.TaskCallback callback) {
        try {
            // Same 76 dp inset width as queueTask, but the request goes to the native express
            // loader.
            int width = activity.getResources().getDisplayMetrics().widthPixels - (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            AdRequestConfig requestInfo = new AdRequestConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            OfferAdLoader ad = AdFactory.loadNativeExpressAd(requestInfo, activity);
            if (ad instanceof AdEventDispatcher) {
                ((AdEventDispatcher) ad).dispatch(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
            } else {
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public TaskAdManager resumeTask(String adCode, TaskAdManager.TaskCallback callback) {
        // Always reports error 500 without loading anything; unlike the other request methods, the
        // callback is used without a null check, so it must be non-null.
        callback.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public EcpmResult taskInfo(int status, String adCode) {
        // Same AdSelector lookup and empty-id substitution as isCachedAd, but the status comes
        // from the caller and the result is AdCache's query rather than a ready flag; status is
        // the first parameter here and the second in isCachedAd.
        final AdInfo ad = AdSelector.getAd(adCode, status);
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        if (adId == null) {
            adId = "";
        }
        return AdCache.query(channel, status, adId);
    }

    @Override
    public TaskAdManager cancelTaskAsync(String adCode, TaskAdManager.TaskCallback callback) {
        // A fixed 1080x1920 request handed to the draw video loader; exceptions thrown here
        // propagate.
        AdRequestConfig requestInfo = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        InterstitialAdLoader ad = AdFactory.loadDrawVideoAd(requestInfo, activity);
        if (ad instanceof AdEventDispatcher) {
            ((AdEventDispatcher) ad).dispatch(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public TaskAdManager startTask(String adCode, TaskAdManager.TaskCallback callback) {
        // A fixed 1080x1920 request for the native loader, with the same callback relay as the
        // other request methods.
        final AdRequestConfig reqInfo = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdLoadListener ad = AdFactory.loadCsjNativeAd(reqInfo, activity);
        if (ad instanceof AdEventDispatcher) {
            ((AdEventDispatcher) ad).dispatch(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean hasTask(String adCode) {
        // The status numbers used by the queries are 0, 1, 3, 4, 5 and 7; each maps to one method
        // except 0, which two share.
        return isCachedAd(adCode, 4);
    }

    @Override
    public TaskAdManager stopTask(String adCode, TaskAdManager.TaskCallback callback) {
        // Unlike the other request methods, no accepted size is set; interactionType 1 is set
        // instead, and the request goes to the full-screen loader.
        AdRequestConfig requestInfo = new AdRequestConfig.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        NativeAdLoader ad = AdFactory.loadFullScreenAd(requestInfo, activity);
        if (ad instanceof AdEventDispatcher) {
            ((AdEventDispatcher) ad).dispatch(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }
}
