/*
 * Each test starts the local server, opens a GameScreen and calls one of the game's ad functions
 * with an ad code. It then waits for the app to send the named result event back to the game and
 * checks that event's fields. The server is started before the screen opens and stopped only after
 * the screen closes.
 */
package tests.gamebridge;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Wait;

/**
 * The ads the game asks for play through the app's ad layer and the ad
 * network stand-ins, and the game is told the result.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {

    private GameScreen game;

    @Before
    public void setUp() throws Exception {
        server.LocalServer.start();
        game = GameScreen.open();
    }

    @After
    public void tearDown() {
        game.close();
        server.LocalServer.stop();
    }

    @Test
    public void rewardedVideoPlayedToTheEnd() throws Exception {
        game.call("openVideoAd", "game_reward", "0");

        // A rewarded video played to the end comes back under openVideoAd with arg1 "1".
        assertEquals("1", result("openVideoAd").getString("arg1"));
    }

    @Test
    public void fullScreenVideoPlayedToTheEnd() throws Exception {
        game.call("openFullVideoAd", "game_full_video", "0");

        // The full-screen video reports under the same openVideoAd event as the rewarded one.
        assertEquals("1", result("openVideoAd").getString("arg1"));
    }

    @Test
    public void interactionAdShownAndClosed() throws Exception {
        game.call("openInteractionAd", "{\"adCode\":\"game_interaction\"}");

        assertEquals("1", result("openInteractionAdResult").getString("arg1"));
    }

    @Test
    public void fullScreenInteractionAdShownAndClosed() throws Exception {
        game.call("openInteractionAd", "{\"adCode\":\"game_full_interaction\",\"isFullAd\":true}");

        assertEquals("1", result("openInteractionAdResult").getString("arg1"));
    }

    @Test
    public void mixedVideoPlayedToTheEndWithItsAdType() throws Exception {
        game.call("openMixVideoAd", "game_mix", "0");

        JSONObject result = result("openVideoAd");
        assertEquals("1", result.getString("arg1"));
        // arg3 carries the ad type of the mixed call, expected here as "4".
        assertEquals("4", result.getString("arg3"));
    }

    private JSONObject result(String funName) throws Exception {
        // Polls until the event exists; a lookup that throws is rethrown as an AssertionError, so
        // the wait ends as a test failure.
        Wait.until(funName + " sent to the game", () -> {
            try {
                return game.event(funName) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return game.event(funName);
    }
}
