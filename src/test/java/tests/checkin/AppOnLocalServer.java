package tests.checkin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.checkin.ui.CheckInActivity;
import app.main.feature.checkin.CheckInManager;
import app.newcomer.service.NewcomerService;
import app.sdk.login.QfqSdkManager;
import app.util10.RequestBuilder;
import app.util12.PrefsStore;
import sdk.service.HttpService;
import sdk.service.ServiceManager;
import testing.Wait;

/**
 * The app on the local server stand-in, for the check-in tests: a user who has agreed to the privacy
 * terms, the SDK started as the splash starts it, a plain host activity, and the helpers that wait
 * for the app's work as time passes a frame at a time.
 */
public abstract class AppOnLocalServer {

    protected Application application;
    protected Activity host;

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
    protected static void freshProcess() {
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
    protected static void until(String what, BooleanSupplier condition) {
        Wait.until(what, () -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Waits for the next activity the given one starts, of the given class. */
    protected static Intent started(Activity from, Class<?> type) {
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
    protected static void pass(long millis) {
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens an activity as Android does, up to its first frame. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** A user who has already taken the newcomer gift, as the app asks for it. */
    protected static void takeNewcomerGift() {
        ask("Home/DoFirst");
    }

    /** Sends one request of the app to its server, as the app sends it, and waits for the answer. */
    protected static void ask(String path) {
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

    /** The text of the last toast (ToastUtils draws it in its own view). */
    protected static String toast() {
        pass(16);
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String dayText(Activity a, int day, int id) {
        View cell = a.findViewById(a.getResources().getIdentifier("ll_day" + day, "id", a.getPackageName()));
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /** The alarm the manager set for NewcomerService with this action, about this far from now. */
    protected static PendingIntent alarm(String action, long inMillis) {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NewcomerService.class.getName(), intent.getComponent().getClassName());
        assertEquals(action, intent.getAction());
        // set a moment ago (the clock has run on a little since)
        assertEquals(SystemClock.elapsedRealtime() + inMillis, alarm.triggerAtTime, 2000);
        return alarm.operation;
    }

    /** The alarm goes off: Android starts the service with its intent. */
    protected void deliver(PendingIntent alarm) throws Exception {
        alarm.send();
        Intent intent = shadowOf(application).getNextStartedService();
        Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
    }
}
