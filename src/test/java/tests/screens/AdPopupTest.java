/*
 * Checks that an ad pop-up asked for without an ad code closes by itself. A plain activity asks
 * the reward loader to show the pop-up, and the started pop-up is built and found already
 * finishing.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.core.AdSdk;
import app.page.ad.RewardPopupAdActivity;

@RunWith(RobolectricTestRunner.class)
public class AdPopupTest {

    private Application application;

    @Before
    public void setUp() {
        server.LocalServer.start();
        application = Session.signIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    /** An ad pop-up asked for without an ad code leaves at once (PopupAdView detaches once added). */
    @Test
    public void popupWithoutAnAdCloses() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty string is the missing ad code.
        AdSdk.getRewardLoader().showReward(game, "");
        Intent popup = Session.nextStarted(application);
        assertEquals(RewardPopupAdActivity.class.getName(), popup.getComponent().getClassName());
        // setup() runs create, start and resume, so isFinishing is already true by the time the
        // built activity is returned.
        assertTrue(Robolectric.buildActivity(RewardPopupAdActivity.class, popup).setup().get().isFinishing());
    }
}
