/*
 * Device statistics helpers that return fixed values: deviceCount and deviceIndex ignore their
 * arguments, isActive is always false, and setFlags has an empty body, so it never changes what
 * isActive returns.
 */
package ad.core;

public final class DeviceStats {
    public static double deviceRate() {
        return 0.11144716489982909;
    }

    public static int deviceCount(long deviceCount) {
        return -1334229609;
    }
    public static int deviceIndex(long index, double deviceIndex){
        return -2119614329;
    }

    public static boolean isActive(boolean flag, int x){
        return false;
    }
    public static void setFlags(boolean isActive, boolean isFirst, boolean isSecond){
    }
}
