package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin.NewcomerRewardDialog;
import app.egret.bridge.EgretBridge;
import app.main.feature.checkin.CheckInManager;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

/**
 * The main screen's startup steps: the check-in step, PromotionService, and the "np-withdraw" check
 * once the game has loaded. Also: the check-in settings CheckInManager asks for come from the local
 * server, and the app acts on them (a new user gets the newcomer dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupQueueTest {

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
    public void theStartupQueueRunsCheckInPromotionAndTheWithdrawCheck() throws Exception {
        phone.startAndAgree();
        Phone.until("the check-in step", () -> phone.started(NewcomerRewardDialog.class) != null);
        assertEquals(Arrays.asList(100, 200, 500, 300, 400, 600, 1000), CheckInManager.getInstance().getSetting().checkinCoinList);
        assertTrue(CheckInManager.getInstance().getSetting().isFirstStatusOne());
        assertNotNull(phone.startedService(PromotionService.class));

        Phone.until("the game to start", () -> EgretBridge.getInstance().isInitialized());
        Phone.sendFromGame("onLoadGameFinished", "3");
        Intent[] guide = new Intent[1];
        Phone.until("the np-withdraw check", () -> (guide[0] = phone.started(QuestionGuideActivity.class)) != null);
        assertEquals(3000, guide[0].getIntExtra("npWithdraw", 0));
    }
}
