// Stand-in for the Egret Native game runtime (not served by any registry): no game engine runs; the
// root view is a plain FrameLayout, messages the app sends to the game are recorded, and a message
// the game sends to a name reaches the callback the app set for that name.
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;

public class EgretNativeAndroid {

    public static class Config {
        public boolean showFPS;
        public String preloadPath;
    }

    public final Config config = new Config();
    /** What the app sent to the game, in order, each as {name, message}. */
    public final List<String[]> sentToGame = new ArrayList<>();
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();
    private final Activity activity;
    private final FrameLayout rootFrameLayout;

    public EgretNativeAndroid(Activity activity) {
        this.activity = activity;
        this.rootFrameLayout = new FrameLayout(activity);
    }

    /** The runtime needs OpenGL ES 2.0 or later. */
    public boolean checkGlEsVersion() {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    /** Starts the game whose index page is at url; there is no game without one. */
    public boolean initialize(String url) {
        return !TextUtils.isEmpty(url);
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        externalInterfaces.put(name, callback);
    }

    public void callExternalInterface(String name, String message) {
        sentToGame.add(new String[]{name, message});
    }

    /** The game's side of setExternalInterface: delivers message to the callback set for name. */
    public void sendToNative(String name, String message) {
        INativePlayer.INativeInterface callback = externalInterfaces.get(name);
        if (callback != null) {
            callback.callback(message);
        }
    }

    public void resume() {
        // nothing is rendered, so there is no frame loop to resume
    }

    public void pause() {
        // nothing is rendered, so there is no frame loop to pause
    }

    public void exitGame() {
        if (rootFrameLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootFrameLayout.getParent()).removeView(rootFrameLayout);
        }
        externalInterfaces.clear();
    }
}
