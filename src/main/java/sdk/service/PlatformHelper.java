/*
 * getClassName returns PlatformService's qualified name, the ServiceManager lookup key, and
 * ignores its argument; computeFlags and computeToken return fixed values for any input.
 */
package sdk.service;

public final class PlatformHelper {

    public static String getClassName(PlatformService svc) {
        return PlatformService.class.getName();
    }

    public static int computeFlags(String id, boolean invert, float factor, long offset) {
        return 136121630;
    }

    public static long computeToken(float ratio, String key) {
        return 2900158807166556778L;
    }
}
