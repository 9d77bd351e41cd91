/*
 * Static numeric and flag helpers that ignore their arguments and return fixed values, with
 * checkFlag always false and isReady always true.
 */
package app.window;

public final class ViewMath {

    public static double scaleLong(long value) {
        return 0.47892068438508517;
    }

    public static double scaleDouble(double value, String salt, int mod) {
        return 0.9847839025513704;
    }

    public static float mixInts(int first, int second) {
        return 0.21556234F;
    }

    public static boolean checkFlag(boolean flag, int code) {
        return false;
    }

    public static boolean isReady(String tag) {
        return true;
    }
}
