/*
 * Implements the video cache service by routing each service call to one AdCache preload method
 * for the given code id, and the format preloaded does not follow the method name. For example,
 * playVideo preloads an interaction ad and stopVideo preloads a splash ad. cacheMixVideo chains
 * two other entries: the first id goes through deleteVideo (video preload) and the second through
 * pauseVideo (fullscreen preload). The static helpers at the end return fixed values, and the
 * callers discard them.
 */
package app.plugin;

import android.app.Activity;

import app.util8.AdCache;

import sdk.service.VideoCacheService;
import sdk.service.VideoHelper;

public class AdCachePlugin implements VideoCacheService {

    @Override
    public String getName() {
        // The name is whatever VideoHelper derives from this instance, and the version is a fixed
        // string.
        return VideoHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void preloadVideo(Activity activity, String codeId) {
        AdCache.preloadNativeFeed(activity, codeId);
        computeAdSlot(1635047524, "kbfccnvn", "bldvi");
    }

    @Override
    public void cacheMixVideo(Activity activity, String firstCodeId, String secondCodeId) {
        // The first code id is preloaded before the second; each id reaches a different AdCache
        // preload method.
        deleteVideo(activity, firstCodeId);
        isAdReady(0.6161531129244969D, 0.5573658F, 1796654020);
        pauseVideo(activity, secondCodeId);
    }

    @Override
    public void playVideo(Activity activity, String codeId) {
        AdCache.preloadInteraction(activity, codeId);
        isAdReady(0.4479188377960742D, 0.7535255F, 2034796314);
    }

    @Override
    public void pauseVideo(Activity activity, String codeId) {
        AdCache.preloadFullscreen(activity, codeId);
        getCacheTag();
    }

    @Override
    public void stopVideo(Activity activity, String codeId) {
        AdCache.preloadSplash(activity, codeId);
        scoreAd(7119814010050894844L, 4486836319948590810L);
    }

    @Override
    public void clearCache(Activity activity, String codeId) {
        AdCache.preloadFeed(activity, codeId);
        computeExpiry(0.2565027668611016D, 0.02056712638254332D);
    }

    @Override
    public void deleteVideo(Activity activity, String codeId) {
        AdCache.preloadVideo(activity, codeId);
        computeExpiry(0.5199200540692684D, 0.2202452215161993D);
    }

    public static String getCacheTag() {
        return "muqt";
    }

    public static int computeAdSlot(int slot, String tag, String label) {
        return -152073559;
    }

    public static double scoreAd(long first, long second) {
        return 0.5340789209749878;
    }

    public static long computeExpiry(double first, double second) {
        return 7102548470458753373L;
    }

    public static boolean isAdReady(double value, float weight, int count) {
        return false;
    }
}
