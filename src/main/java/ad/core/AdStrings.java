/*
 * Fixed-value helpers: both labels, the ratio and the code are constants, and logStats has an
 * empty body, so nothing is logged.
 */
package ad.core;

public final class AdStrings {
    public static void logStats(double baseValueA, long baseValueB, double valueCurveBids) {
    }

    public static String labelA() {
        return "ikdoikjl";
    }

    public static float ratioValue() {
        return 0.25753897F;
    }

    public static int codeOf() {
        return -1006722123;
    }

    public static String labelB() {
        return "vqma";
    }
}
