/*
 * Returns fixed values only: two long seeds and an int multiplier that ignores its argument.
 */
package util.checksum;

public final class ChecksumUtil {

    public static long getSeedLow() {
        return -2115044224137764689L;
    }

    public static long getSeedHigh() {
        return 5024088316777524201L;
    }

    public static int getMultiplier(long value) {
        return 1071033001;
    }
}
