/*
 * Checks that the user centre's coin icon opens the debug page only after fifteen taps, and that
 * the page stays locked with a wrong password. The user-centre fragment is hosted on a plain
 * activity, the taps are counted by what gets started, and the page's fields are read after a
 * wrong password is submitted.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.sdk.component.R;
import app.sdk.component.info.InfoActivity;
import app.tabbar.MineTabModule;

@RunWith(RobolectricTestRunner.class)
public class InfoPageTest {

    private Application application;

    @Before
    public void setUp() {
        server.LocalServer.start();
        application = Session.signIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    /**
     * Fifteen quick taps on the user centre's coin icon open the debug page, which stays
     * locked: a wrong password is refused and no information is shown.
     */
    @Test
    public void debugPageRefusesAWrongPassword() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = new MineTabModule().getFragment();
        // commitNow attaches the fragment at once, so its view exists for the lookup on the next
        // line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View coin = mine.getView().findViewById(app.reward.R.id.coin_iv);
        // Fourteen taps are one short of the threshold, so nothing may have been started yet.
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        assertNull(Session.nextStarted(application));
        // The fifteenth tap is the one that opens the page.
        coin.performClick();
        Intent page = Session.nextStarted(application);
        assertEquals(InfoActivity.class.getName(), page.getComponent().getClassName());

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, page).setup().get();
        ((EditText) info.findViewById(R.id.edit_pwd)).setText("123456");
        info.findViewById(R.id.btn_positive).performClick();
        // Looper time lets the password check and any posted UI update run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // An empty info text together with the still-visible password field and button shows that
        // the page did not unlock.
        assertEquals("", ((TextView) info.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.edit_pwd).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_positive).getVisibility());
    }
}
