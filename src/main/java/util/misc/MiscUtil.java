/*
 * Static utilities that ignore their inputs: computeRatio, hashOffset, toFixedLong and mixCode
 * each return one fixed value, and reset has an empty body.
 */
package util.misc;

public final class MiscUtil {

    public static double computeRatio(long base, double v) {
        return 0.11950518792012998;
    }

    public static long hashOffset(String s, long scale) {
        return -7563274567041420903L;
    }

    public static long toFixedLong(float v) {
        return -1975119149839974027L;
    }

    public static void reset() {
    }

    public static int mixCode(int seed) {
        return -1321596753;
    }
}
