package tests.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.nativeview.RewardPopupConfig;
import app.checkin.CheckinActivity;
import app.checkin.NewcomerRewardDialog;
import app.checkin.NewcomerRewardResultDialog;
import app.checkin.RewardResultActivity;
import app.checkin.RewardVideoActivity;
import app.home2.UserCenterViewModel;
import app.main.feature.checkin.CheckInManager;
import app.page.ad.PopWindowActivity;
import app.sdk.home.activity.CheckInPacketActivity;
import app.sdk.home.activity.NewcomerRewardActivity;
import app.sdk.home.activity.VideoRewardActivity;
import app.util10.CalendarUtils;
import checkin.CheckInDialog;
import cn.talrolor.promotion.R;
import vch.qqf.common.QfqStatistics;

/** The check-in, newcomer-gift and reward pop-up jobs, on the local server's answers. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest extends AppOnLocalServer {

    @Test
    public void dailyCheckInFromTheMainScreen() {
        // the main screen: onLoginLoad, then the task queue's registerLifecycleAndLoad
        takeNewcomerGift();
        CheckInManager manager = CheckInManager.getInstance();
        manager.launchFromSourceTwo(host);
        manager.registerLifecycleAndLoad(host, config -> { });
        Intent intent = started(host, CheckinActivity.class);

        CheckinActivity dialog = open(CheckinActivity.class, intent);
        // the seven days of the settings: days 3 and 7 have fixed texts
        int desc = R.id.tv_day_desc;
        assertEquals("金币x100", dayText(dialog, 1, desc));
        assertEquals("金币x200", dayText(dialog, 2, desc));
        assertEquals("最高5元", dayText(dialog, 3, desc));
        assertEquals("金币x600", dayText(dialog, 6, desc));
        assertEquals("15元", dayText(dialog, 7, desc));
        assertEquals("可领1次", dayText(dialog, 1, R.id.tv_day_title));

        // the button: a doubled check-in watches a video first, then checks in
        dialog.findViewById(R.id.ll_action).performClick();
        Intent result = started(dialog, RewardResultActivity.class);
        RewardResultActivity shown = open(RewardResultActivity.class, result);
        assertEquals("100", text(shown, R.id.tv_money));
        assertEquals("金币", text(shown, R.id.tv_unit));

        // the same day, later: the manager opens nothing, and the dialog only offers to earn more
        pass(5000);
        manager.registerLifecycleAndLoad(host, config -> { });
        until("the settings", () -> manager.getSetting().checkinRemain == 0);
        assertNull(shadowOf(host).getNextStartedActivity());
        CheckinActivity again = open(CheckinActivity.class, null);
        until("the settings", () -> again.checkInData != null);
        assertEquals("赚取更多金币", text(again, R.id.tv_countdown));
        again.findViewById(R.id.ll_action).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void doubledReward() {
        // the check-in dialog as CheckInManager opens it for the other entries
        takeNewcomerGift();
        CheckInDialog.launch(host, false);
        CheckInDialog dialog = open(CheckInDialog.class, started(host, CheckInDialog.class));
        until("the settings", () -> dialog.checkInData != null);
        assertEquals("普通签到(100金币)", text(dialog, R.id.btn_normal));

        // a plain check-in, then its reward pop-up offers to double it
        dialog.findViewById(R.id.btn_normal).performClick();
        PopWindowActivity offer = open(PopWindowActivity.class, started(dialog, PopWindowActivity.class));
        assertEquals("+100金币", text(offer, R.id.tv_reward));
        assertEquals("奖励翻倍", text(offer, R.id.tv_positive_text));
        assertEquals("X2倍", text(offer, R.id.tv_multi));

        // the offer closes on the choice; the video through the ad stand-ins, then Charge/MultipleDo,
        // then the doubled part shown
        offer.findViewById(R.id.btn_positive).performClick();
        assertTrue(offer.isFinishing());
        PopWindowActivity result = open(PopWindowActivity.class, started(dialog, PopWindowActivity.class));
        assertEquals("+100金币", text(result, R.id.tv_reward));
        // the wallet the server sends back: the gift's 3000, the check-in's 100 and its double
        assertEquals(3200, UserCenterViewModel.getInstance().getCoin());

        // the result counts down on its button, then offers the close icon and the button, which closes it
        assertEquals("奖励到账中 (1s)", text(result, R.id.tv_positive_text));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        pass(1000);
        assertEquals("收下奖励", text(result, R.id.tv_positive_text));
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void checkInScreens() {
        takeNewcomerGift();
        // the home screen's CheckinFeedManager opens the SDK check-in screen with the settings it got
        UserCenterViewModel.getInstance().startActivityForResult(host, 7);
        Intent intent = started(host, app.sdk.home.activity.CheckinActivity.class);
        app.sdk.home.activity.CheckinActivity screen =
                open(app.sdk.home.activity.CheckinActivity.class, intent);
        assertEquals("100", text(screen, R.id.tv_day1_coin));
        assertEquals("600", text(screen, R.id.tv_day6_coin));
        assertEquals("可领1次", text(screen, R.id.tv_day1_state));
        assertEquals("普通签到(100金币)", text(screen, R.id.btn_normal));

        // nothing in the code starts the red-packet screen: by intent, it offers the next day's coins
        CheckInPacketActivity packet = open(CheckInPacketActivity.class, null);
        assertEquals("最高200金币", text(packet, R.id.tv_content));
        // opening it plays the video through the ad stand-ins and checks in
        packet.findViewById(R.id.iv_open).performClick();
        until("the check-in", () -> packet.isFinishing());
        assertEquals(3100, UserCenterViewModel.getInstance().getCoin());
    }

    @Test
    public void newcomerGiftShownOnce() {
        // what the gift screens report: whether each saw the gift for the first time
        List<String> firstTime = new ArrayList<>();
        QfqStatistics.init((key, p) -> {
            if (key.equals("npWindows")) {
                firstTime.add(p.optString("np_event") + ":" + p.optBoolean("first_time"));
            }
        });
        // the home screen: CheckinFeedManager opens the gift screen for a newcomer
        UserCenterViewModel.getInstance().startActivityForResult(host, 7);
        NewcomerRewardActivity gift = open(NewcomerRewardActivity.class, started(host, NewcomerRewardActivity.class));
        assertEquals("3000金币", text(gift, R.id.tv_content));
        gift.findViewById(R.id.ll_action).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
        assertEquals(3000f, shadowOf(gift).getResultIntent().getFloatExtra("count", 0), 0f);

        // the main screen: CheckInManager opens the gift dialog for a newcomer
        CheckInManager manager = CheckInManager.getInstance();
        manager.launchFromSourceTwo(host);
        manager.registerLifecycleAndLoad(host, config -> { });
        NewcomerRewardDialog dialog = open(NewcomerRewardDialog.class, started(host, NewcomerRewardDialog.class));
        assertEquals("3000", text(dialog, R.id.tv_money));
        assertEquals("金币", text(dialog, R.id.tv_unit));
        // one ad under it: the feed that the function config chooses, and no native frame
        until("the ad", () -> ads(dialog) > 0);
        pass(500);
        assertEquals(1, ads(dialog));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.qfq_feed).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.qfq_native_feed).getVisibility());
        // taking it: the spin screen, the video through the ad stand-ins, Home/DoFirst, the result
        dialog.findViewById(R.id.ll_countdown).performClick();
        assertEquals("+3000.0金币", started(dialog, RewardVideoActivity.class).getStringExtra("data"));
        NewcomerRewardResultDialog result = open(NewcomerRewardResultDialog.class,
                started(dialog, NewcomerRewardResultDialog.class));
        assertEquals("3000.0", text(result, R.id.tv_money));
        assertEquals("金币", text(result, R.id.tv_unit));
        assertEquals(3000, UserCenterViewModel.getInstance().getCoin());
        // it counts down, closes on its button, and the check-in follows
        assertEquals("红包到账中(1s)", text(result, R.id.tv_countdown));
        pass(1100);
        result.findViewById(R.id.btn_action).performClick();
        assertTrue(result.isFinishing());
        started(result, CheckinActivity.class);

        // the first show is written and read in one store: only the first screen saw it first
        assertEquals(Arrays.asList("新人礼弹窗展示:true", "新人礼按钮点击:true",
                "新人礼弹窗展示:false", "新人礼按钮点击:false", "新人礼完成:false"), firstTime);

        // once taken, the main screen opens the check-in instead
        pass(5000);
        manager.registerLifecycleAndLoad(host, config -> { });
        started(host, CheckinActivity.class);
    }

    /** The ads a screen shows: the ad stand-ins' views, each saying "Ad". */
    private static int ads(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Ad", View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void rewardPopUps() {
        // the check-in's coin result, as CheckinResultActivity starts it after a doubling
        RewardResultActivity.start(host, "2.5", "元");
        RewardResultActivity checkinResult = open(RewardResultActivity.class,
                started(host, RewardResultActivity.class));
        assertEquals("2.5", text(checkinResult, R.id.tv_money));
        assertEquals("元", text(checkinResult, R.id.tv_unit));
        assertEquals("红包到账中(1s)", text(checkinResult, R.id.tv_countdown));
        pass(1000);
        assertEquals(View.GONE, checkinResult.findViewById(R.id.tv_countdown).getVisibility());
        checkinResult.findViewById(R.id.btn_action).performClick();
        assertTrue(checkinResult.isFinishing());

        // the SDK's reward result, as its check-in screen starts it
        app.rewardresult.RewardResultActivity.launch(host, new RewardPopupConfig().setRewardCount(100)
                .setRewardUnit("金币").setAdCode("checkin_multiple_feed").setNoCache(true));
        app.rewardresult.RewardResultActivity sdkResult = open(app.rewardresult.RewardResultActivity.class,
                started(host, app.rewardresult.RewardResultActivity.class));
        assertEquals("+100金币", text(sdkResult, R.id.tv_reward));
        assertEquals("奖励到账中 (3s)", text(sdkResult, R.id.tv_positive_text));
        pass(3000);
        assertEquals("收下奖励", text(sdkResult, R.id.tv_positive_text));
        sdkResult.findViewById(R.id.btn_positive).performClick();
        assertTrue(sdkResult.isFinishing());

        // the two spin screens, as HomeActivity and NewcomerRewardDialog start them: two seconds
        VideoRewardActivity spin = open(VideoRewardActivity.class,
                new Intent(host, VideoRewardActivity.class).putExtra("data", "+0.3元"));
        assertEquals("+0.3元", text(spin, R.id.tv_content));
        RewardVideoActivity spin2 = open(RewardVideoActivity.class,
                new Intent(host, RewardVideoActivity.class).putExtra("data", "+3000.0金币"));
        assertEquals("+3000.0金币", text(spin2, R.id.tv_content));
        pass(1000);
        assertTrue(!spin.isFinishing() && !spin2.isFinishing());
        pass(1500);
        assertTrue(spin.isFinishing());
        assertTrue(spin2.isFinishing());
    }

    @Test
    public void checkInReminders() throws Exception {
        // a newcomer closes the gift dialog: ten minutes later it comes back
        CheckInManager manager = CheckInManager.getInstance();
        manager.launchFromSourceTwo(host);
        manager.registerLifecycleAndLoad(host, config -> { });
        NewcomerRewardDialog gift = open(NewcomerRewardDialog.class, started(host, NewcomerRewardDialog.class));
        pass(2000);
        gift.findViewById(R.id.iv_close).performClick();
        until("the gift dialog to close", gift::isFinishing);
        deliver(alarm("NewcomerService_newcomer", 10 * 60 * 1000));
        started(host, NewcomerRewardDialog.class);

        // a user who took the gift and checked in today is reminded at the end of the day
        ask("Home/DoFirst");
        ask("Home/Checkin");
        manager.registerLifecycleAndLoad(host, config -> { });
        until("the settings", () -> manager.getSetting().checkinRemain == 0);
        long toMidnight = CalendarUtils.getEndOfToday() - System.currentTimeMillis();
        deliver(alarm("NewcomerService_check_in", Math.max(toMidnight, 10 * 60 * 1000)));
        started(host, CheckinActivity.class);
    }
}
