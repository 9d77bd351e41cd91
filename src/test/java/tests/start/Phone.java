package tests.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import app.egret.bridge.EgretBridge;
import app.privacy.PortraitPrivacyActivity;
import app.privacy.PrivacyActivity;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testing.Wait;

/**
 * Plays the phone and the person at the app's start: the device (OpenGL ES 2.0, the task the launched
 * activity runs in), the activities Android would create from the intents the app starts, and the taps
 * on the privacy page. close() destroys every activity it opened.
 */
public final class Phone {

    final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private PrivacyActivity privacy;
    private Intent privacyAsked;
    private Activity privacyAsker;

    public Phone() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf(am).setDeviceConfigurationInfo(gl);
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.isRunning = true;
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf(am).setAppTasks(Collections.singletonList(appTask));
        // Android creates the manifest's content providers as the process starts; Robolectric only
        // when one is asked for.
        try {
            for (ProviderInfo provider : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                context.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The launcher icon is tapped. */
    MainEgretGameActivity launch() {
        MainEgretGameActivity main = open(MainEgretGameActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The latest activity the app started that is of this type, or null. */
    Intent started(Class<? extends Activity> type) {
        return next(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedActivity, type.getName());
    }

    /** The latest activity the app started with this action, or null. */
    Intent startedAction(String action) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    /** The latest service the app started that is of this type, or null. */
    Intent startedService(Class<?> type) {
        return next(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService, type.getName());
    }

    /** The first of the started intents (taken newest first) for this class, or null. */
    private static Intent next(Supplier<Intent> started, String className) {
        Intent intent;
        while ((intent = started.get()) != null) {
            if (intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The splash page the main screen started. */
    PortraitPrivacyActivity splashPage() {
        return open(PortraitPrivacyActivity.class, started(PortraitPrivacyActivity.class));
    }

    /** The privacy page the splash page asked for; tap() answers it. */
    PrivacyActivity privacyPage(Activity splash) {
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        privacy = open(PrivacyActivity.class, asked.intent);
        privacyAsked = asked.intent;
        privacyAsker = splash;
        return privacy;
    }

    /** Taps (a check box is ticked) on the privacy page; when it closes, its answer goes back to the splash page. */
    void tap(int... ids) {
        for (int id : ids) {
            if (id == R.id.cb_privacy || id == R.id.cb_privacy2) {
                ((CheckBox) privacy.findViewById(id)).setChecked(true);
            } else {
                privacy.findViewById(id).performClick();
            }
        }
        if (privacy.isFinishing()) {
            shadowOf(privacyAsker).receiveResult(privacyAsked, shadowOf(privacy).getResultCode(), null);
        }
    }

    /** First start: launch, the splash page, agree on the privacy page, until the splash page closes. */
    public MainEgretGameActivity startAndAgree() {
        MainEgretGameActivity main = launch();
        PortraitPrivacyActivity splash = splashPage();
        privacyPage(splash);
        tap(R.id.cb_privacy, R.id.tv_positive);
        until("the splash page to close", splash::isFinishing);
        return main;
    }

    /** Runs the main looper, its clock and the server's answers until the condition holds. */
    public static void until(String what, BooleanSupplier condition) {
        Wait.until(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The game runtime that the game's native bridge talks to. */
    static EgretNativeAndroid game() throws ReflectiveOperationException {
        Field field = EgretBridge.class.getDeclaredField("nativeAndroid");
        field.setAccessible(true);
        return (EgretNativeAndroid) field.get(EgretBridge.getInstance());
    }

    /** A message as the game sends it to "qfqSendToNative": Base64 JSON of namespace, function, id and args. */
    static void sendFromGame(String funName, String funId, String... args) throws Exception {
        JSONObject message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        game().sendToNative("qfqSendToNative", Base64.encodeToString(message.toString().getBytes(), Base64.DEFAULT));
    }

    /** The last message the app sent to the game, decoded. */
    static JSONObject lastSentToGame() throws Exception {
        List<JSONObject> sent = sentToGame();
        return sent.get(sent.size() - 1);
    }

    /** Every message the app sent to the game, decoded, with its channel. */
    static List<JSONObject> sentToGame() throws Exception {
        List<JSONObject> messages = new ArrayList<>();
        for (String[] sent : game().sentToGame) {
            messages.add(new JSONObject(new String(Base64.decode(sent[1], Base64.DEFAULT))).put("channel", sent[0]));
        }
        return messages;
    }

    /** Whether the view tree shows this text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The home key: the screens stop (finished ones are destroyed) and the process lifecycle's delay passes. */
    void toBackground() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop();
                if (controller.get().isFinishing()) {
                    controller.destroy();
                }
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Back from the recent apps: the screens still open start again. */
    void toForeground() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.restart().resume();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) {
                opened.get(i).pause().stop().destroy();
            }
        }
        ShadowLooper.idleMainLooper();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the closed screens started is gone with them
        }
    }
}
