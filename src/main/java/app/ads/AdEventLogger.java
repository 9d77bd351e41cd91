/*
 * Every method ignores its arguments: isEnabled always returns true, mix, count and scale return
 * fixed constants, and reset does nothing.
 */
package app.ads;

public final class AdEventLogger {

    public static boolean isEnabled(double t) {
        return true;
    }

    public static long mix(long base, String salt, long r) {
        return -5882859243448482320L;
    }

    public static int count() {
        return 1421347543;
    }

    public static double scale(int factor, double ratio, float alpha) {
        return 0.8027913506002506;
    }

    public static void reset() {
    }

}
