package tests.start;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.egret.bridge.EgretBridge;

/**
 * The game's native bridge ("qfqSendToNative") answers the game. Also: the game's data goes
 * into MMKV (writeData) and the app reads it back from there (readData).
 */
@RunWith(RobolectricTestRunner.class)
public class GameBridgeTest {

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
    public void theBridgeAnswersTheGame() throws Exception {
        phone.startAndAgree();
        Phone.until("the game to start", () -> EgretBridge.getInstance().isInitialized());

        Phone.sendFromGame("writeData", "1", "level", "12");
        Phone.sendFromGame("readData", "2", "level");

        JSONObject answer = Phone.lastSentToGame();
        assertEquals("qfqActiveSendToJS", answer.getString("channel"));
        assertEquals("readData", answer.getString("funName"));
        assertEquals("2", answer.getString("funId"));
        assertEquals("12", answer.getString("arg1"));
    }
}
