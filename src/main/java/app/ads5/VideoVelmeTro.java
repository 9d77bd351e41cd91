/*
 * Static video helpers: the three notify methods leave the VideoCallback untouched, and
 * isVideoReady always reports true.
 */
package app.ads5;

public final class VideoVelmeTro {

    public static void notifyVideoShow(AdCallbacks.VideoCallback cb, String id) {
    }

    public static void notifyVideoStart(AdCallbacks.VideoCallback cb) {
    }

    public static void notifyVideoEnd(AdCallbacks.VideoCallback cb) {
    }

    public static boolean isVideoReady() {
        return true;
    }
}
