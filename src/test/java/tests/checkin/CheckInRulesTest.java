package tests.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.checkin.CheckinActivity;
import app.checkin.CheckinResultActivity;
import app.checkin.RewardResultActivity;
import app.checkin.RewardVideoActivity;
import app.checkin2.CheckinConfig;
import app.home2.UserCenterViewModel;
import app.main.feature.checkin.CheckInManager;
import app.page.ad.PopWindowActivity;
import checkin.CheckInDialog;
import cn.talrolor.promotion.R;

/**
 * The rules the check-in dialogs follow: one at a time, the automatic check-in, the red packet, the
 * refusal of a second check-in, the doubling on the other two screens, and the wait's hours.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInRulesTest extends AppOnLocalServer {

    /** The settings the manager holds, as the server sent them. */
    private static CheckinConfig settings() {
        CheckInManager manager = CheckInManager.getInstance();
        manager.fetchCheckInSetting(config -> { });
        until("the settings", () -> manager.getSetting() != null);
        return manager.getSetting();
    }

    @Test
    public void oneDialogAtATime() {
        takeNewcomerGift();
        settings();
        CheckinActivity.start(host, true);
        CheckinActivity dialog = open(CheckinActivity.class, started(host, CheckinActivity.class));
        // while it is open, another start opens nothing
        CheckinActivity.start(host, true);
        assertNull(shadowOf(host).getNextStartedActivity());
        // once it has closed, it opens again
        dialog.finish();
        CheckinActivity.start(host, true);
        started(host, CheckinActivity.class);
    }

    @Test
    public void redPacketCheckIn() {
        takeNewcomerGift();
        CheckInDialog.launch(host, false);
        CheckInDialog dialog = open(CheckInDialog.class, started(host, CheckInDialog.class));
        until("the settings", () -> dialog.checkInData != null);
        dialog.findViewById(R.id.btn_red_packet).performClick();
        // the spin screen tells the most the day can bring, then the video, then the check-in
        assertEquals("最高100金币", started(dialog, RewardVideoActivity.class).getStringExtra("data"));
        PopWindowActivity result = open(PopWindowActivity.class, started(dialog, PopWindowActivity.class));
        assertEquals("+100金币", text(result, R.id.tv_reward));
    }

    @Test
    public void secondCheckInOfTheDayIsRefused() {
        takeNewcomerGift();
        // the dialog opens on the settings held from before a check-in made elsewhere
        settings();
        ask("Home/Checkin");
        CheckinActivity.start(host, true);
        CheckinActivity dialog = open(CheckinActivity.class, started(host, CheckinActivity.class));
        assertEquals("领取", text(dialog, R.id.tv_countdown));
        dialog.findViewById(R.id.ll_action).performClick();
        // the video plays, then the server refuses: its words are shown and the dialog closes
        until("the answer", dialog::isFinishing);
        assertEquals("今日已签到，明日再来吧", toast());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void mainScreenDoublesAPlainCheckIn() {
        takeNewcomerGift();
        // settings without the doubled check-in: a plain check-in, then the offer to double it
        settings().isDoubleCheckin = false;
        CheckinActivity.start(host, true);
        CheckinActivity dialog = open(CheckinActivity.class, started(host, CheckinActivity.class));
        dialog.findViewById(R.id.ll_action).performClick();
        CheckinResultActivity offer = open(CheckinResultActivity.class, started(dialog, CheckinResultActivity.class));
        assertEquals("100", text(offer, R.id.tv_money));
        assertEquals("x2倍", text(offer, R.id.tv_multiple));
        // the video, Charge/MultipleDo, and the doubled part shown
        offer.findViewById(R.id.btn_action).performClick();
        Intent result = started(offer, RewardResultActivity.class);
        assertEquals("100", result.getStringExtra("rewardCount"));
        assertEquals("金币", result.getStringExtra("rewardUnit"));
    }

    @Test
    public void homeScreenDoublesAPlainCheckIn() {
        takeNewcomerGift();
        UserCenterViewModel.getInstance().startActivityForResult(host, 7);
        app.sdk.home.activity.CheckinActivity screen = open(app.sdk.home.activity.CheckinActivity.class,
                started(host, app.sdk.home.activity.CheckinActivity.class));
        screen.findViewById(R.id.btn_normal).performClick();
        app.rewardresult.RewardResultActivity offer = open(app.rewardresult.RewardResultActivity.class,
                started(screen, app.rewardresult.RewardResultActivity.class));
        assertEquals("+100金币", text(offer, R.id.tv_reward));
        assertEquals("X2倍", text(offer, R.id.tv_multi));
        // the double: the video, Charge/MultipleDo, and the doubled part shown
        offer.findViewById(R.id.btn_positive).performClick();
        app.rewardresult.RewardResultActivity result = open(app.rewardresult.RewardResultActivity.class,
                started(screen, app.rewardresult.RewardResultActivity.class));
        assertEquals("+100金币", text(result, R.id.tv_reward));
    }

    @Test
    public void waitForTheNextCheckInShowsItsHours() {
        takeNewcomerGift();
        // settings that make the user wait 1 h 2 min 5 s for the next check-in of the day
        settings().checkinCountdown = 3725;
        CheckinActivity.start(host, true);
        CheckinActivity dialog = open(CheckinActivity.class, started(host, CheckinActivity.class));
        assertEquals("距:01:02:05", dayText(dialog, 1, R.id.tv_day_title));
        dialog.finish();
        CheckInDialog.launch(host, true);
        CheckInDialog newStyle = open(CheckInDialog.class, started(host, CheckInDialog.class));
        assertEquals("距离下次签到：01:02:05", text(newStyle, R.id.tv_check_in_info));

        UserCenterViewModel.getInstance().startActivityForResult(host, 7);
        Intent intent = started(host, app.sdk.home.activity.CheckinActivity.class);
        UserCenterViewModel.getInstance().getNavigatorData().getValue().setCheckinCountdown(3725);
        app.sdk.home.activity.CheckinActivity screen = open(app.sdk.home.activity.CheckinActivity.class, intent);
        // (its timer has no spare 300 ms, so its first tick may already show a second less)
        assertTrue(text(screen, R.id.tv_check_in_info).matches("距离下次签到：01:02:0[45]"));
    }
}
