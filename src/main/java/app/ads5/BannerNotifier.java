/*
 * Static helpers that take a SplashCallback, whatever the class name suggests. notifyError formats
 * its code and message into a string. The other notify methods have empty bodies, and ratioOf
 * returns a fixed value.
 */
package app.ads5;

import androidx.annotation.MainThread;

public final class BannerNotifier {

    @MainThread
    public static void notifyError(AdCallbacks.SplashCallback cb, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
    }

    @MainThread
    public static void notifyAdShown(AdCallbacks.SplashCallback cb) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.SplashCallback cb) {
    }

    @MainThread
    public static void notifySplashEnd(AdCallbacks.SplashCallback cb) {
    }

    public static float ratioOf(long total, int slot) {
        return 0.2909919F;
    }
}
