/*
 * Plays a full-screen video chosen by type through the loader. It then asks the ad service for the
 * mixed slot, which carries both a reward code and a full-screen code. Each part records its
 * callbacks into one list, waits for a show and a close, and compares the whole list as a string,
 * so any extra or reordered callback fails the test. The list is cleared between parts so the
 * second wait counts only its own callbacks.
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

import ad.dialog.RewardDialogBuilder;
import ad.loader.AdLoader;
import ads.nativeview.VideoShowInfoListener;
import app.ads5.AdCallbacks;
import sdk.service.ServiceManager;
import testing.Wait;

/** A full-screen video, and the mixed slot that plays whichever of reward and full-screen pays more. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void fullScreenVideoPlaysAndTheMixedSlotPicksTheHigherEcpm() {
        AdApp.started();
        Activity activity = AdApp.screen();
        List<String> events = new ArrayList<>();

        // type 5 is full-screen; this position runs on csj_un (GroMore) in the config
        AdLoader.loadVideoByType(activity, 5, "checkin_multiple_feed", new VideoShowInfoListener() {
            @Override
            public void onVideoShow(String ecpm) {
                events.add("show " + ecpm);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                events.add("closed " + success + " " + msg);
            }

            @Override
            public void onVideoSkip() {
            }
        });
        Wait.until("the full-screen video closes", () -> events.size() == 2);
        // The eCPM arrives as the string "100", and the close message names the csj-un feed slot
        // used for this position.
        assertEquals("[show 100, closed true csj-un-feed]", events.toString());

        // reward on savemoney_feed runs on top_un (no eCPM: 0), full-screen on csj_un (eCPM 100)
        events.clear();
        // A reward eCPM of 0 against a full-screen eCPM of 100 picks full-screen, so the close
        // names the same csj-un-feed slot as the first part.
        ServiceManager.getAdService().showInterstitial(
                new RewardDialogBuilder(activity).setTitleAndDescription("savemoney_feed", "checkin_multiple_feed"),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String ecpm) {
                        // Records no eCPM here, so the expected list holds a bare "show".
                        events.add("show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onVideoSkip() {
                    }

                    @Override
                    public void onResponse(boolean success, String shown) {
                        events.add("closed " + success + " " + shown);
                    }
                });
        Wait.until("the mixed slot's video closes", () -> events.size() == 2);
        assertEquals("[show, closed true csj-un-feed]", events.toString());
    }
}
