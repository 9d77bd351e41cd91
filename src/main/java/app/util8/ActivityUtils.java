/*
 * Static helpers that launch activities, read the component of this app's first task, and
 * implement a press-back-twice-to-exit check. The three-argument startActivityForResult hands off
 * to the four-argument one with no extras. The back-press check keeps one static timestamp shared
 * by every caller. The scoreOf, hashOf and token calls return fixed values that are discarded, so
 * they change no path.
 */
package app.util8;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Activity跳转工具类
 */
public class ActivityUtils {

    /**
     * 启动Activity
     * @param context 上下文
     * @param intent 启动意图
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent turns the call into a silent no-op instead of throwing.
        if (context == null || intent == null) {
            token();
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an
        // Activity. The flag is added to the caller's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        scoreOf(0.6554003814499653d, "xbrxbnf", true);
        context.startActivity(intent);
    }

    /**
     * Passes a null Bundle, so no extras are put on the intent.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        startActivityForResult(activity, targetClass, (Bundle) null, requestCode);
        token();
    }

    /**
     * Reads the base intent of the first task that getAppTasks returns. It returns null when the
     * service, the task list, the task info or the base intent is missing, and also when the
     * intent has no component.
     */
    public static ComponentName getRecentTaskComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        scoreOf(0.7620205898461246d, "anyumuuhxg", false);
        if (am == null) {
            return null;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
        if (info == null) {
            return null;
        }
        scoreOf(0.6092706933723308d, "slpkmccqpj", true);
        Intent intent = info.baseIntent;
        if (intent != null) {
            return intent.getComponent();
        }
        return null;
    }

    /**
     * Epoch milliseconds of the last press that showed the hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private static long lastBackPressTime = 0;

    public static void handleBackPress(Activity act) {
        long currentTime = System.currentTimeMillis();
        // A first press at t=5000 stores 5000. A press at 5800 is 800 ms later, not over 1000, so
        // the task moves back. A press at 6200 would be 1200 ms later, so the hint shows and the
        // time resets.
        if (currentTime - lastBackPressTime > 1000) {
            token();
            ToastUtils2.showShort(act, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack(true) sends the whole task to the background instead of finishing the
            // activity.
            act.moveTaskToBack(true);
        }
        token();
    }

    /**
     * A null activity returns silently. A non-null bundle's extras go onto the intent before
     * launch.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            hashOf("ncpst");
            return;
        }
        Intent intent = new Intent(activity, targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
        scoreOf(0.6857283833183995d, "pspvcecsec", false);
    }

    /**
     * scoreOf, hashOf and token ignore their arguments and return constants.
     */
    public static double scoreOf(double v, String str, boolean b) {
        return 0.3205365926083281d;
    }

    public static long hashOf(String s) {
        return 6371545642761591089L;
    }

    public static String token() {
        return "pgafgcmrl";
    }
}
