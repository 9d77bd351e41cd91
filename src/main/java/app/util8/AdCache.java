/*
 * Each public method builds a fresh TaskAdManager through AdSdk.getFactory().createTaskAd and
 * makes one call on it, so nothing is kept between calls. Each preload method pairs its ad type
 * with one loader call, for example feed with queueTask and splash with resumeTask, and all of
 * them share PRELOAD_RESULT. Each has...Cache method likewise pairs its type with one query on the
 * loader.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;

import ad.core.AdSdk;
import ad.core.TaskAdManager;

/**
 * Preloads the ads of a scene (ad code) into the ad SDK's cache and tells whether one is cached,
 * through the SDK's task loader (AdFactory.createTaskAd).
 */
public class AdCache {

    /** Preload results are only logged; the ad waits in the cache for the scene's next show. */
    private static final TaskAdManager.TaskCallback PRELOAD_RESULT = new TaskAdManager.TaskCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
            // A failed preload is logged under the tag AdCache with the SDK's code and message and
            // is not retried here.
            android.util.Log.w("AdCache", "preload failed: " + code + " " + message);
        }
    };

    private static TaskAdManager loader(Context context) {
        // A Context that is not an Activity, such as the application context, makes createTaskAd
        // receive null.
        return AdSdk.getFactory().createTaskAd(context instanceof Activity ? (Activity) context : null);
    }

    public static void preloadFeed(Activity activity, String code) {
        loader(activity).queueTask(code, PRELOAD_RESULT);
    }

    public static void preloadSplash(Activity activity, String code) {
        loader(activity).resumeTask(code, PRELOAD_RESULT);
    }

    public static void preloadInteraction(Activity activity, String code) {
        loader(activity).stopTask(code, PRELOAD_RESULT);
    }

    public static void preloadVideo(Activity activity, String code) {
        loader(activity).startTask(code, PRELOAD_RESULT);
    }

    public static void preloadFullscreen(Activity activity, String code) {
        loader(activity).retryTask(code, PRELOAD_RESULT);
    }

    public static void preloadNativeFeed(Activity activity, String code) {
        loader(activity).pauseTask(code, PRELOAD_RESULT);
    }

    /**
     * The cache queries accept any Context, while the preload methods require an Activity.
     */
    public static boolean hasFeedCache(Context context, String code) {
        return loader(context).isTaskReady(code);
    }

    public static boolean hasSplashCache(Context context, String code) {
        return loader(context).isTaskPaused(code);
    }

    public static boolean hasInteractionCache(Context context, String code) {
        return loader(context).isTaskDone(code);
    }

    public static boolean hasVideoCache(Context context, String code) {
        return loader(context).hasTask(code);
    }

    public static boolean hasFullscreenCache(Context context, String code) {
        return loader(context).isTaskCancelled(code);
    }

    public static boolean hasNativeCache(Context context, String code) {
        return loader(context).isTaskPending(code);
    }
}
