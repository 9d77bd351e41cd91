/*
 * Small helpers that each return a fixed constant and ignore their arguments; the class cannot be
 * instantiated.
 */
package ads.nativead;

public final class ConfigUtils {

    private ConfigUtils() {
    }


    public static boolean isEnabled(double ratio) {
        return false;
    }
    public static float getScale(double ratio) {
        return 0.22136796f;
    }
    public static long computeLimit(float ratio, long delay, int count) {
        return -3315687580206903972L;
    }
}
