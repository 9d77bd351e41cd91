/*
 * Runs two kinds of interstitial through the ad service and checks that each shows once and then
 * closes successfully. One recorder turns every callback into a string in a shared list. The test
 * waits for two entries and compares the whole list, so an error or click entry in place of the
 * close fails the match. The list is cleared between the two calls.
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
import app.ads5.AdCallbacks;
import sdk.service.ServiceManager;
import testing.Wait;

/** The interstitial and the full-screen interstitial, as the check-in and launch pages ask the ad service. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void interstitialsShowAndCloseOnTheirConfigChannels() {
        AdApp.started();
        Activity activity = AdApp.screen();
        List<String> events = new ArrayList<>();

        // savemoney_feed runs on top_un (TopOn ATInterstitial)
        ServiceManager.getAdService().showFeedAd(new RewardDialogBuilder(activity).setTitle("savemoney_feed"), recorder(events));
        // showFeedAd is the call that brings up the interstitial here, and the two entries must be
        // the show followed by the close.
        Wait.until("the interstitial closes", () -> events.size() == 2);
        assertEquals("[shown, closed true]", events.toString());

        // the full-screen interstitial (type 7) runs on csj_un (GroMore GMInterstitialFullAd)
        events.clear();
        // loadBanner on checkin_multiple_feed is the call that brings up the full-screen
        // interstitial.
        ServiceManager.getAdService().loadBanner(new RewardDialogBuilder(activity).setTitle("checkin_multiple_feed"), recorder(events));
        Wait.until("the full-screen interstitial closes", () -> events.size() == 2);
        assertEquals("[shown, closed true]", events.toString());
    }

    /**
     * Each callback adds its own distinct entry. Errors keep their code and message, so a failed
     * load is visible in the assertion's output.
     */
    private static AdCallbacks.AdCallback recorder(List<String> events) {
        return new AdCallbacks.AdCallback() {
            @Override
            public void onResponse(boolean success) {
                events.add("closed " + success);
            }

            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code + " " + msg);
            }
        };
    }
}
