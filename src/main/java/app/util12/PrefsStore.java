/*
 * Thin static wrapper over one SharedPreferences file named "qfq_config", opened in mode 0
 * (private). The file is opened from whichever Context reaches it first and cached in a static
 * field for every later call. Writes use commit, so each save or remove applies the change
 * synchronously on the calling thread.
 */
package app.util12;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * prefs
 */

public class PrefsStore {
    /**
     * Set lazily on first use by any method. Once it is set, the Context passed to later calls is
     * not used.
     */
    private static SharedPreferences prefs = null;

    public PrefsStore() {
    }

    public static void saveString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", 0);
        }
        // commit returns a success flag, which this method does not pass on.
        prefs.edit().putString(key, value).commit();
    }

    /**
     * defaultValue is unboxed before the lookup, so it must be non-null.
     */
    public static boolean loadBoolean(Context context, String key, Boolean defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", 0);
        }
        return prefs.getBoolean(key, defaultValue.booleanValue());
    }

    public static String loadString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", 0);
        }
        return prefs.getString(key, defaultValue);
    }

    public static int loadInt(Context context, String key, int defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", 0);
        }
        return prefs.getInt(key, defaultValue);
    }

    public static void saveInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", 0);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static void saveBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", 0);
        }
        // value is unboxed when passed to putBoolean, so it must be non-null.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void removeKey(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", 0);
        }
        prefs.edit().remove(key).commit();
    }
}
