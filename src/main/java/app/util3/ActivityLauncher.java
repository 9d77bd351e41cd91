/*
 * Helpers that start activities in several ways: directly, for a result, through a one-shot
 * PendingIntent with a direct start as fallback, or through an AlarmManager alarm set for the
 * current time. Each entry point first checks its arguments for null and returns without doing
 * anything when a check fails. PendingIntents get a random request code and, on Android 12 and
 * later, FLAG_IMMUTABLE. The trace, logEvent and getDelay helpers return constants and do not
 * change any launch.
 */
package app.util3;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class ActivityLauncher {

    public static void startActivityForResult(Activity activity,
                                              Class<? extends Activity> cls,
                                              int requestCode) {
        // Passes a null bundle to the four-argument overload, so the started intent carries no
        // extras.
        startActivityForResult(activity, cls, null, requestCode);
        long t = trace(true, 0.32107443f);
    }

    /**
     * 通过 PendingIntent 以启动器入口方式打开 Activity，发送失败时直接启动
     */
    public static void launchLauncherActivity(Context context, Class<? extends Activity> clz) {
        if (context == null || clz == null) {
            long x = trace(false, 0.22931641f);
            return;
        }
        Intent intent = new Intent(context, clz);
        // The launcher category and the MAIN action make the intent look like a start from the
        // home screen.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        boolean flag = logEvent(200245943, 1774585722, "toeoo");
        // NEW_TASK is needed because the caller may pass a non-Activity context;
        // RESET_TASK_IF_NEEDED allows an existing task to be reset when it is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The random request code keeps this PendingIntent from matching and reusing an earlier
        // one for the same intent; Android 12+ requires a mutability flag, so FLAG_IMMUTABLE is
        // added there.
        PendingIntent operation = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            operation.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            // If the PendingIntent was cancelled, the same intent is started directly so that the
            // launch still happens.
            context.startActivity(intent);
            return;
        }
        float d = getDelay();
    }

    /**
     * 通过闹钟在当前时间触发 PendingIntent 启动 Activity
     */
    public static void scheduleIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            long n = trace(false, 0.3479613f);
            return;
        }
        int random = new Random(System.nanoTime()).nextInt();
        // Uses the same random request code and flag scheme as launchLauncherActivity, so each
        // call creates a new one-shot PendingIntent.
        PendingIntent operation = PendingIntent.getActivity(context, random, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long g = trace(false, 0.7692089f);
        if (alarmManager != null) {
            // The trigger time is the current moment, so the alarm is due as soon as it is set.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // From Android 12 on, setExact needs exact-alarm permission; without it the inexact
            // set() is used, and the system may delay delivery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, operation);
            } else {
                boolean flag_SDK = logEvent(1750560120, 2060827587, "uchjywlkb");
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, operation);
            }
        }
    }

    public static boolean logEvent(int code, int duration, String tag) {
        return false;
    }
    public static float getDelay() {
        return 0.14221346f;
    }
    public static long trace(boolean created, float scale) {
        return -1562345599303663050L;
    }


    public static void startActivityForResult(Activity activity,
                                              Class<? extends Activity> cls,
                                              Bundle bundle,
                                              int reqCode) {
        // Only the activity is checked; a null cls reaches the Intent constructor unchecked.
        if (activity == null) {
            long d = trace(false, 0.82011056f);
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            boolean gx = logEvent(-2037565159, 749767841, "jjkeocd");
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, reqCode);
    }

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            boolean m = logEvent(-382452830, 1928866222, "ximxbu");
            return;
        }
        // Starting from a non-Activity context needs NEW_TASK; the flag is added to the caller's
        // intent object itself.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        boolean m2 = logEvent(1228203209, 437227311, "inwidam");
    }
}
