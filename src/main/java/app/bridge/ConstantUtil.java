/*
 * Static helpers that each return one fixed literal and ignore every argument, so no call's result
 * depends on its input.
 */
package app.bridge;

public final class ConstantUtil {
    public static String placeholderText() {
        return "jntdguyuy";
    }

    public static int scaleFactor(double seed, boolean enabled) {
        return -722138943;
    }

    public static long hashOf(String text, long salt, boolean flag) {
        return 3039856656026277026L;
    }
}
