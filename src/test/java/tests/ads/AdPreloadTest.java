/*
 * Starts the local server around the test, starts the SDK and a screen through AdApp, asks
 * VideoCacheService to preload four ad codes, then waits for AdCache to report each one cached.
 */
package tests.ads;


import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util8.AdCache;
import sdk.service.ServiceManager;
import sdk.service.VideoCacheService;
import testing.Wait;

/** The pages' preloads (VideoCacheService) put each kind of ad in the cache the shows take them from. */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void preloadsFillTheAdCache() {
        AdApp.started();
        Activity activity = AdApp.screen();
        // The service is looked up once and reused for all four requests.
        VideoCacheService cache = ServiceManager.getVideoCacheService();

        // All four requests are issued before the first wait.
        cache.deleteVideo(activity, "np_reward");              // rewarded video (csj_un)
        cache.pauseVideo(activity, "checkin_multiple_feed");   // full-screen video (csj_un)
        cache.playVideo(activity, "checkin_multiple_feed");    // interstitial (csj_un)
        cache.clearCache(activity, "savemoney_feed");          // feed (top_un)

        // The waits are independent: each has its own 30-second limit, and a cache that is already
        // filled passes on the first check.
        Wait.until("the rewarded video is cached", () -> AdCache.hasVideoCache(activity, "np_reward"));
        Wait.until("the full-screen video is cached", () -> AdCache.hasFullscreenCache(activity, "checkin_multiple_feed"));
        Wait.until("the interstitial is cached", () -> AdCache.hasInteractionCache(activity, "checkin_multiple_feed"));
        Wait.until("the feed is cached", () -> AdCache.hasFeedCache(activity, "savemoney_feed"));
    }
}
