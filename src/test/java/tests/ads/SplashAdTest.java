/*
 * Starts the splash flow from the application, builds the splash activity from the intent it
 * launched, and waits for that activity to finish. A listener added to the splash manager before
 * the start records every show and every finish. The test then checks that exactly one show came
 * first and that the run ended with reason 1.
 */
package tests.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.privacy.SplashManager;
import splash.UmengUtils;
import testing.Wait;

/** The splash page loads the splash ad of the config's channel, shows it, and closes when it ends. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void splashPageShowsTheSplashAdAndCloses() {
        Application app = AdApp.started();
        List<String> shown = new ArrayList<>();
        // Added before startSplash so that the show callback cannot fire before anyone is
        // listening.
        SplashManager.getInstance().addListener(new UmengUtils() {
            @Override
            public void onShow(String code, String channel, String adCode) {
                shown.add(code + " " + channel + " " + adCode);
            }

            @Override
            public void onFinish(int reason) {
                shown.add("finish " + reason);
            }
        });

        SplashManager.startSplash(app, SplashManager.SPLASH_CODE);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The activity class comes from the manager's config, so the test builds whichever splash
        // activity the config names, using the started intent.
        Activity splash = Robolectric.buildActivity(SplashManager.getInstance().getConfig().getSplashActivity(), started).setup().get();

        Wait.until("the splash run ends", () -> splash.isFinishing());
        // shown once for the "splash" code, then finish reason 1: the ad's display time ran out
        assertEquals(2, shown.size());
        // Only the prefix is checked, since the channel and ad code come from the config. The full
        // entry serves as the failure message.
        assertTrue(shown.get(0), shown.get(0).startsWith("splash "));
        assertEquals("finish 1", shown.get(1));
    }
}
