/*
 * Checks two pop-up flows that the loader starts as activities. The test takes each started intent
 * from the host activity's shadow, builds the activity from it with Robolectric, and drives it.
 * Clicking the pop-up's positive button must hand the configured top data back to the opener's
 * callback. For the pre-dialog, after three seconds of main-looper time the rewarded video must
 * close successfully and the dialog must be finishing.
 */
package tests.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.loader.AdLoader;
import ads.nativeview.RewardPopupConfig;
import ads.nativeview.VideoAdListener;
import app.page.ad.PopWindowActivity;
import cn.talrolor.promotion.R;
import com.sdk.core.ad.page.pull.PullVideoDialog1Activity;
import testing.Wait;

/** The reward pop-up tells its opener which button closed it; the video behind a pre-dialog plays after it. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {

    @Before
    public void setUp() {
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void rewardPopupReportsItsButtonAndThePreDialogVideoPlays() {
        AdApp.started();
        Activity activity = AdApp.screen();
        List<String> events = new ArrayList<>();

        // the money box's claim pop-up, with a "double" button
        RewardPopupConfig config = new RewardPopupConfig().setAdCode("savemoney_feed").setRewardCount(120)
                .setTopText("翻倍领取").setTopData("double");
        AdLoader.showDialogWithConfig(activity, "MoneyBoxActivity", config, data -> events.add("popup " + data));
        // The loader starts the pop-up as an activity, so the pop-up exists only once the test
        // builds it from this intent.
        Intent popupIntent = shadowOf(activity).getNextStartedActivity();
        PopWindowActivity popup = Robolectric.buildActivity(PopWindowActivity.class, popupIntent).setup().get();
        // The pop-up's reward text must show the configured count of 120 in its formatted form.
        assertEquals("+120金币", ((TextView) popup.findViewById(R.id.tv_reward)).getText().toString());
        // The positive button is the one tied to the top text, so its click must report the top
        // data "double".
        popup.findViewById(R.id.btn_positive).performClick();
        Wait.until("the pop-up's answer", () -> !events.isEmpty());
        // Only one entry is expected at this point. The video step adds a second, which is why its
        // wait asks for size 2 and reads index 1.
        assertEquals("[popup double]", events.toString());

        // the video behind the "watch to claim" pre-dialog
        AdLoader.loadVideoWithDialog(activity, 4, "np_reward", "领取", 100, "金币", new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                events.add("video " + success);
            }

            @Override
            public void onVideoSkip() {
            }
        });
        Intent dialogIntent = shadowOf(activity).getNextStartedActivity();
        PullVideoDialog1Activity dialog = Robolectric.buildActivity(PullVideoDialog1Activity.class, dialogIntent).setup().get();
        assertEquals("领取100金币", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        // Advances the main looper three seconds so the pre-dialog's delayed work runs. The
        // video's close then arrives as the second event.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Wait.until("the video after the pre-dialog", () -> events.size() == 2);
        assertEquals("video true", events.get(1));
        // Once the video has closed, the pre-dialog activity must be finishing.
        assertTrue(dialog.isFinishing());
    }
}
