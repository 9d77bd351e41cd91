/*
 * These tests cover the anti-addiction flow, from the real-name form through the notices to the
 * timed stop of play. openForm starts the flow on a host activity and waits for its callback. It
 * then builds the form that was started. submit fills in the name and ID and clicks the button.
 * nextNotice builds the next started notice screen, and text reads its description. The ID numbers
 * come from idCard, so their check character is right unless a test changes it on purpose. The
 * local hour is fixed at the start of each test to choose between the daytime and night paths.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    /**
     * The default zone is captured when the test instance is made. tearDown restores it so a zone
     * set during a test does not leak into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;

    @Before
    public void setUp() {
        server.LocalServer.start();
        app = Session.signIn();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        server.LocalServer.stop();
    }

    /** An ID number with the given birth date and a right check character. */
    private static String idCard(LocalDate birth) {
        // The 17-digit body is a fixed six-digit prefix, the birth date as yyyyMMdd, and "123".
        String body = "110101" + birth.format(DateTimeFormatter.BASIC_ISO_DATE) + "123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        // The weighted digit sum modulo 11 picks the check character. For a birth date of
        // 2012-02-29 the sum is 146, and 146 % 11 = 3 selects '9'.
        return body + "10X98765432".charAt(sum % 11);
    }

    private RealNameAuthActivity openForm(Activity host) {
        boolean[] done = {false};
        // The callback runs once the identity check is done. Only after that has the form been
        // started and can be read.
        AntiAddictionManager.getInstance().start(host, () -> done[0] = true);
        Wait.until("the identity check", () -> done[0]);
        Intent form = Session.nextStarted(app);
        assertEquals(RealNameAuthActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(RealNameAuthActivity.class, form).setup().get();
    }

    private static void submit(Activity form, String name, String idCard) {
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_id_card)).setText(idCard);
        form.findViewById(R.id.btn_positive).performClick();
        // One second of looper time lets the click's checks, toasts and posted work finish before
        // the test asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private AntiAddictionActivity nextNotice() {
        Intent notice = Session.nextStarted(app);
        assertEquals(AntiAddictionActivity.class.getName(), notice.getComponent().getClassName());
        return Robolectric.buildActivity(AntiAddictionActivity.class, notice).setup().get();
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString();
    }

    /**
     * The game host starts anti-addiction; an unverified minor fills in the real-name form,
     * gets the general notice, play time is synced, and after 90 minutes the alarm's sync ends play.
     */
    @Test
    public void minorRegistersAndIsStoppedAfterNinetyMinutes() {
        Session.localHourNow(12);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RealNameAuthActivity form = openForm(host);

        submit(form, "李小明", idCard(LocalDate.now().minusYears(10)));
        Wait.until("the identity answer", form::isFinishing);
        assertTrue(text(nextNotice()).startsWith("本游戏对未成年玩家提供游戏防沉迷保护"));

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Wait.until("the play-time sync", () -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // Before any time has passed, nothing beyond the general notice has been started.
        assertNull(Session.nextStarted(app));

        // Moving the clock 90 minutes forward makes today's play time reach the limit that the
        // service will read.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(90));
        Intent sync = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AntiAddictionService.class.getName(), sync.getComponent().getClassName());
        // The service is run directly with the alarm's saved intent, as the alarm firing would run
        // it. The flags are 0 and the start id is 1.
        Robolectric.buildService(AntiAddictionService.class, sync).create().startCommand(0, 1);
        Wait.until("the stop notice", () -> shadowOf(app).peekNextStartedActivity() != null);
        // A limit of 90 minutes is shown as 1.5 hours in the stop notice.
        assertEquals("您今日游戏时间已达1.5小时，请下线休息吧。", text(nextNotice()));
    }

    /** The form is checked on the device: nothing is sent and the form stays until name and ID pass. */
    @Test
    public void formRefusesBadNamesAndIdNumbersLocally() {
        Session.localHourNow(12);
        RealNameAuthActivity form = openForm(Robolectric.buildActivity(Activity.class).setup().get());
        String minor = idCard(LocalDate.now().minusYears(10));

        submit(form, "  ", minor);
        assertEquals("真实姓名不能为空且长度小于20", ShadowToast.getTextOfLatestToast());
        // Twenty characters is refused with the same message as a blank name, while nineteen
        // passes, as the ID error in the next step shows.
        submit(form, "李".repeat(20), minor);
        assertEquals("真实姓名不能为空且长度小于20", ShadowToast.getTextOfLatestToast());
        // The toast record is reset so each check below reads only the toast from its own submit.
        ShadowToast.reset();
        // The last character is swapped for a different one, '1' if it was '0' and '0' otherwise,
        // so the checksum no longer matches.
        submit(form, "李".repeat(19), minor.substring(0, 17) + (minor.charAt(17) == '0' ? '1' : '0'));
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The date part is turned into 2012-02-30, while the check character is still the one
        // computed for the 29th.
        submit(form, "李小明", idCard(LocalDate.of(2012, 2, 29)).replace("20120229", "20120230"));
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The letter O replaces the first digit of the day, so the ID contains a non-digit.
        submit(form, "李小明", minor.substring(0, 12) + "O" + minor.substring(13));
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // The form is still open and no screen has been started, so none of the five submits went
        // further.
        assertTrue(!form.isFinishing() && Session.nextStarted(app) == null);
    }

    /** An adult (18 is enough) is told the registration is done and gets no notice and no play-time alarm. */
    @Test
    public void adultIsRegisteredWithoutLimits() {
        Session.localHourNow(12);
        RealNameAuthActivity form = openForm(Robolectric.buildActivity(Activity.class).setup().get());
        // Eighteen and a half years old is enough to count as an adult.
        submit(form, "王大明", idCard(LocalDate.now().minusYears(18).minusMonths(6)));
        Wait.until("the identity answer", form::isFinishing);
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
        assertNull(Session.nextStarted(app));
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    /** A minor who registers at 23:00 gets the curfew notice on top of the general one. */
    @Test
    public void minorAtNightGetsTheCurfewNotice() {
        // At 23:00 the time is inside the night window.
        Session.localHourNow(23);
        RealNameAuthActivity form = openForm(Robolectric.buildActivity(Activity.class).setup().get());
        submit(form, "李小明", idCard(LocalDate.now().minusYears(10)));
        Wait.until("the identity answer", form::isFinishing);
        // The curfew notice is started first, and the general notice comes after it.
        assertEquals("未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。", text(nextNotice()));
        assertTrue(text(nextNotice()).startsWith("本游戏对未成年玩家提供游戏防沉迷保护"));
    }
}
