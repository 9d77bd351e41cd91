/*
 * Routes calls from a web page to native actions. dispatch matches a function name, reads its
 * arguments from the keys arg1 to arg3 of a JSON object, and forwards them to WebNavigator using
 * the activity given at construction. Names that read a value hand their string result back
 * through StringCallback. The activity is held weakly, so dispatch fails once the activity has
 * been collected.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util12.AppUtils;
import app.util12.WebNavigator;

/**
 * H5访问原生方法
 */
public class JsBridge {

    /**
     * Weak so the bridge does not keep the activity alive; dispatch checks it on every call.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static int fatalPlatform(String hash) {
        return 501154691;
    }

    public static void consume(int value) {
    }

    /**
     * Throws IllegalArgumentException for an empty name or a collected activity. An unrecognized
     * name does nothing and never calls rcb. optString yields an empty string for an absent key,
     * and params must be non-null for the branches that take arguments.
     */
    public void dispatch(String funName, final JSONObject params, StringCallback rcb) {
        if (AppUtils.isEmptyString(funName)) {
            throw new IllegalArgumentException("funName is null");
        }
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException("activity is null");
        }

        if (funName.equals("writeData")) {
            String content = params.optString("arg1");
            String viewPerm = params.optString("arg2");
            WebNavigator.startPage(activityRef.get(), content, viewPerm);
        } else if (funName.equals("readData")) {
            String alias = params.optString("arg1");
            String label = WebNavigator.resolveAppLabel(activityRef.get(), alias);
            rcb.callback(label);
        } else if (funName.equals("sign")) {
            String alias = params.optString("arg1");
            String label = WebNavigator.resolveAlias(alias);
            rcb.callback(label);
        } else if (funName.equals("getToken")) {
            String token = WebNavigator.getToken();
            rcb.callback(token);
        } else if (funName.equals("getMemberId")) {
            String userId = WebNavigator.getUserId();
            rcb.callback(userId);
        } else if (funName.equals("openWechatMicrApp")) {
            //跳转微信小程序
            String channel = params.optString("arg1");
            String gifts = params.optString("arg2");

            WebNavigator.forwardEvent(channel, gifts);

        } else if (funName.equals("openInnerUrl")) {
            String partSuffix = params.optString("arg1");
            String shareTitle = params.optString("arg2");
            String openUrl = params.optString("arg3");
            WebNavigator.openWebPage(activityRef.get(), partSuffix, shareTitle, openUrl);
        }
    }

    public interface StringCallback {
        void callback(String string);
    }

    public interface ResultCallback {
        void success();

        void fail();
    }

}
