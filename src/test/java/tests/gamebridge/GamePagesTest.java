/*
 * These tests check what the app does when the game calls it over the bridge. Each test sends a
 * call through GameScreen, shaped as the game would send it. It then checks the activity that was
 * started, the toast, the state of a view, or the message the app sent back to the game. setUp
 * starts the local server before GameScreen.open, because opening signs the user in against that
 * server. tearDown closes the screen first and stops the server last.
 */
package tests.gamebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeActivity;
import app.home2.UserCenterViewModel;
import app.page.ad.PopWindowActivity;
import app.rewardresult.RewardResultActivity;
import app.sdk.home.activity.NewcomerRewardActivity;
import com.sdk.core.ad.page.X5BrowserActivity;
import pub.core.egret.ui.web.MyWebViewActivity;
import pub.core.egret.view.loading.QfqStyleProgress;
import testing.Wait;

/** The pages, pop-ups and toasts the game opens, and its AB test group. */
@RunWith(RobolectricTestRunner.class)
public class GamePagesTest {

    /**
     * A new GameScreen is opened for each test, so its funId counter and the runtime's record of
     * sent messages start over every time.
     */
    private GameScreen game;

    @Before
    public void setUp() throws Exception {
        server.LocalServer.start();
        game = GameScreen.open();
    }

    @After
    public void tearDown() {
        // The activity is destroyed and the bridge reset while the server is still up, so work
        // still running on the way down can reach it.
        game.close();
        server.LocalServer.stop();
    }

    @Test
    public void webModuleOfType0OpensTheAppsWebPage() throws Exception {
        // Type "0" asks for the app's own web page. The URL and the page config travel as the
        // intent extras that are checked below.
        game.call("openWebModuleWithType", "0", "https://games.example/page/rules", "{\"title\":\"规则\"}");

        // The next started activity is read from the game activity's shadow, which also consumes
        // it, so each test sees only what its own call started.
        Intent opened = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://games.example/page/rules", opened.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"title\":\"规则\"}", opened.getStringExtra("ext_webView_pageconfig"));

        // A page that takes over back hears the back key, and leaves once it says it is done.
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, opened).setup().get();
        // The page must register for back first. Without this, onBackPressed would finish the page
        // at once instead of handing the key to the page script.
        page.registerOnBackPressedListen();
        page.onBackPressed();
        // Idling lets the posted script load run before the WebView's last URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(!page.isFinishing());
        // Only this call, made as the page's signal that it has handled back, lets the page
        // finish.
        page.onBackPressedFinished();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webModuleOfAnotherTypeGoesToTheAppsJump() throws Exception {
        // Any type other than "0", here "1", goes to the X5 browser activity. An empty page config
        // is passed because only the URL is checked.
        game.call("openWebModuleWithType", "1", "https://games.example/page/out", "");

        Intent opened = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(X5BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://games.example/page/out", opened.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void popWindowClosesOnThePlayersChoiceWhichTheGameIsToldOnce() throws Exception {
        // The topButtonInfo data "double" and the fromUrl are the two values the close event must
        // report back to the game, as arg1 and arg2.
        game.call("openPopV3Window", "{\"dialogType\":1,\"fromUrl\":\"game://checkin\",\"title\":\"签到成功\","
                + "\"topButtonInfo\":{\"text\":\"翻倍领取\",\"data\":\"double\"}}");
        Intent opened = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(PopWindowActivity.class.getName(), opened.getComponent().getClassName());

        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class, opened).setup().get();
        assertEquals("签到成功", ((TextView) pop.findViewById(com.sdk.app.R.id.tv_title)).getText().toString());
        // Clicking the positive button picks the top button's choice. Idling then delivers the
        // close message posted to the bridge.
        pop.findViewById(com.sdk.app.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the pop-up closes on the choice, and the game is told it once
        assertTrue(pop.isFinishing());
        // events() counts every passive message named popWindowClose, so a second send on close
        // would make this 2.
        assertEquals(1, game.events("popWindowClose"));
        JSONObject chosen = game.event("popWindowClose");
        assertEquals("double", chosen.getString("arg1"));
        assertEquals("game://checkin", chosen.getString("arg2"));
    }

    @Test
    public void newcomerGiftOfTheMainScreenShowsItsAmountInTheResult() {
        // the main screen's reward cycle opens the gift screen; taking it returns its amount
        UserCenterViewModel.getInstance().startActivityForResult(game.activity, HomeActivity.REQUEST_CODE_REWARD);
        // One-element arrays hold what the lambdas find, because a lambda can only capture
        // effectively final locals.
        ShadowActivity.IntentForResult[] gifts = new ShadowActivity.IntentForResult[1];
        Wait.until("the gift screen", () -> {
            ShadowActivity.IntentForResult next = shadowOf(game.activity).getNextStartedActivityForResult();
            // An earlier match is kept when a later poll returns null. Started-for-result
            // activities that are not the gift screen are consumed and skipped.
            gifts[0] = next != null && next.intent.getComponent().getClassName().equals(NewcomerRewardActivity.class.getName()) ? next : gifts[0];
            return gifts[0] != null;
        });
        ShadowActivity.IntentForResult asked = gifts[0];
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class, asked.intent).setup().get();
        gift.findViewById(com.sdk.app.R.id.ll_action).performClick();
        // The gift screen's result code and intent are fed back to the game activity, as the
        // system does when a started-for-result screen finishes.
        shadowOf(game.activity).receiveResult(asked.intent, shadowOf(gift).getResultCode(), shadowOf(gift).getResultIntent());
        // the spin screen, then the video through the ad stand-ins, Home/DoFirst and the result
        Intent[] result = new Intent[1];
        Wait.until("the result", () -> {
            // Each poll advances the main looper by 100 ms, so the timed steps between the gift
            // and the result can move forward.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(game.activity).getNextStartedActivity();
            result[0] = next != null && next.getComponent().getClassName().equals(RewardResultActivity.class.getName()) ? next : result[0];
            return result[0] != null;
        });
        RewardResultActivity shown = Robolectric.buildActivity(RewardResultActivity.class, result[0]).setup().get();
        assertEquals("新人奖励", ((TextView) shown.findViewById(com.sdk.app.R.id.tv_title)).getText().toString());
        // The title and the amount text are checked as the result screen shows them.
        assertEquals("+3000.0金币", ((TextView) shown.findViewById(com.sdk.app.R.id.tv_reward)).getText().toString());
    }

