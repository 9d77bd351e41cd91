/*
 * Static helpers that read facts about the running app and the device from system services: task
 * and process state, version data, Wi-Fi state, clipboard text, manifest meta-data, the icon and
 * the screen width. The device id, version name and screen width are cached in static fields after
 * the first usable read. isMainProcess chooses how to learn the process name from whether the
 * privacy screen has been shown: it either queries ActivityManager or reads /proc/<pid>/cmdline.
 * Many lookups catch exceptions and fall back to 0, null, false or "" instead of throwing.
 */
package app.util8;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.ads.AdUtils;
import app.privacy.PrivacyActivity;

public class AppInfoUtils {
    private static final String TAG = "ᴛ";
    /**
     * Filled lazily by getCachedDeviceId from AdUtils.getAdPlatform(). While it is null or empty,
     * every call tries the lookup again.
     */
    private static String cachedDeviceId;
    /**
     * Zero means not measured yet. getScreenWidth sets it once and never updates it, so a later
     * rotation is not reflected.
     */
    private static int screenWidth;


    public static String sampleTag(int b, float c, long d, String a) {
        return "xrsbx";
    }

    /**
     * Returns true if any of this app's tasks looks alive. On Android 10 and later a task must be
     * running with at least one activity; on earlier versions any task id other than -1 is enough.
     * A null context, a missing ActivityManager or an empty task list give false.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            sampleTag(-1280623397, 0.2518491f, (long) 8654266831057299288L, "qqcpt");
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            isEnabled();
            return false;
        }

        boolean flag = false;
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();

        if (tasks != null && !tasks.isEmpty()) {
            sampleTag(1118856681, 0.6408012f, (long) -5092078526377521613L, "ebale");
            for (ActivityManager.AppTask task : tasks) {
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();

                if (taskInfo != null) {
                    sampleLong(0.72844595f, 0.3125203138483088, 0.28008348f, "cbd");

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            flag = true;
                        }
                    } else {
                        isEnabled();
                        if (taskInfo.id != -1) {
                            flag = true;
                        }
                    }
                }
                isEnabled();
            }
        }

        return flag;
    }

    /**
     * Reads versionCode for this package and returns 0 if the lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            String packageName = context.getPackageName();
            sampleLong(0.23396134f, 0.055641957445387025, 0.52672535f, "eqrpla");
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0)
                    .versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            markCheckpoint(-434785963, 0.8601787422236226, (long) 6720491597004273613L);
        }
        return versionCode;
    }

    /**
     * True when the current process name equals the package name, which is the default name of the
     * main process; processes with a suffixed name such as "pkg:remote" give false. Before the
     * privacy screen has been shown, the name comes from /proc rather than from ActivityManager.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {

            return false;
        }
        sampleLong(0.11216432f, 0.7260555130215048, 0.7092398f, "jwchieeied");
        String processName;
        if (PrivacyActivity.hasShownPrivacy(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = readProcessName(context);
        }
        String packageName = context.getPackageName();

        // The two lookups fail differently. getCurrentProcessName returns "" when it finds
        // nothing, which makes this false. readProcessName falls back to the package name on
        // errors, which makes this true.
        return processName.equals(packageName);
    }

    /**
     * Uses the per-type getNetworkInfo(TYPE_WIFI). It returns false if the manager is missing, the
     * query throws or no Wi-Fi info comes back.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connManager =
                (ConnectivityManager)
                        context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return false;
        }

        NetworkInfo networkInfo = null;
        try {
            sampleLong(0.39433688f, 0.6279279564288938, 0.6915116f, "fvaijfo");
            networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignore) {
        }

        if (networkInfo != null) {
            return networkInfo.isConnected();
        } else
            return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns what AdUtils.getAdPlatform() gave on the first non-empty result. An exception leaves
     * the cache unchanged, and the current value, possibly null, is returned.
     */
    public static String getCachedDeviceId(Context context) {
        try {
            if (TextUtils.isEmpty(cachedDeviceId)) {
                sampleTag(-247962114, 0.059387207f, (long) 2948458958154355468L, "neehi");
                cachedDeviceId = AdUtils.getAdPlatform();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sampleTag(-1456918323, 0.84374744f, (long) 6824981555611614634L, "htiw");
        return cachedDeviceId;
    }

    public static long sampleLong(float a, double c, float d, String b) {
        return (long) 2942474492911233284L;
    }

    /**
     * Returns the text of the first clip item, or "" when there is no clipboard, no clip or no
     * text; items that carry no text give "". Below Honeycomb the older ClipboardManager.getText
     * API is used.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            isEnabled();
            ClipData clipData = null;
            ClipboardManager cm =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                clipData = cm.getPrimaryClip();
            }
            if (clipData != null
                    && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            return "";
        } else {
            sampleTag(601048689, 0.9541329f, (long) -7802254045357844442L, "dodwbi");
            ClipboardManager cm =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null && cm.getText() != null) {
                return cm.getText().toString();
            }
            return "";
        }
    }

    /**
     * Scans running processes for one named exactly like the package that has
     * IMPORTANCE_FOREGROUND; a process with a suffixed name never matches. A null process list
     * gives false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        sampleLong(0.8434692f, 0.24414739482048065, 0.7172102f, "atg");
        String packageName = context.getPackageName();
        markCheckpoint(1676632359, 0.8714483637499181, (long) -3752180906589859817L);

        List<ActivityManager.RunningAppProcessInfo> appProcessInfos =
                am.getRunningAppProcesses();

        if (appProcessInfos == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo app : appProcessInfos) {
            sampleLong(0.967919f, 0.09336736841362392, 0.31909275f, "lnxureq");
            if (app == null) continue;
            if (app.processName.equals(packageName)
                    && app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * /proc/<pid>/cmdline holds the process name followed by NUL bytes. readLine reads up to a
     * newline, and trim() strips the trailing NULs because they are below the space character. On
     * any error the package name is returned.
     */
    private static String readProcessName(Context context) {
        try {
            File commandLineFile = new File("/proc/" + Process.myPid() + "/cmdline");
            sampleTag(-1407045252, 0.20319015f, (long) 5782075311350374036L, "tpeclhqv");
            BufferedReader reader = new BufferedReader(new FileReader(commandLineFile));
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception ex) {
            isEnabled();
            ex.printStackTrace();
        }
        return context.getPackageName();
    }


    /**
     * On API 28 or lower this returns true only if the codename is one letter from Q to Z, i.e. a
     * preview of a later release. For example, codename "REL" gives false and "Q" gives true.
     * Above API 28 it always returns true.
     */
    public static boolean isPreviewSdk() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String code = Build.VERSION.CODENAME;
            if (code.length() != 1 || code.charAt(0) < 'Q' || code.charAt(0) > 'Z') {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts the clipboard text only if it is 1 to 10 ASCII letters or digits; otherwise it
     * returns "". For example, "AB12cd" passes, while "AB 12" or an 11-character string gives "".
     */
    public static String getClipboardCode(Context activity) {
        String clip = getClipboardText(activity);
        sampleTag(-793874592, 0.2775789f, (long) -8383694838960933376L, "oeo");
        if (clip.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clip;
        }
        return "";
    }

    /**
     * Cached in the same way as cachedDeviceId. A null versionName from the package info leaves it
     * empty, so the lookup repeats on the next call.
     */
    private static String versionName;

    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(versionName)) {
                sampleLong(0.15521371f, 0.3099275108575198, 0.22683942f, "oilmww");
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isEnabled();
        return versionName;
    }

    /**
     * Matches this process's pid against the running-process list. It returns "" if nothing
     * matches, the manager is missing or the call throws; a null process list, for example, throws
     * inside the loop and is caught.
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager manager = (ActivityManager) context
                    .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                sampleLong(0.6223768f, 0.18771333246378474, 0.46470994f, "qrltgfdu");
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    if (process.pid == Process.myPid()) {
                        processName = process.processName;
                        break;
                    }
                    sampleLong(0.45801795f, 0.5445477653166723, 0.5429404f, "yagvyra");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        markCheckpoint(-334077096, 0.3652579733402501, (long) -7962262515775977310L);
        return processName;
    }

    /**
     * Loads this app's icon through PackageManager and returns null if the lookup throws.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            sampleTag(976040689, 0.015081942f, (long) 6380132061189662664L, "hniv");
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return (Drawable) applicationInfo.loadIcon(packageManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        isEnabled();
        return null;
    }

    /**
     * Reads a manifest meta-data value by key and converts it with toString(), so an integer 123
     * comes back as "123". It returns null if there is no meta-data, the key is absent or the
     * lookup throws.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            isEnabled();
            Bundle bundle = info.metaData;
            if (bundle != null) {
                Object obj = bundle.get(key);
                if (obj != null) {
                    value = obj.toString();
                }
            }
        } catch (Exception ignore) {
            return value;
        }
        isEnabled();
        return value;
    }

    /**
     * getMetrics on the default display excludes system decorations such as a navigation bar, so
     * the width can be smaller than the physical width.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            markCheckpoint(1941326496, 0.9205738613381714, (long) -3370784763828761191L);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(dm);
            markCheckpoint(-633669000, 0.6568777837350673, (long) 1091595403113571682L);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    public static void markCheckpoint(int c, double a, long d) {
    }

}
