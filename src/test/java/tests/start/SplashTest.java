/*
 * Launches the main screen, whose content root starts out invisible, then agrees on the privacy
 * page and waits for the splash page to close. After that, the splash window must have shown a
 * view with the text "Ad". The main content must be visible, and the pager's current page must be
 * the EgretGameModule.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.egret.EgretGameModule;
import app.privacy.PortraitPrivacyActivity;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;

/** The splash page shows the splash ad and ends on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Phone phone;

    @Before
    public void setUp() {
        server.LocalServer.start();
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
        server.LocalServer.stop();
    }

    @Test
    public void theSplashAdShowsThenTheMainScreen() {
        MainEgretGameActivity main = phone.launch();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's own root view; it is invisible
        // at launch and visible only after the splash page closes.
        assertEquals(View.INVISIBLE, content.getChildAt(0).getVisibility());

        PortraitPrivacyActivity splash = phone.splashPage();
        phone.privacyPage(splash);
        phone.tap(R.id.cb_privacy, R.id.tv_positive);
        Phone.until("the splash page to close", splash::isFinishing);

        // The splash window is read after it finished, and its decor view still holds the ad view
        // that was shown.
        assertTrue("the splash ad was shown", Phone.shows(splash.getWindow().getDecorView(), "Ad"));
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
        assertTrue(main.pager.getPage(main.pager.getCurPageIndex()) instanceof EgretGameModule);
    }
}
