/*
 * Starts the app as on a first launch, agrees to the privacy terms through Phone and waits for the
 * game bridge to initialise. The first test checks that the runtime's root layout sits in the game
 * container and that main.js was downloaded. The second closes every screen, launches again, and
 * checks that the game starts and the bridge's write and read round-trip.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.egret.bridge.EgretBridge;
import pub.core.egret.R;

/** The main screen fetches the game's resources from the server and starts the game runtime in the game's page. */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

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
    public void theGameStartsInItsPageWithTheResourcesFromTheServer() throws Exception {
        phone.startAndAgree();
        Phone.until("the game to start", () -> EgretBridge.getInstance().isInitialized());

        assertEquals(R.id.game_container, ((View) Phone.game().getRootFrameLayout().getParent()).getId());
        // Files.walk is lazy and holds directory handles, so try-with-resources closes it;
        // anyMatch stops at the first main.js found at any depth.
        try (Stream<Path> files = Files.walk(phone.context.getFilesDir().toPath())) {
            assertTrue("main.js downloaded", files.anyMatch(f -> f.endsWith("main.js")));
        }
    }

    @Test
    public void theGameStartsAgainWithTheResourcesKept() throws Exception {
        phone.startAndAgree();
        Phone.until("the game to start", () -> EgretBridge.getInstance().isInitialized());
        // close destroys every opened screen and drains the started-activity queue, so splashPage
        // then reads only the second launch's splash intent.
        phone.close();

        phone.launch();
        phone.splashPage();
        Phone.until("the game to start again", () -> EgretBridge.getInstance().isInitialized());
        Phone.sendFromGame("writeData", "1", "level", "12");
        Phone.sendFromGame("readData", "2", "level");
        assertEquals("12", Phone.lastSentToGame().getString("arg1"));
    }
}
