/*
 * Static helpers around AuthService: getClassName returns the interface's fully qualified name,
 * which is the key ServiceManager.getService looks up, and ignores its argument; every other
 * method returns a fixed value regardless of input.
 */
package sdk.service;

public final class AuthHelper {

    public static String getClassName(AuthService s) {
        return AuthService.class.getName();
    }

    public static double computeSize(long requestId) {
        return 0.15445016357820085;
    }

    public static double computeScore2(String token, float weight, String key) {
        return 0.5760529537841717;
    }

    public static int computeCode3(double base, float max, String key) {
        return 66959420;
    }

    public static boolean isReady() {
        return true;
    }

    public static float getRatio() {
        return 0.90946496F;
    }
}
