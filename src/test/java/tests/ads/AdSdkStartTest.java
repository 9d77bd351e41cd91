/*
 * Checks that starting the app loads the ad config, with its app id and the platform id of each
 * channel. It also checks that the mediation SDK reports its config as loaded. A second test
 * registers a listener after the start has finished and expects it to receive a single success
 * callback.
 */
package tests.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdCallback;
import ad.core.AdSdk;
import ads.sdk.AdSdkManager;
import app.util12.AdSelector;
import testing.Wait;

/** The ad SDK start fetches the ad config from the server and starts the channels it names. */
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
        AdApp.started();

        // These are the values the test expects in the config the local server serves; the app id
        // and the csj_un platform id are read back after loading.
        assertEquals(1073001, AdSdkManager.getInstance().getAdConfig().getAppId());
        assertEquals("local-csj-un-app", AdSelector.getPlatformId("csj_un"));
        assertTrue(GMMediationAdSdk.configLoadSuccess());
    }

    @Test
    public void listenerRegisteredAfterTheStartIsToldTheResult() {
        AdApp.started();
        List<String> results = new ArrayList<>();

        // GroMore is started already: registerAndLoad runs the channels of the config again
        AdSdk.registerListener(new AdCallback() {
            @Override
            public void onEvent(String error) {
                results.add("failed " + error);
            }

            @Override
            public void onClose() {
                results.add("started");
            }
        });

        // Waits only for the first callback. A failure arrives as "failed" plus the error, so the
        // equality check then prints that error.
        Wait.until("the listener's result", () -> !results.isEmpty());
        assertEquals("[started]", results.toString());
    }
}
