package tests.gamebridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.page.ad.PopWindowActivity;
import com.sdk.core.ad.page.X5BrowserActivity;
import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.view.loading.QfqStyleProgress;
import testing.Wait;

/** Job 5 of the game's bridge: the pages, pop-ups and toasts the game opens, and its AB test group. */
@RunWith(RobolectricTestRunner.class)
public class GamePagesTest {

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
    public void webModuleOfType0OpensTheAppsWebPage() throws Exception {
        game.call("openWebModuleWithType", "0", "https://games.example/page/rules", "{\"title\":\"规则\"}");

        Intent opened = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://games.example/page/rules", opened.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"title\":\"规则\"}", opened.getStringExtra("ext_webView_pageconfig"));
    }

    @Test
    public void webModuleOfAnotherTypeGoesToTheAppsJump() throws Exception {
        game.call("openWebModuleWithType", "1", "https://games.example/page/out", "");

        Intent opened = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(X5BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://games.example/page/out", opened.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void popWindowShowsAndThePlayersChoiceIsToldToTheGame() throws Exception {
        game.call("openPopV3Window", "{\"dialogType\":1,\"fromUrl\":\"game://checkin\",\"title\":\"签到成功\","
                + "\"topButtonInfo\":{\"text\":\"翻倍领取\",\"data\":\"double\"}}");
        Intent opened = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(PopWindowActivity.class.getName(), opened.getComponent().getClassName());

        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class, opened).setup().get();
        assertEquals("签到成功", ((TextView) pop.findViewById(com.sdk.app.R.id.tv_title)).getText().toString());
        pop.findViewById(com.sdk.app.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject chosen = game.event("popWindowClose");
        assertEquals("double", chosen.getString("arg1"));
        assertEquals("game://checkin", chosen.getString("arg2"));
    }

    @Test
    public void toastOfType1ShowsTheGamesText() throws Exception {
        game.call("showToastWithType", "1", "金币不足");

        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastOfType2ShowsTheLoadingOverlayInItsSuccessState() throws Exception {
        game.call("showToastWithType", "2", "");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        QfqStyleProgress progress = game.activity.findViewById(android.R.id.content).findViewById(app.sdk.res.R.id.progress);
        assertEquals(QfqStyleProgress.Status.LoadSuccess, progress.getStatus());
    }

    @Test
    public void abTestGroupComesFromTheServer() throws Exception {
        game.call("fetchAbTest", "12");

        Wait.until("the AB test group sent to the game", () -> {
            try {
                return game.event("fetchAbTest") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONObject group = game.event("fetchAbTest");
        assertEquals("12", group.getString("funId"));
        assertEquals("B", group.getString("arg1"));
    }
}
