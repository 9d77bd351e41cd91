/*
 * Checks rewarded video in three steps that share one event list. The steps are a video loaded by
 * code through the loader, a video shown through the ad service, and a coin grant requested
 * through the manager. The list grows to two entries and then to four, so the second wait relies
 * on the first step's entries still being there. The last step reads the user's coins before the
 * request and expects them raised by exactly the granted amount.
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

import ad.core.AdManager;
import ad.core.AdSdk;
import ad.dialog.RewardDialogBuilder;
import ad.loader.AdLoader;
import ads.nativeview.AdConfig2;
import ads.nativeview.VideoShowInfoListener;
import app.ads.AdUtils;
import app.ads5.AdCallbacks;
import sdk.service.ServiceManager;
import testing.Wait;

/** A rewarded video from the config's channel, then the reward posted and the coins up. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void rewardedVideoPlaysFromTheConfigChannelAndTheRewardRaisesTheCoins() {
        AdApp.started();
        Activity activity = AdApp.screen();
        List<String> events = new ArrayList<>();

        AdLoader.loadRewardedVideo(activity, new AdConfig2().setCodeId("np_reward"), new VideoShowInfoListener() {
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
                events.add("skip");
            }
        });
        // onVideoSkip also adds an entry, so a skipped video would reach size 2 as well and then
        // fail the comparison.
        Wait.until("the video closes", () -> events.size() == 2);
        // csj_un (GroMore) is the config's reward channel: its reward slot played
        assertEquals("[show 100, closed true csj-un-reward]", events.toString());

        // showBanner on the np_reward position plays a rewarded video through the service, and
        // only its show and close are recorded.
        ServiceManager.getAdService().showBanner(new RewardDialogBuilder(activity).setTitle("np_reward"),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String ecpm) {
                        events.add("service show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onVideoSkip() {
                    }

                    @Override
                    public void onResponse(boolean success, String info) {
                        events.add("service closed " + success);
                    }
                });
        // The two earlier entries plus "service show" and "service closed" make four, so the close
        // sits at index 3.
        Wait.until("the service's video closes", () -> events.size() == 4);
        assertEquals("service closed true", events.get(3));

        // The coins are read before the request, so the check is relative: with 800 coins before
        // and 50 granted, 850 is expected.
        int before = AdSdk.getManager().currentUser().getCoin();
        // This one-slot array lets the callback store its result where the wait lambda can poll
        // it, with null meaning there is no answer yet.
        String[] granted = new String[1];
        AdSdk.getManager().loadAd(AdUtils.getMemberId(), 50, "np_reward", new AdManager.RequestCallback() {
            @Override
            public void onAdLoaded(String coin) {
                granted[0] = coin;
            }

            @Override
            public void onAdLoadFailed(String error) {
                // A failure is stored as text, so the equality check below prints the error
                // instead of waiting until the wait times out.
                granted[0] = "failed " + error;
            }
        });
        Wait.until("the reward answer", () -> granted[0] != null);
        assertEquals("50", granted[0]);
        // The grant of 50 must appear both in the callback's string and in the current user's coin
        // total.
        assertEquals(before + 50, AdSdk.getManager().currentUser().getCoin());
    }
}
