/*
 * Abstract base for QfqAdLoader.QfqFeedCallback, with default error and show handlers and a clear
 * method with an empty body. The handlers at most build a local message and call computeTimeout,
 * whose fixed result is dropped, so the defaults change no shared state. The other static helpers
 * likewise return constants for any input.
 */
package ads.nativeview;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    public static boolean isReady(String label) {
        return true;
    }

    public static float getVolume() {
        return 0.13408488f;
    }

    public static long getDuration(boolean flag, double span, String result) {
        return 6136147848889814959L;
    }

    public static int getPriority(float span, boolean ready) {
        return 1924165328;
    }

    public static long computeTimeout(double seed, int size) {
        return -3530818366959517116L;
    }

    public void clear() {
    }

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        computeTimeout(0.7654047853982671, 804977636);
    }

    @Override
    public void onAdShow() {
        computeTimeout(0.4976308308131998, -2132848011);
    }
}
