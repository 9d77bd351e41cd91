/*
 * Each test starts the local server and opens a GameScreen, then checks how the app handles two
 * signals from the game. The first is that loading finished. The second is the game's verdict on a
 * back-key press, which the app forwards to the game before acting on it. Results are read from
 * the activities the screen starts and from Robolectric's latest toast, with the main looper idled
 * so that posted work runs.
 */
package tests.gamebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import testing.Wait;

/** The game's loading done, and the back key, which the game decides. */
@RunWith(RobolectricTestRunner.class)
public class GameLifeTest {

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
    public void gameLoadedStartsTheMainScreensNewcomerWithdrawCheck() throws Exception {
        String loaded = game.call("onLoadGameFinished");

        assertEquals("{}", game.answer(loaded).getString("arg1"));
        // A one-slot array holds the matching intent because the lambda cannot assign a local
        // variable.
        Intent[] guide = new Intent[1];
        Wait.until("the newcomer withdraw guide", () -> {
            // the main screen's task queue steps on delayed posts
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes each intent it returns, so starts of other screens
            // seen while polling are dropped and only the guide is kept.
            Intent next = shadowOf(game.activity).getNextStartedActivity();
            if (next != null && QuestionGuideActivity.class.getName().equals(next.getComponent().getClassName())) {
                guide[0] = next;
            }
            return guide[0] != null;
        });
        assertEquals(3000, guide[0].getIntExtra("npWithdraw", 0));
    }

    @Test
    public void backKeyGoesToTheGameAndTheScreenGoesBackWhenTheGameLetsIt() throws Exception {
        game.activity.onBackPressed();
        // The press itself only notifies the game; no toast appears until the game answers.
        assertNotNull(game.event("onKeyBackPress"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Answering "1" lets the app handle the press, which shows the press-again-to-exit toast
        // once the main looper runs.
        game.call("onKeyBackPress", "1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyTheGameKeepsForItselfLeavesTheScreen() throws Exception {
        game.activity.onBackPressed();
        // Answering "0" keeps the press for the game: no toast is shown and the activity stays
        // open.
        game.call("onKeyBackPress", "0");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(game.activity.isFinishing());
    }
}
