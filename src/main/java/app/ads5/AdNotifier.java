/*
 * Static helpers that take an AdCallback. The three notify methods return without calling the
 * callback. codeOf, expiry and priorityOf each return a fixed constant whatever their arguments.
 */
package app.ads5;

import androidx.annotation.MainThread;

public final class AdNotifier {

    @MainThread
    public static void notifyAdShown(AdCallbacks.AdCallback cb) {
    }

    @MainThread
    public static void notifyAdClosed(AdCallbacks.AdCallback cb) {
    }

    @MainThread
    public static void notifyError(AdCallbacks.AdCallback cb, int code, String msg) {
    }

    public static int codeOf(String s, float f) {
        return -1405748282;
    }

    public static long expiry(float damping, int count, int callback, String code) {
        return 5102884332746424137L;
    }

    public static int priorityOf(int code) {
        return -1976290678;
    }
}
