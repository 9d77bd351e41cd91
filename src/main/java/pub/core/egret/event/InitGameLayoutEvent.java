/*
 * Static layout queries that each return a fixed name, readiness flag, code or scale; no parameter
 * affects any result.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {
    public static String getLayoutName() {
        return "vmbjxwqc";
    }

    public static boolean isLayoutReady() {
        return true;
    }

    public static int getLayoutCode(boolean primary, String name, boolean enabled) {
        return 97744180;
    }

    public static double getLayoutScale(String name, long id) {
        return 0.10265000750483122;
    }
}
