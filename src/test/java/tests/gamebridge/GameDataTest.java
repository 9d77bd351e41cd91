/*
 * Each test starts the local server and opens a GameScreen, then drives the game's data, user and
 * signing calls through game.call. The value that call returns is turned by game.answer into the
 * JSON the app replied with. The user check also asks the local server itself over HTTP, so the
 * app's member id is compared with the server's record for the same token.
 */
package tests.gamebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game's stored data, the signed-in user and signing. */
@RunWith(RobolectricTestRunner.class)
public class GameDataTest {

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
    public void whatTheGameWroteIsReadBack() throws Exception {
        game.call("writeData", "level", "12");
        // readData answers with what writeData stored under the same key, so the write has to come
        // first.
        String read = game.call("readData", "level");

        assertEquals("12", game.answer(read).getString("arg1"));
    }

    @Test
    public void tokenAndMemberIdAreThoseTheServerGaveAtSignIn() throws Exception {
        String token = game.answer(game.call("getToken")).getString("arg1");
        String memberId = game.answer(game.call("getMemberId")).getString("arg1");

        // An empty token would make the server lookup meaningless, so it is ruled out first.
        assertFalse(token.isEmpty());
        assertEquals(memberId, serverUser(token).getJSONObject("model").getString("id"));
    }

    @Test
    public void signAddsTheUsersTokenAndASignatureToTheGamesParams() throws Exception {
        String token = game.answer(game.call("getToken")).getString("arg1");

        JSONObject signed = new JSONObject(game.answer(game.call("sign", "{\"stage\":3}")).getString("arg1"));

        assertEquals(3, signed.getInt("stage"));
        assertEquals(token, signed.getString("_token"));
        // The signature must be exactly 32 lowercase hex characters; the assertion message is the
        // signature itself, so a failure shows it.
        assertTrue(signed.getString("_sign"), signed.getString("_sign").matches("[0-9a-f]{32}"));
    }

    /** The server's user for a token, as the server answers v1/getuser. */
    private static JSONObject serverUser(String token) throws Exception {
        // The base address is read from the system property named by LocalServer.PROPERTY, and the
        // path is appended directly after it.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(server.LocalServer.PROPERTY) + "v1/getuser?_token=" + token).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
