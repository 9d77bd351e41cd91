/*
 * Brings up the local server around each test, starts the SDK through AdApp, loads a rewarded
 * video for the code np_reward and waits for its onResponse. It then polls the server's received
 * eventreport entries until one for QFQRewardVideoAd carries onAdClose, and checks there was
 * exactly one onAdShow whose report names the code, codeId and ecpm.
 */
package tests.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.loader.AdLoader;
import ads.nativeview.VideoAdListener;
import testing.Wait;

/** The ad's events (shown, closed, ...) are reported to the server with the ad they belong to. */
@RunWith(RobolectricTestRunner.class)
public class AdEventReportTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void rewardedVideoEventsReachTheServer() {
        AdApp.started();
        Activity activity = AdApp.screen();
        // A one-element array lets the anonymous listener set the flag, since captured locals must
        // be effectively final.
        boolean[] closed = {false};

        AdLoader.loadRewardedVideoByCode(activity, "np_reward", new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                closed[0] = true;
            }

            @Override
            public void onVideoSkip() {
            }
        });
        Wait.until("the video closes", () -> closed[0]);

        // This waits on the close report itself, because the callback returning does not mean the
        // reports have reached the server.
        Wait.until("the show and close reports", () -> methods("QFQRewardVideoAd").contains("onAdClose"));
        List<String> methods = methods("QFQRewardVideoAd");
        assertEquals(methods.toString(), 1, methods.stream().filter("onAdShow"::equals).count());
        Map<String, String> show = report("QFQRewardVideoAd", "onAdShow");
        assertEquals("np_reward", show.get("code"));
        assertEquals("csj-un-reward", show.get("codeId"));
        // The report map holds strings, so the ecpm is compared as text.
        assertEquals("100", show.get("ecpm"));
    }

    private static List<String> methods(String className) {
        List<String> methods = new ArrayList<>();
        for (Map<String, String> r : server.LocalServer.received("eventreport")) {
            if (className.equals(r.get("className"))) {
                methods.add(r.get("methodName"));
            }
        }
        return methods;
    }

    /**
     * Returns the first matching report in received order, or null when none matches.
     */
    private static Map<String, String> report(String className, String method) {
        for (Map<String, String> r : server.LocalServer.received("eventreport")) {
            if (className.equals(r.get("className")) && method.equals(r.get("methodName"))) {
                return r;
            }
        }
        return null;
    }
}
