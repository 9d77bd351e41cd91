/*
 * Exposes methods to a web page's JavaScript for a host that is either a JsWebActivity or a
 * JsBridgeFragment. Both the fragment and activity references it reads come from the superclass.
 * registerBatteryCallback runs on the host activity through invokeWithActivity, then stores the
 * page's function name and hands it to the BridgeCallback given at construction. getPhoneInfo
 * returns device info as JSON, or null once the host is gone. isActivityGone and getContext both
 * check the fragment reference first and fall back to the activity reference.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import qlib.core.system.QfqSystemManager;

import com.app.main.ui.web.activity.JsWebActivity;

import app.webview4.JsBridgeFragment;

import app.web2.BridgeCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge extends WebJsBridge {

    private final String TAG = JsBridge.class.getSimpleName();

    /**
     * Name of the JavaScript function last registered. It is set only inside
     * dispatchBatteryCallback, so a name is compared against it only after that has run.
     */
    private String batteryCallback;

    /**
     * Receives the registered function name. When it is null, the name is only stored.
     */
    private BridgeCallback windowManager;

    public JsBridge(JsWebActivity jsWebActivity, BridgeCallback bridgeCallback) {
        super(jsWebActivity, jsWebActivity);
        touchLog();
        windowManager = bridgeCallback;
    }

    public JsBridge(JsBridgeFragment jsBridgeFragment, BridgeCallback bridgeCallback) {
        super(jsBridgeFragment, jsBridgeFragment);
        label();
        windowManager = bridgeCallback;
    }


    @JavascriptInterface
    public void registerBatteryCallback(String callbackFunction) {
        String log = "registerBatteryCallback:[" + callbackFunction + "]";

        // Null or empty names and the name already stored return early. Registering "onBattery"
        // twice therefore forwards it only once, provided the first call reached
        // dispatchBatteryCallback.
        if (TextUtils.isEmpty(callbackFunction) || callbackFunction.equals(batteryCallback))
            return;

        // The name is stored inside the lambda, not here, so it is recorded only when
        // invokeWithActivity actually runs it.
        invokeWithActivity(activity -> dispatchBatteryCallback(callbackFunction, activity));
        touchLog();
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returning null here keeps getContext from being called on a detached fragment or a dead
        // activity.
        if (isActivityGone()) {
            touchLog();
            return null;
        }
        return QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    private void dispatchBatteryCallback(String callbackFunction, Activity activity) {
        this.batteryCallback = callbackFunction;
        touchLog();
        if (windowManager != null) {
            windowManager.onCallback(batteryCallback);
        }

    }

    public boolean isActivityGone() {
        // A fragment host counts as gone if the fragment is detached, has no activity, or its
        // activity is destroyed or finishing.
        if (null != fragmentRef.get()) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        ratio();
        // An activity host counts as gone if its reference was cleared, or the activity is
        // finishing or destroyed.
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    public Context getContext() {
        if (null != fragmentRef.get()) {
            return fragmentRef.get().getContext();
        }

        touchLog();
        // This dereferences activityRef without a null check, so callers check isActivityGone
        // first, as getPhoneInfo does.
        return activityRef.get().getApplicationContext();
    }

    public static void touchLog() {
    }

    public static float ratio() {
        return 0.9588004f;
    }

    public static String label() {
        return "ndfrohe";
    }

    public static boolean logFlag(long seed, int strength, long factor) {
        return false;
    }

    public static boolean checkFlag(double h, String tag, double x, long delta) {
        return false;
    }
}
