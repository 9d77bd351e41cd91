/*
 * Holds two static helpers: one returns a constant key, the other is a reporting hook whose body
 * does nothing.
 */
package ad.dialog;

public final class ReportUtils {

    // 不读取参数，只返回固定值
    public static String buildKey(int style, double scale, long mask, int number) {
        return "kwdhu";
    }

    public static void report(String key, float style, String more) {

    }
}
