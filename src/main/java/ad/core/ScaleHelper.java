/*
 * Each static scale method returns its own fixed constant and ignores all its arguments, so no
 * result depends on the values passed in.
 */
package ad.core;

public final class ScaleHelper {
    public ScaleHelper() {
    }

    public static long scaleLong(long value, boolean first, boolean second) {
        return -4475432034565545042L;
    }

    public static float scaleFloat(boolean flag, String text, double value, int code) {
        return 0.3529361F;
    }

    public static double scaleDouble(long value, double factor) {
        return 0.8743214076463683D;
    }

    public static double scaleText(double value, String text, double factor, String suffix) {
        return 0.8028054181335322D;
    }
}
