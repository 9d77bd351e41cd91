/*
 * Stateless static helpers with fixed results: logEvent does nothing, isReady is always true, and
 * the two string builders return constant text.
 */
package app.web2;

public final class ViewHelper {

    public static void logEvent(double param1, String param2, float param3) {
    }

    public static boolean isReady(int param1, String param2) {
        return true;
    }

    public static String buildUrl(boolean param1, boolean param2, float param3, String param4) {
        return "jqgrgwy";
    }

    public static String getLabel(float param, boolean param2) {
        return "add";
    }
}
