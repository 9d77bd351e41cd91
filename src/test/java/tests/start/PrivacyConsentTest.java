/*
 * Drives a first launch through the privacy page with Robolectric. The agree button is refused
 * until the box is ticked. Agreeing stores the consent and starts the SDK, and a second launch on
 * the same Phone goes straight past the page. Each test starts the local server before making its
 * Phone, and closes the Phone before stopping the server.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.privacy.PortraitPrivacyActivity;
import app.privacy.PrivacyActivity;
import app.sdk.login.QfqSdkManager;
import cn.talrolor.promotion.R;

/** The privacy page on the first start; agreeing lets the start go on, and the next start skips it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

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
    public void agreeingStoresTheConsentAndTheNextStartSkipsThePage() {
        phone.launch();
        PortraitPrivacyActivity splash = phone.splashPage();
        PrivacyActivity page = phone.privacyPage(splash);
        // agreeing without ticking the box is refused
        phone.tap(R.id.tv_positive);
        // The refusal shows as a toast and leaves the page open, so the checkbox is what gates the
        // positive button.
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        phone.tap(R.id.cb_privacy, R.id.tv_positive);
        assertTrue(PrivacyActivity.hasShownPrivacy(phone.context));
        // The splash page closing is the sign that the start went on; the SDK check after it
        // relies on this wait.
        Phone.until("the SDK to start and the splash page to close", splash::isFinishing);
        assertTrue(QfqSdkManager.getInstance().isInitialized());

        // The relaunch reuses the same Phone and its context, whose stored consent lets the splash
        // page run without opening the privacy page, so started(PrivacyActivity) gives null.
        phone.close();
        phone.launch();
        PortraitPrivacyActivity again = phone.splashPage();
        assertNull(phone.started(PrivacyActivity.class));
        Phone.until("the splash page to close", again::isFinishing);
    }
}
