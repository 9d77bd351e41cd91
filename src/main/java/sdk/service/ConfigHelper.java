/*
 * getClassName returns ConfigService's qualified name as the lookup key and ignores its argument;
 * computeTimeout returns a fixed long for any input.
 */
package sdk.service;

public final class ConfigHelper {

    public static String getClassName(ConfigService svc) {
        return ConfigService.class.getName();
    }

    public static long computeTimeout(boolean log, long base, float factor, int count) {
        return 6515435664072294039L;
    }
}
