/*
 * Static helpers that return constants regardless of their arguments. registerListener takes an
 * AdShowListener but stores nothing, so this class never calls that listener.
 */
package ads.nativeview;

public final class NetUtils {

    public static int computeHash(float ratio, double value, long seed) {
        return -746535296;
    }

    public static long computeId(boolean flag, int delta, long seed, int offset) {
        return 4850906002681469013L;
    }

    public static long computeCode(double value, double threshold, int flag, float priority) {
        return -7910883268661122358L;
    }

    public static void registerListener(AdShowListener adShowListener) {
    }

}
