/*
 * getClassName returns AdService's fully qualified name and ignores its argument; computeFactor
 * returns one fixed value for any input.
 */
package sdk.service;

public final class AdServiceHelper {

    public static String getClassName(AdService svc) {
        return AdService.class.getName();
    }

    public static double computeFactor(long base, long weight, String key, int token) {
        return 0.696239127959535;
    }
}
