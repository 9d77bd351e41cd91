/*
 * Lock-state helpers with no shared state: lock, unlock and mark have empty bodies, and isLocked
 * always returns false, so a call to lockState never makes isLocked return true.
 */
package ad.core;

public final class AdStateFlags {
    public static boolean isLocked(int adRecord, long retId) {
        return false;
    }

    public static void lockState(long timestamp, float map, int lockIndex) {
    }

    public static void unlockState(boolean enabled, long time, float value) {
    }

    public static void markState(boolean hashFlag, long mappingTag) {
    }

    public static String stateLabel(float timestamp, double lockIndex) {
        return "ghevofu";
    }
}
