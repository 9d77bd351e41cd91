package tests.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.sdk.AdSdkManager;
import app.sdk.login.QfqSdkManager;
import app.util12.AdSelector;
import app.util12.PrefsStore;
import testing.Wait;

/** Job 1: the ad SDK start fetches the ad config from the server and starts the channels it names. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void startFetchesTheAdConfigAndStartsItsChannels() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.saveBoolean(app, "HAS_SHOW_PRIVACY", true);

        QfqSdkManager.getInstance().initSdk(app);

        Wait.until("the SDK start result", () -> QfqSdkManager.getInstance().isInitialized());
        assertEquals(1073001, AdSdkManager.getInstance().getAdConfig().getAppId());
        assertEquals("local-csj-un-app", AdSelector.getPlatformId("csj_un"));
        assertTrue(GMMediationAdSdk.configLoadSuccess());
    }
}
