package tests.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import cn.talrolor.promotion.R;
import app.checkin.CheckinActivity;
import app.checkin.ui.CheckInActivity;
import app.home2.UserCenterViewModel;
import app.checkin.NewcomerRewardDialog;
import app.checkin.NewcomerRewardResultDialog;
import app.checkin.RewardVideoActivity;
import app.page.ad.PopWindowActivity;
import app.sdk.home.activity.NewcomerRewardActivity;
import app.sdk.home.activity.VideoRewardActivity;
import ads.nativeview.RewardPopupConfig;
import app.sdk.home.activity.CheckInPacketActivity;
import checkin.CheckInDialog;
import app.checkin.RewardResultActivity;
import app.main.feature.checkin.CheckInManager;
import app.sdk.login.QfqSdkManager;
import app.newcomer.service.NewcomerService;
import app.util10.CalendarUtils;
import app.util12.PrefsStore;
import app.util10.RequestBuilder;
import org.json.JSONObject;
import sdk.service.HttpService;
import sdk.service.ServiceManager;
import testing.Wait;

/** The check-in, newcomer-gift and reward pop-up jobs, on the local server's answers. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest {

    private Application application;
    private Activity host;

    @Before
    public void setUp() {
        // frames wait for the clock, so the dialogs' endless pulses do not run it on by themselves
        ShadowChoreographer.setPaused(true);
        server.LocalServer.start();
        application = RuntimeEnvironment.getApplication();
        // the user has agreed to the privacy terms, and the splash starts the SDK
        PrefsStore.saveBoolean(application, "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(application);
        until("the SDK to start", () -> ServiceManager.getSdkInfoService().isInitialized());
        host = Robolectric.buildActivity(Activity.class).setup().get();
        freshProcess();
    }

    /** The check-in state a new process starts with (Robolectric keeps static state between tests). */
    private static void freshProcess() {
        CheckInActivity.isActive = false;
        try {
            java.lang.reflect.Constructor<CheckInManager> create = CheckInManager.class.getDeclaredConstructor();
            create.setAccessible(true);
            java.lang.reflect.Field instance = CheckInManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, create.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        // let pending debounce windows and timers run out before the next test
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        server.LocalServer.stop();
    }

    /** Waits for work from other threads while the clock runs on, a frame at a time, as it would. */
    private static void until(String what, java.util.function.BooleanSupplier condition) {
        Wait.until(what, () -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Waits for the next activity the given one starts, of the given class. */
    private static Intent started(Activity from, Class<?> type) {
        Intent[] next = new Intent[1];
        until(type.getSimpleName() + " to start", () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Lets this much time pass, a frame at a time. */
    private static void pass(long millis) {
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens an activity as Android does, up to its first frame. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** A user who has already taken the newcomer gift, as the app asks for it. */
    private static void takeNewcomerGift() {
        ask("Home/DoFirst");
    }

    /** Sends one request of the app to its server, as the app sends it, and waits for the answer. */
    private static void ask(String path) {
        boolean[] done = new boolean[1];
        RequestBuilder.syncRequest(ServiceManager.getPlatformService().getBaseUrl(), path)
                .send(new HttpService.HttpCallback<JSONObject>() {
                    @Override public void onFinish(boolean success) { done[0] = true; }
                    @Override public void onSuccess(JSONObject o) {  }
                    @Override public void onError(String error) {  }
                    @Override public void onExtResponse(JSONObject ext) { }
                    @Override public Class<JSONObject> getClazz() { return JSONObject.class; }
                });
        until(path, () -> done[0]);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dayText(Activity a, int day, int id) {
        View cell = a.findViewById(a.getResources().getIdentifier("ll_day" + day, "id", a.getPackageName()));
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyCheckInFromTheMainScreen() {
        // the main screen: onLoginLoad, then the task queue's registerLifecycleAndLoad
        takeNewcomerGift();
        CheckInManager manager = CheckInManager.getInstance();
        manager.launchFromSourceTwo(host);
        manager.registerLifecycleAndLoad(host, config -> { });
        Intent intent = started(host, CheckinActivity.class);

        CheckinActivity dialog = open(CheckinActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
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

        // the video through the ad stand-ins, then Charge/MultipleDo, then the doubled part shown
        offer.findViewById(R.id.btn_positive).performClick();
        PopWindowActivity result = open(PopWindowActivity.class, started(dialog, PopWindowActivity.class));
        assertEquals("+100金币", text(result, R.id.tv_reward));
        // the wallet the server sends back: the gift's 3000, the check-in's 100 and its double
        assertEquals(3200, UserCenterViewModel.getInstance().getCoin());
    }

    @Test
    public void checkInScreens() {
        takeNewcomerGift();
        // the home screen's CheckinFeedManager opens the SDK check-in screen with the settings it got
        UserCenterViewModel.getInstance().startActivityForResult(host, 7);
        Intent intent = started(host, app.sdk.home.activity.CheckinActivity.class);
        app.sdk.home.activity.CheckinActivity screen =
                open(app.sdk.home.activity.CheckinActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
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
        java.util.List<String> firstTime = new java.util.ArrayList<>();
        vch.qqf.common.QfqStatistics.init((key, p) -> {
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
        // taking it: the spin screen, the video through the ad stand-ins, Home/DoFirst, the result
        dialog.findViewById(R.id.ll_countdown).performClick();
        assertEquals("+3000.0金币", started(dialog, RewardVideoActivity.class).getStringExtra("data"));
        NewcomerRewardResultDialog result = open(NewcomerRewardResultDialog.class,
                started(dialog, NewcomerRewardResultDialog.class));
        assertEquals("3000.0", text(result, R.id.tv_money));
        assertEquals("金币", text(result, R.id.tv_unit));
        assertEquals(3000, UserCenterViewModel.getInstance().getCoin());

        // the first show is written and read in one store: only the first screen saw it first
        assertEquals(java.util.Arrays.asList("新人礼弹窗展示:true", "新人礼按钮点击:true",
                "新人礼弹窗展示:false", "新人礼按钮点击:false", "新人礼完成:false"), firstTime);

        // once taken, the main screen opens the check-in instead
        pass(5000);
        manager.registerLifecycleAndLoad(host, config -> { });
        started(host, CheckinActivity.class);
    }

    @Test
    public void rewardPopUps() {
        // the check-in's coin result, as CheckinResultActivity starts it after a doubling
        RewardResultActivity.start(host, "2.5", "元");
        RewardResultActivity checkinResult = open(RewardResultActivity.class, started(host, RewardResultActivity.class));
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

    /** The alarm the manager set for NewcomerService with this action, about this far from now. */
    private static PendingIntent alarm(String action, long inMillis) {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NewcomerService.class.getName(), intent.getComponent().getClassName());
        assertEquals(action, intent.getAction());
        // set a moment ago (the clock has run on a little since)
        assertEquals(SystemClock.elapsedRealtime() + inMillis, alarm.triggerAtTime, 2000);
        return alarm.operation;
    }

    /** The alarm goes off: Android starts the service with its intent. */
    private void deliver(PendingIntent alarm) throws Exception {
        alarm.send();
        Intent intent = shadowOf(application).getNextStartedService();
        Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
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
        PendingIntent reminder = alarm("NewcomerService_check_in", Math.max(toMidnight, 10 * 60 * 1000));
        deliver(reminder);
        started(host, CheckinActivity.class);
    }
}
