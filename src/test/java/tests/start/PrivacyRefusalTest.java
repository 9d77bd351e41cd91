/*
 * Checks the two-step refusal of the privacy page. The first tap on the negative button keeps the
 * page and reveals a second content panel with an exit button. Tapping that exit closes the splash
 * page without storing consent or starting the SDK. Server and Phone are set up and torn down per
 * test in the same order as in the consent test.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.privacy.PortraitPrivacyActivity;
import app.privacy.PrivacyActivity;
import app.sdk.login.QfqSdkManager;
import cn.talrolor.promotion.R;

/** Refusing the privacy page, then refusing again on its second view, closes the app. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRefusalTest {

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
    public void refusingTwiceClosesTheApp() {
        phone.launch();
        PortraitPrivacyActivity splash = phone.splashPage();
        PrivacyActivity page = phone.privacyPage(splash);
        phone.tap(R.id.tv_negative);
        // The first refusal does not exit; it only makes the second panel visible, and its exit
        // text is looked for anywhere in the page's view tree.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content_2).getVisibility());
        assertTrue(Phone.shows(page.getWindow().getDecorView(), "拒绝，退出APP"));

        phone.tap(R.id.tv_exit_app);
        assertTrue(splash.isFinishing());
        // A refusal writes no consent flag and never reaches SDK start-up.
        assertFalse(PrivacyActivity.hasShownPrivacy(phone.context));
        assertFalse(QfqSdkManager.getInstance().isInitialized());
    }
}
