package tests.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import app.util12.PrefsStore;
import app.util10.RequestBuilder;
import org.json.JSONObject;
import sdk.service.HttpService;
import sdk.service.ServiceManager;
import testing.Wait;

/** The check-in, newcomer-gift and reward pop-up jobs, on the local server's answers. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest {

    private Application app;
    private Activity host;

    @Before
    public void setUp() {
        // frames wait for the clock, so the dialogs' endless pulses do not run it on by themselves
        ShadowChoreographer.setPaused(true);
        server.LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // the user has agreed to the privacy terms, and the splash starts the SDK
        PrefsStore.saveBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqSdkManager.getInstance().initSdk(app);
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

    /** A user who has already taken the newcomer gift, as the app asks for it. */
    private static void takeNewcomerGift() {
        boolean[] done = new boolean[1];
                RequestBuilder.syncRequest(ServiceManager.getPlatformService().getBaseUrl(), "Home/DoFirst")
                .send(new HttpService.HttpCallback<JSONObject>() {
                    @Override public void onFinish(boolean success) { done[0] = true; }
                    @Override public void onSuccess(JSONObject o) {  }
                    @Override public void onError(String error) {  }
                    @Override public void onExtResponse(JSONObject ext) { }
                    @Override public Class<JSONObject> getClazz() { return JSONObject.class; }
                });
        until("the newcomer gift", () -> done[0]);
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

        CheckinActivity dialog = Robolectric.buildActivity(CheckinActivity.class, intent).setup().get();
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
        RewardResultActivity shown = Robolectric.buildActivity(RewardResultActivity.class, result).setup().get();
        assertEquals("100", text(shown, R.id.tv_money));
        assertEquals("金币", text(shown, R.id.tv_unit));

        // the same day, later: the manager opens nothing, and the dialog only offers to earn more
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        manager.registerLifecycleAndLoad(host, config -> { });
        until("the settings", () -> manager.getSetting().checkinRemain == 0);
        assertNull(shadowOf(host).getNextStartedActivity());
        CheckinActivity again = Robolectric.buildActivity(CheckinActivity.class).setup().get();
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
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class, started(host, CheckInDialog.class)).setup().get();
        until("the settings", () -> dialog.checkInData != null);
        assertEquals("普通签到(100金币)", text(dialog, R.id.btn_normal));

        // a plain check-in, then its reward pop-up offers to double it
        dialog.findViewById(R.id.btn_normal).performClick();
        PopWindowActivity offer = Robolectric.buildActivity(PopWindowActivity.class, started(dialog, PopWindowActivity.class)).setup().get();
        assertEquals("+100金币", text(offer, R.id.tv_reward));
        assertEquals("奖励翻倍", text(offer, R.id.tv_positive_text));

        // the video through the ad stand-ins, then Charge/MultipleDo, then the doubled part shown
        offer.findViewById(R.id.btn_positive).performClick();
        PopWindowActivity result = Robolectric.buildActivity(PopWindowActivity.class, started(dialog, PopWindowActivity.class)).setup().get();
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
                Robolectric.buildActivity(app.sdk.home.activity.CheckinActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", text(screen, R.id.tv_day1_coin));
        assertEquals("600", text(screen, R.id.tv_day6_coin));
        assertEquals("可领1次", text(screen, R.id.tv_day1_state));
        assertEquals("普通签到(100金币)", text(screen, R.id.btn_normal));

        // nothing in the code starts the red-packet screen: by intent, it offers the next day's coins
        CheckInPacketActivity packet = Robolectric.buildActivity(CheckInPacketActivity.class).setup().get();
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
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class,
                started(host, NewcomerRewardActivity.class)).setup().get();
        assertEquals("3000金币", text(gift, R.id.tv_content));
        gift.findViewById(R.id.ll_action).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
        assertEquals(3000f, shadowOf(gift).getResultIntent().getFloatExtra("count", 0), 0f);

        // the main screen: CheckInManager opens the gift dialog for a newcomer
        CheckInManager manager = CheckInManager.getInstance();
        manager.launchFromSourceTwo(host);
        manager.registerLifecycleAndLoad(host, config -> { });
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class,
                started(host, NewcomerRewardDialog.class)).setup().get();
        assertEquals("3000", text(dialog, R.id.tv_money));
        assertEquals("金币", text(dialog, R.id.tv_unit));
        // taking it: the spin screen, the video through the ad stand-ins, Home/DoFirst, the result
        dialog.findViewById(R.id.ll_countdown).performClick();
        assertEquals("+3000.0金币", started(dialog, RewardVideoActivity.class).getStringExtra("data"));
        NewcomerRewardResultDialog result = Robolectric.buildActivity(NewcomerRewardResultDialog.class,
                started(dialog, NewcomerRewardResultDialog.class)).setup().get();
        assertEquals("3000.0", text(result, R.id.tv_money));
        assertEquals("金币", text(result, R.id.tv_unit));
        assertEquals(3000, UserCenterViewModel.getInstance().getCoin());

        // the first show is written and read in one store: only the first screen saw it first
        assertEquals(java.util.Arrays.asList("新人礼弹窗展示:true", "新人礼按钮点击:true",
                "新人礼弹窗展示:false", "新人礼按钮点击:false", "新人礼完成:false"), firstTime);

        // once taken, the main screen opens the check-in instead
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        manager.registerLifecycleAndLoad(host, config -> { });
        started(host, CheckinActivity.class);
    }

    @Test
    public void rewardPopUps() {
        // the check-in's coin result, as CheckinResultActivity starts it after a doubling
        RewardResultActivity.start(host, "2.5", "元");
        RewardResultActivity checkinResult = Robolectric.buildActivity(RewardResultActivity.class,
                started(host, RewardResultActivity.class)).setup().get();
        assertEquals("2.5", text(checkinResult, R.id.tv_money));
        assertEquals("元", text(checkinResult, R.id.tv_unit));
        assertEquals("红包到账中(1s)", text(checkinResult, R.id.tv_countdown));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, checkinResult.findViewById(R.id.tv_countdown).getVisibility());
        checkinResult.findViewById(R.id.btn_action).performClick();
        assertTrue(checkinResult.isFinishing());

        // the SDK's reward result, as its check-in screen starts it
        app.rewardresult.RewardResultActivity.launch(host, new RewardPopupConfig().setRewardCount(100)
                .setRewardUnit("金币").setAdCode("checkin_multiple_feed").setNoCache(true));
        app.rewardresult.RewardResultActivity sdkResult = Robolectric.buildActivity(app.rewardresult.RewardResultActivity.class,
                started(host, app.rewardresult.RewardResultActivity.class)).setup().get();
        assertEquals("+100金币", text(sdkResult, R.id.tv_reward));
        assertEquals("奖励到账中 (3s)", text(sdkResult, R.id.tv_positive_text));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("收下奖励", text(sdkResult, R.id.tv_positive_text));
        sdkResult.findViewById(R.id.btn_positive).performClick();
        assertTrue(sdkResult.isFinishing());

        // the two spin screens, as HomeActivity and NewcomerRewardDialog start them: two seconds
        VideoRewardActivity spin = Robolectric.buildActivity(VideoRewardActivity.class,
                new Intent(host, VideoRewardActivity.class).putExtra("data", "+0.3元")).setup().get();
        assertEquals("+0.3元", text(spin, R.id.tv_content));
        RewardVideoActivity spin2 = Robolectric.buildActivity(RewardVideoActivity.class,
                new Intent(host, RewardVideoActivity.class).putExtra("data", "+3000.0金币")).setup().get();
        assertEquals("+3000.0金币", text(spin2, R.id.tv_content));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!spin.isFinishing() && !spin2.isFinishing());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(spin.isFinishing());
        assertTrue(spin2.isFinishing());
    }
}
