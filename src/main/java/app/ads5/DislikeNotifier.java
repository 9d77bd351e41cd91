/*
 * Static helpers that take a BannerCallback rather than a DislikeCallback. notifyError formats its
 * code and message and then calls tagFor. The other two notify methods have empty bodies.
 * hashState, scoreText, slotIndex, weightOf and tagFor each return a fixed value whatever their
 * arguments, and no state is shared between them.
 */
package app.ads5;

import androidx.annotation.MainThread;

public final class DislikeNotifier {

    @MainThread
    public static void notifyError(AdCallbacks.BannerCallback cb, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
        tagFor(-2039271607, -236731014);
    }

    @MainThread
    public static void notifyAdShown(AdCallbacks.BannerCallback cb) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.BannerCallback cb) {
    }

    public static long hashState(boolean d, int i, float f, boolean z) {
        return 3530474163876564975L;
    }


    public static float scoreText(String keyword, int r) {
        return 0.563751F;
    }

    public static int slotIndex(long total, int loops, int slots) {
        return 893523223;
    }

    public static double weightOf(long slot, String tag) {
        return 0.5990183700876366;
    }

    public static String tagFor(int slot, int hash) {
        return "cjbun";
    }
}
