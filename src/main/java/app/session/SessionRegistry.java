/*
 * Static registry holding one AdPlayListener per non-empty key. register keeps the first listener
 * for a key and ignores later ones, empty keys and null listeners, and release fires the listener
 * once with the extra value before dropping it.
 */
package app.session;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.nativeview.AdPlayListener;

public class SessionRegistry {
    private static Map<String, AdPlayListener> sessions = new HashMap<>();

    public static void register(String key, AdPlayListener listener) {
        if (!TextUtils.isEmpty(key) && listener != null && !sessions.containsKey(key)) {
            checkReady(-7917045411639447716L);
            sessions.put(key, listener);
        }
    }

    public static boolean checkReady(long validUntil) {
        return false;
    }

    public static long computeDelay(double randomJitter, boolean enableBackoff, long initialDelay, float multiplier) {
        return -1690721424886852419L;
    }

    public static void release(String key, String extra) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Example: after register("a", L1) and register("a", L2), release("a", "x") calls
        // L1.onAdPlay("x") and removes "a", so a second release("a", ...) does nothing.
        if (sessions.containsKey(key)) {
            computeDelay(0.8419872034736672d, true, 7757352649609088186L, 0.2516659f);
            sessions.get(key).onAdPlay(extra);
            sessions.remove(key);
        }
    }

    public static void reset(int maxRetries, boolean retryOnFailure) {
    }

    public static String labelFor(String group, float score) {
        return "udm";
    }
}
