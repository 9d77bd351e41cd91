package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.egret.bridge.EgretBridge;
import com.telrevo.app.R;
import com.telrevo.app.page.risk.RiskWarningActivity;

/**
 * The app counts its own ad shows (the start's and the game's videos) against the server's
 * risk limits (10 a day, 3 such days before the device is reported): once the day's limit is
 * passed, the next video the game asks for is refused, with the warning.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRiskLimitTest {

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
    public void tooManyAdShowsLeadToTheWarningAndNoMoreAds() throws Exception {
        phone.startAndAgree();
        Phone.until("the game to start", () -> EgretBridge.getInstance().isInitialized());
        int asked = 0;
        while (videoResults("0") == 0) {
            assertTrue("refused once the day's limit is passed", asked <= 10);
            Phone.sendFromGame("openVideoAd", "v" + asked, "game_reward", "0");
            int all = ++asked;
            Phone.until("video " + asked, () -> videoResults("1") + videoResults("0") == all);
        }
        Intent[] warning = new Intent[1];
        Phone.until("the warning", () -> (warning[0] = phone.started(RiskWarningActivity.class)) != null);
        RiskWarningActivity page = phone.open(RiskWarningActivity.class, warning[0]);
        assertEquals("【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。",
                ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
    }

    /** How many of the game's videos ended with this result. */
    private static int videoResults(String result) {
        try {
            return (int) Phone.sentToGame().stream()
                    .filter(m -> "openVideoAd".equals(m.optString("funName")) && result.equals(m.optString("arg1")))
                    .count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