    @Test
    public void toastOfType1ShowsTheGamesText() throws Exception {
        // With type "1", the second argument is shown as a toast as it is.
        game.call("showToastWithType", "1", "金币不足");

        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastOfType2ShowsTheLoadingOverlayInItsSuccessState() throws Exception {
        // Type "2" uses no text, so the test checks only the overlay's state.
        game.call("showToastWithType", "2", "");
        // the overlay's handler holds its task weakly: the tick must survive a collection
        System.gc();
        // The 300 ms of looper time lets the overlay's delayed tick run after the collection.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        // The progress overlay is looked up under the activity's content view. The test expects it
        // to be attached there by the type-2 toast.
        QfqStyleProgress progress = game.activity.findViewById(android.R.id.content).findViewById(app.sdk.res.R.id.progress);
        assertEquals(QfqStyleProgress.Status.LoadSuccess, progress.getStatus());
    }

    @Test
    public void abTestGroupComesFromTheServer() throws Exception {
        // The argument "12" comes back as the funId of the passive reply, not as the call's own
        // counter funId.
        game.call("fetchAbTest", "12");

        Wait.until("the AB test group sent to the game", () -> {
            try {
                return game.event("fetchAbTest") != null;
            } catch (Exception e) {
                // JSONException is checked, so it is wrapped because the wait condition cannot
                // throw it. A parse failure then fails the test instead of being retried.
                throw new AssertionError(e);
            }
        });
        JSONObject group = game.event("fetchAbTest");
        assertEquals("12", group.getString("funId"));
        // "B" is the group the local server hands out.
        assertEquals("B", group.getString("arg1"));
    }
}
