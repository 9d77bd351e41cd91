/*
 * Keeps one process-wide bridge between the app and an EgretNativeAndroid game runtime and passes
 * messages in both directions. init must run first: it creates the runtime and a
 * JsCallbackHandler, registers an EgretJsBridge under the "QFQ2019" namespace and binds the native
 * interface names that the runtime calls. startGame then initializes the runtime once with the
 * configured index URL and puts its root view into the given container. sendToJs2 and sendEvent
 * turn a call into a JSON message, Base64-encode it and pass it to the runtime, but only while the
 * game is initialized. release stops the runtime, and reset also replaces the shared instance.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.bridge.JsCaller;
import app.bridge3.EgretJsBridge;
import app.callback.BoolCallback;
import app.download2.ResourceDownloadManager;
import app.flags.IndexCallback;

/**
 * Egret 全局入口
 */
public class EgretBridge {
    public static final int NO_VALUE = -2;
    private EgretNativeAndroid nativeAndroid;
    private JsCallbackHandler callbackHandler;
    /**
     * Set only from the result of nativeAndroid.initialize in startGame and cleared by release;
     * both send methods drop their message while it is false.
     */
    private boolean initialized = false;
    /**
     * Holds distinct callbacks in the order they were added; notifyListeners calls them in that
     * order.
     */
    private List<IndexCallback> listeners = new ArrayList<>();

    /**
     * Created eagerly; reset assigns a new object here, so code that kept the old reference still
     * holds the released one.
     */
    private static EgretBridge instance = new EgretBridge();

    public EgretBridge() {

    }

    /**
     * Writes nameSpace, funName and funId, then one key per argument named arg1, arg2 and so on; a
     * null or empty argument is stored as "". For example, args {"a", null} gives arg1 "a" and
     * arg2 "". A JSONException is only printed, and whatever was already put is still returned.
     */
    private String buildMessage(String nameSpace, String funName, String funId, String[] args) {
        JSONObject jsondata = new JSONObject();
        try {
            jsondata.put("nameSpace", nameSpace);
            jsondata.put("funName", funName);
            jsondata.put("funId", funId);
            if (args != null && args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    jsondata.put("arg" + (i + 1), TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsondata.toString();
    }

    public static EgretBridge getInstance() {
        return instance;
    }

    /**
     * Resumes the runtime and sends "onShow" to JS; sendEvent drops that event if startGame has
     * not succeeded yet.
     */
    public void onResume() {
        if (nativeAndroid != null) {
            nativeAndroid.resume();
            sendEvent("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    public void init(Activity activity) {
        nativeAndroid = new EgretNativeAndroid(activity);
        callbackHandler = new JsCallbackHandler(activity);
        // The two back-press methods do nothing; the ad view and WeChat bind calls are forwarded
        // only while the activity is alive and is an EgretGameActivity.
        callbackHandler.register("QFQ2019", new EgretJsBridge(activity, new JsCaller() {
            @Override
            public void registerOnBackPressedListen() {
                //注册返回监听
            }

            @Override
            public void onBackPressedFinished() {
                //返回关闭
            }

            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                //显示广告界面
                if (!activity.isFinishing() && !activity.isDestroyed() && activity instanceof EgretGameActivity) {
                    ((EgretGameActivity) activity).onShowAdEvent(event);
                }
            }

            @Override
            public void registerBindWechatListen(String wxAppId) {
                //注册微信绑定监听
                if (!activity.isFinishing() && !activity.isDestroyed() && (activity instanceof EgretGameActivity)) {
                    ((EgretGameActivity) activity).startWechatBind(wxAppId);
                }
            }

            @Override
            public void sendToJs(String nameSpace, String funName, String... args) {
                // The arguments shift one place: the message's nameSpace becomes "QFQ2019", its
                // funName becomes this call's nameSpace, and its funId becomes this call's
                // funName.
                EgretBridge.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", nameSpace,
                        funName, args);
            }


        }));
        // Each "@"-prefixed runtime event gets a NativeCallback named after it, while
        // "qfqSendToNative" is the entry point for JS calls handled by callbackHandler.
        nativeAndroid.setExternalInterface("@onState", new NativeCallback("onState"));
        nativeAndroid.setExternalInterface("@onError", new NativeCallback("onError"));
        nativeAndroid.setExternalInterface("@onJSError", new NativeCallback("onJSError"));
        nativeAndroid.setExternalInterface("qfqSendToNative", callbackHandler);
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public void startGame(FrameLayout container, BoolCallback callback) {
        // Fast path without the lock; the second check inside the lock stops two threads from both
        // calling initialize.
        if (initialized) {
            return;
        }

        synchronized (this) {
            if (initialized) {
                return;
            }

            // The container is shown before the checks, so it stays visible even when there is no
            // runtime or the GL ES check fails, and in those cases the callback is never called.
            container.setVisibility(View.VISIBLE);
            if (nativeAndroid == null || !nativeAndroid.checkGlEsVersion()) {
                return;
            }

            // These config values must be set before initialize reads them.
            nativeAndroid.config.showFPS = false; //设置是否显示FPS
            nativeAndroid.config.preloadPath = ResourceDownloadManager.getInstance().getRootDir(); //设置预加载路径

            initialized = nativeAndroid.initialize(EgretConfigure.getInstance().getIndexUrl());

            // The callback gets the initialize result before the runtime view is attached.
            if (callback != null) {
                callback.onResponse(initialized);
            }

            if (!initialized) {
                return;
            }

            // Replaces any existing children with the runtime's root frame layout.
            container.removeAllViews();
            container.addView(nativeAndroid.getRootFrameLayout());
            // Sent after initialized is true, so the send check lets it through.
            sendEvent("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
            ResourceDownloadManager.getInstance().release();
        }
    }

    public void notifyListeners(int index) {
        for (IndexCallback callback : listeners) {
            callback.onIndex(index);
        }
    }

    public void onPause() {
        if (nativeAndroid != null) {
            nativeAndroid.pause();
        }
    }

    public void reset() {
        release();
        instance = new EgretBridge();
    }

    /**
     * Clears the flag first so any send from now on is dropped; exceptions from exitGame are
     * swallowed. Handlers are cleared only when a runtime exists, and callbackHandler itself is
     * kept.
     */
    public void release() {
        initialized = false;
        if (nativeAndroid != null) {
            if (callbackHandler != null) {
                callbackHandler.clear();
            }
            try {
                nativeAndroid.exitGame();
            } catch (Exception e) {

            }
            nativeAndroid = null;
        }
    }

    /**
     * state is the interface name on the runtime side. The message is built and encoded even when
     * it is then dropped. Base64.DEFAULT wraps lines, so long payloads contain newlines.
     */
    public void sendToJs2(String state, String nameSpace, String funName, String funID, String... args) {
        String message = buildMessage(nameSpace, funName, funID, args);
        String data = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));
        try {
            if (nativeAndroid == null || !initialized) {
                return;
            }
            nativeAndroid.callExternalInterface(state, data);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void addListener(IndexCallback callback) {
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /**
     * message is the interface name; funId is always "", and arg becomes arg1 only when it is
     * non-empty.
     */
    public void sendEvent(String message, String nameSpace, String funName, String arg) {
        String messageStr = buildMessage(nameSpace, funName, "", TextUtils.isEmpty(arg) ? null : new String[]{arg});
        String data = new String(Base64.encode(messageStr.getBytes(), Base64.DEFAULT));
        try {
            if (nativeAndroid == null || !initialized) {
                return;
            }
            nativeAndroid.callExternalInterface(message, data);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
