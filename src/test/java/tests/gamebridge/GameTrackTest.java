/*
 * These tests check that a game's track call reaches the server with its properties, and that
 * watching a rewarded video raises the daily count the game asks for. setUp and tearDown open and
 * close the game screen around the local server.
 */
package tests.gamebridge;

import static org.junit.Assert.assertEquals;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Wait;

/** The game's analytics events, and its count of videos watched today. */
@RunWith(RobolectricTestRunner.class)
public class GameTrackTest {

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
    public void theGamesEventReachesTheServerWithItsProperties() throws Exception {
        game.call("track", "game_level_up", "{\"level\":7}");

        Wait.until("the tracked event at the server", () -> server.LocalServer.tracked("game_level_up").size() > 0);
        // The level arrives at the server as the number 7, not as the string from the JSON
        // argument.
        assertEquals(7, server.LocalServer.tracked("game_level_up").get(0).getAsJsonObject().get("level").getAsInt());
    }

    @Test
    public void rewardedVideosWatchedTodayAreCounted() throws Exception {
        // call returns the funId it sent, and answer finds the active reply carrying that same
        // funId. For type "4", the count starts at "0".
        assertEquals("0", game.answer(game.call("getVideoCountWithType", "4")).getString("arg1"));

        // The test waits for the passive openVideoAd message, which is sent once the video's
        // result is known.
        game.call("openVideoAd", "game_reward", "0");
        Wait.until("the video's result sent to the game", () -> {
            try {
                return game.event("openVideoAd") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // One finished rewarded video raises the type-4 count from "0" to "1".
        assertEquals("1", game.answer(game.call("getVideoCountWithType", "4")).getString("arg1"));
    }
}
