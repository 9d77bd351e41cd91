/*
 * Each test starts the local server, keeps the base address that start returns, and opens a
 * GameScreen. The game then asks the app for an HTTP request described as JSON (method, url,
 * headers and an optional body). The app's reply comes back as an httpRequest event, which
 * response() waits for and parses.
 */
package tests.gamebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Wait;

/** The game's http requests, run by the app and answered to the game. */
@RunWith(RobolectricTestRunner.class)
public class GameHttpTest {

    private GameScreen game;
    private String base;

    @Before
    public void setUp() throws Exception {
        base = server.LocalServer.start();
        game = GameScreen.open();
    }

    @After
    public void tearDown() {
        game.close();
        server.LocalServer.stop();
    }

    @Test
    public void theServersAnswerIsHandedToTheGame() throws Exception {
        String token = game.answer(game.call("getToken")).getString("arg1");
        String memberId = game.answer(game.call("getMemberId")).getString("arg1");

        // The token goes in the body, so the server returns that user and its model id must match
        // the game's member id.
        game.call("httpRequest", new JSONObject().put("method", "POST").put("url", base + "v1/getuser")
                .put("headers", new JSONObject()).put("body", new JSONObject().put("_token", token)).toString());

        JSONObject response = response();
        assertTrue(response.getBoolean("isSuccess"));
        assertEquals(200, response.getInt("statusCode"));
        assertEquals(memberId, new JSONObject(response.getString("body")).getJSONObject("model").getString("id"));
    }

    @Test
    public void aRequestThatCannotReachItsServerIsAnsweredAsFailed() throws Exception {
        // Stopping the server before the request leaves the base address with nothing listening,
        // so the request can only fail.
        server.LocalServer.stop();

        game.call("httpRequest", new JSONObject().put("method", "GET").put("url", base + "v1/getuser")
                .put("headers", new JSONObject()).toString());

        JSONObject response = response();
        // optBoolean treats a missing isSuccess as false; a non-empty message is still required.
        assertFalse(response.optBoolean("isSuccess"));
        assertFalse(response.getString("message").isEmpty());
    }

    private JSONObject response() throws Exception {
        Wait.until("the http answer sent to the game", () -> {
            try {
                return game.event("httpRequest") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // arg1 holds the response as JSON text, hence the second parse.
        return new JSONObject(game.event("httpRequest").getString("arg1"));
    }
}
