package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.home2.UserCenterViewModel;
import app.page.ad.PopWindowActivity;
import pub.core.egret.R;
import pub.core.egret.moneybox.MoneyBoxActivity;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {

    private Application app;

    @Before
    public void setUp() {
        server.LocalServer.start();
        app = Session.signIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    private MoneyBoxActivity open() {
        return Robolectric.buildActivity(MoneyBoxActivity.class, new Intent(app, MoneyBoxActivity.class)).setup().get();
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The box shows the coins saved so far; the claim shows the coins it credited in the reward
     * pop-up, which counts down and closes with the box; the box then waits for tomorrow with a running
     * countdown and refuses another claim.
     */
    @Test
    public void boxIsClaimedThenCountsDownToTomorrow() throws Exception {
        Thread.sleep(1100);
        MoneyBoxActivity box = open();
        Wait.until("the box", () -> !text(box, R.id.coin_tv).isEmpty());
        String coins = text(box, R.id.coin_tv);
        assertTrue(Integer.parseInt(coins) > 0);
        assertEquals("红包可领", text(box, R.id.get_redpacket_tv));

        // the box fills on while it is open: the pop-up shows what the claim credited
        int before = UserCenterViewModel.getInstance().getCoin();
        Thread.sleep(1100);
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        Wait.until("the reward pop-up", () -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class, Session.nextStarted(app)).setup().get();
        int credited = UserCenterViewModel.getInstance().getCoin() - before;
        assertTrue(credited > Integer.parseInt(coins));
        assertEquals("+" + credited + "金币", text(pop, com.sdk.app.R.id.tv_reward));

        // it counts down on its button, then closes on its close icon, and the box with it
        assertEquals("奖励到账中 (3s)", text(pop, com.sdk.app.R.id.tv_positive_text));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("收下奖励", text(pop, com.sdk.app.R.id.tv_positive_text));
        pop.findViewById(com.sdk.app.R.id.iv_close).performClick();
        assertTrue(pop.isFinishing());
        assertTrue(box.isFinishing());

        MoneyBoxActivity again = open();
        Wait.until("the claimed box", () -> "明天可领".equals(text(again, R.id.get_redpacket_tv)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.remain_time_tv).getVisibility());
        String left = text(again, R.id.remain_time_tv);
        assertTrue(left, left.matches("\\d\\d:\\d\\d:\\d\\d"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals(left, text(again, R.id.remain_time_tv));

        again.findViewById(R.id.get_redpacket_pnl).performClick();
        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
    }
}
