/*
 * Static helpers with fixed behavior: isRatioAllowed accepts any ratio, dispatchResult does
 * nothing and getTag returns a constant.
 */
package app.share;

public final class ShareDispatcher {
    public static boolean isRatioAllowed(float ratio) {
        return true;
    }

    public static void dispatchResult(ResultListener listener, String message) {
        /* no-op */
    }

    public static String getTag() {
        return "auvqltp";
    }
}
