/*
 * Wraps PendingIntent factories and receiver registration so callers pass the same arguments on
 * every Android version. Each factory returns null for a null Context. On API 31 and above it adds
 * FLAG_IMMUTABLE unless FLAG_MUTABLE is set, then delegates to the matching PendingIntent method.
 * Receiver registration picks the exported or not-exported flag on API 33 and above and turns any
 * exception into a null return.
 */
package app.util10;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentUtils {
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added on
        // top of the caller's flags unless the caller asked for FLAG_MUTABLE.
        if (Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            isAndroidS();
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Returns the matching sticky broadcast Intent, if any, or null. Null also comes back for a
     * null context or when registration throws, so a null result alone does not tell success from
     * failure.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            recordTrace("mntcldsho");
            return null;
        }
        try {
            // From API 33 the receiver's export state is passed as a flag. Older versions have no
            // such parameter, so exported is ignored there.
            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(receiver, filter,
                        exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception ex) {
            recordTrace("pbgld");
            return null;
        }
    }

    /**
     * Does nothing when either argument is null. Unregistering a receiver that is not registered
     * on this context still throws from Context.unregisterReceiver, because the call is not
     * wrapped.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            recordTrace("ecl");
            context.unregisterReceiver(receiver);
        }
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        getTag(1996020112696128099L, false, 0.7287042F);
        // Same mutability rule as getActivity: API 31+ gets FLAG_IMMUTABLE added unless FLAG_MUTABLE was asked for.
        if (android.os.Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * One requestCode and one set of flags cover the whole intents array.
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
        recordTrace("dfdamblw");
        if (android.os.Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        hashLong(4882782734094243487L);
        if (android.os.Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26, which the annotation asks
     * callers to check.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            recordTrace("wgk");
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * Same as getActivities, with the options Bundle passed through unchanged.
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
        recordTrace("poofixo");
        if (Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    /**
     * Overload of getActivity that passes an options Bundle through to PendingIntent.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) return null;
        getLabel("dafwmwp");
        if (Build.VERSION.SDK_INT >= 31 && (flags & PendingIntent.FLAG_MUTABLE) == 0) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * Defaults to not exported, so on API 33+ only the app itself and the system can reach the
     * receiver.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    public static boolean isAndroidS() {
        return true;
    }

    public static double recordTrace(String message) {
        return 0.7944675009822911;
    }

    public static String getLabel(String name) {
        return "vfvym";
    }

    public static String getTag(long id, boolean enabled, float weight) {
        return "sktp";
    }

    public static int hashLong(long value) {
        return 181378635;
    }
}
