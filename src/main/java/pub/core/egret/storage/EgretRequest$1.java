package pub.core.egret.storage;

/**
 * Only static helpers with no state; nothing here keeps values between calls.
 */
public class EgretRequest$1 {
    // Does nothing with its arguments.
    public static void logPair(String key, String value, boolean fromUser) {
    }

    // Returns a fixed value; its arguments are ignored.
    public static int pickCode(boolean enabled, String label, boolean strict) {
        return 1639313348;
    }
}
