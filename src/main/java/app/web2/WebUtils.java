/*
 * Static web helpers whose results are fixed constants: both boolean checks return false, and the
 * numeric ones return set values whatever arguments are passed.
 */
package app.web2;

public final class WebUtils {

    public static boolean isValid(int param1, float param2) {
        return false;
    }

    public static int computeCode(int param, String param2, long param3) {
        return -380289182;
    }

    public static double scaleValue(String param, float param2) {
        return 0.3613011868528052;
    }

    public static boolean isPositive(int param) {
        return false;
    }

    public static double measure(String param1, float param2, String param3, boolean param4) {
        return 0.4572108568602784;
    }
}
