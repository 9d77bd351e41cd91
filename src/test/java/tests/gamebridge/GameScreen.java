package tests.gamebridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.util.Base64;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.sdk.AdSdkManager;
import app.egret.bridge.EgretBridge;
import app.sdk.login.QfqSdkManager;
import app.util12.PrefsStore;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testing.Wait;

/**
 * The main screen with the game running in the Egret runtime stand-in, and the game's side of the
 * bridge: calls go in as the game sends them (Base64 JSON on "qfqSendToNative"), and what the app
 * sends back is read from the runtime's record.
 */
final class GameScreen {

    final ActivityController<MainEgretGameActivity> controller;
    final MainEgretGameActivity activity;
    final EgretNativeAndroid runtime;
    private int lastFunId;

    private GameScreen(ActivityController<MainEgretGameActivity> controller) throws Exception {
        this.controller = controller;
        this.activity = controller.get();
        if (runtime() == null) {
            // the main page shown (what the splash's end leads to): the main screen registers the
            // game's bridge (onLaunchInit -> initViews) and starts its task queue
            activity.onTabSelected(0);
        }
        if (!EgretBridge.getInstance().isInitialized()) {
            // what the game page does once the game's resources are in place (InitGameLayoutEvent)
            EgretBridge.getInstance().startGame(new FrameLayout(activity), null);
        }
        this.runtime = runtime();
    }

    /**
     * A start after privacy consent: the SDK start of the splash page signs the user in at the
     * server stand-in, then the main screen opens with the game started.
     */
    static GameScreen open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        PrefsStore.saveBoolean(app, "HAS_SHOW_PRIVACY", true);
        // a fresh bridge, whatever an earlier test left in the process-wide one
        EgretBridge.getInstance().reset();
        if (AdSdkManager.getLoadedFlag().get()) {
            // The ad SDK and its analytics start once a process and keep that start (static
            // singletons): after an earlier test's start only the sign-in runs again.
            QfqSdkManager.getInstance().login(app, null);
        } else {
            QfqSdkManager.getInstance().initSdk(app);
        }
        Wait.until("the SDK start and sign-in", () -> QfqSdkManager.getInstance().isInitialized());
        return new GameScreen(Robolectric.buildActivity(MainEgretGameActivity.class).setup());
    }

    void close() {
        controller.pause().stop().destroy();
        EgretBridge.getInstance().reset();
    }

    private static EgretNativeAndroid runtime() throws Exception {
        Field field = EgretBridge.class.getDeclaredField("nativeAndroid");
        field.setAccessible(true);
        return (EgretNativeAndroid) field.get(EgretBridge.getInstance());
    }

    /** Calls funName in the app as the game does; returns the call's funId. */
    String call(String funName, String... args) throws JSONException {
        String funId = String.valueOf(++lastFunId);
        JSONObject message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        runtime.sendToNative("qfqSendToNative", Base64.encodeToString(message.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return funId;
    }

    /** The answer to the call funId (on qfqActiveSendToJS), or null. */
    JSONObject answer(String funId) throws JSONException {
        return last("qfqActiveSendToJS", "funId", funId);
    }

    /** The last message the app sent the game of its own accord (qfqPassiveSendToJS) under funName, or null. */
    JSONObject event(String funName) throws JSONException {
        return last("qfqPassiveSendToJS", "funName", funName);
    }

    /** How many messages the app sent the game of its own accord under funName. */
    int events(String funName) throws JSONException {
        int count = 0;
        for (String[] sent : runtime.sentToGame) {
            JSONObject message = new JSONObject(new String(Base64.decode(sent[1], Base64.DEFAULT), StandardCharsets.UTF_8));
            if (sent[0].equals("qfqPassiveSendToJS") && funName.equals(message.optString("funName"))) {
                count++;
            }
        }
        return count;
    }

    private JSONObject last(String channel, String key, String value) throws JSONException {
        for (int i = runtime.sentToGame.size() - 1; i >= 0; i--) {
            String[] sent = runtime.sentToGame.get(i);
            JSONObject message = new JSONObject(new String(Base64.decode(sent[1], Base64.DEFAULT), StandardCharsets.UTF_8));
            if (sent[0].equals(channel) && value.equals(message.optString(key))) {
                return message;
            }
        }
        return null;
    }
}
