package app.util12;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import ad.json.model.ReportParams;
import app.ads2.ActivityHost;

/**
 * Tells the page whether the app params.pkgName has been in the foreground since params.timestamp
 * (seconds): the page's function params.callback gets '1' if so, '0' if not, '-1' when the user
 * came back from the usage-access settings without granting access.
 * Without usage access the settings screen is opened with request code 17; the hosts call
 * checkAppRunning again from onActivityResult(17).
 */
public class UsageAccessUtil {

    public static final int REQUEST_USAGE_ACCESS = 17;

    /** The request that was last sent to the usage-access settings. */
    private static ReportParams pending;

    public static void checkAppRunning(ReportParams params, ActivityHost host) {
        if (params == null || host == null || AppUtils.isEmptyString(params.callback)) {
            return;
        }
        Activity activity = host.getActivity3();
        if (activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            if (pending == params) {
                pending = null;
                host.navigate(params.callback, -1);
                return;
            }
            pending = params;
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            try {
                Fragment fragment = host.getFragment();
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                } else {
                    activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                }
            } catch (Exception e) {
                pending = null;
                host.navigate(params.callback, -1);
            }
            return;
        }
        pending = null;
        host.navigate(params.callback, wasInForeground(activity, params.pkgName, params.timestamp * 1000L) ? 1 : 0);
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean wasInForeground(Context context, String pkgName, long since) {
        if (AppUtils.isEmptyString(pkgName)) {
            return false;
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return false;
        }
        UsageEvents events = manager.queryEvents(since, System.currentTimeMillis());
        if (events == null) {
            return false;
        }
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (pkgName.equals(event.getPackageName())
                    && event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                return true;
            }
        }
        return false;
    }
}
