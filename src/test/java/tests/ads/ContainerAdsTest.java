/*
 * Checks that ads appear inside the views that host them. The hosts are a native feed and a feed
 * view inflated from a dialog layout, a bare container given a feed ad, and a box that receives a
 * banner through the ad service. Each step loads its ad, then polls the view tree or the shared
 * event list until the ad appears. The banner step counts on the list already holding "feed
 * shown", which is why it waits for two events and reads the second.
 */
package tests.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.dialog.RewardDialogBuilder;
import ad.loader.AdLoader;
import ads.nativeview.BaseAdListener;
import app.ad.nativead.FeedAdView;
import app.ad.nativead.NativeFeedAdView;
import app.ads5.AdCallbacks;
import cn.talrolor.promotion.R;
import sdk.service.ServiceManager;
import testing.Wait;

/** Feed, native and banner ads fill the containers of a page. */
@RunWith(RobolectricTestRunner.class)
public class ContainerAdsTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void feedNativeAndBannerAdsFillTheirContainers() {
        AdApp.started();
        Activity activity = AdApp.screen();
        List<String> events = new ArrayList<>();

        // the newcomer reward dialog's layout: a native feed (np_feed, large picture) and a feed view,
        // each loaded as the dialog asks
        activity.setContentView(R.layout.pub_newcomer_4_dialog_newcomer_reward);
        // Both views come from the inflated layout, so they exist only after setContentView and
        // their loadAd calls must come after it.
        NativeFeedAdView nativeFeed = activity.findViewById(R.id.qfq_native_feed);
        FeedAdView feed = activity.findViewById(R.id.qfq_feed);
        nativeFeed.loadAd();
        feed.loadAd();
        String titleTag = activity.getString(R.string.qfq_tag_gm_native_title);
        // The native title view is found by a tag string resource, not by an id. The wait passes
        // once that view's text is "Ad", and getText throws if no view carries the tag.
        Wait.until("the native ad is bound", () -> "Ad".contentEquals(((TextView) nativeFeed.findViewWithTag(titleTag)).getText()));
        Wait.until("the feed ad is in its view", () -> feed.getChildCount() > 0);

        // a feed ad into a page's own container, as the user center asks
        FrameLayout container = new FrameLayout(activity);
        AdLoader.loadFeedInContainer(activity, container, "savemoney_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                events.add("feed shown");
            }
        });
        Wait.until("the container's feed ad", () -> events.contains("feed shown"));
        // A show callback alone does not prove where the ad went, so the container's child count
        // is checked as well.
        assertTrue(container.getChildCount() > 0);

        // the banner under the game (ad service), on csj_un for this position
        FrameLayout bannerBox = new FrameLayout(activity);
        // The builder carries bannerBox and the position code. Only the show and error callbacks
        // record anything, since those are the events the assertions read.
        ServiceManager.getAdService().loadSplashAd(new RewardDialogBuilder(activity, bannerBox).setTitle("checkin_multiple_feed"),
                new AdCallbacks.SplashCallback() {
                    @Override
                    public void onAdShow() {
                        events.add("banner shown");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onSplashEnd() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        events.add("banner error " + msg);
                    }
                });
        // The list already holds "feed shown", so a size of 2 means the banner has answered once.
        // An error also reaches 2, and the next assertion then fails with its message.
        Wait.until("the banner", () -> events.size() == 2);
        assertEquals("banner shown", events.get(1));
        // The first child of bannerBox must be visible, not just attached.
        assertEquals(View.VISIBLE, bannerBox.getChildAt(0).getVisibility());
    }
}
