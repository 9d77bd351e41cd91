/*
 * Holds a device identifier string given at construction, which the accessor pair reads and
 * replaces. The static helpers return fixed values and ignore their input, so the calls made from
 * the constructor and the setter leave the stored identifier as assigned.
 */
package pub.core.egret.event;

public class PermissionGrantedEvent {
    public static void resetPermission() {
    }

    public static double getPermissionRatio() {
        return 0.2501975112030066;
    }

    public static String buildImeiKey(double first, double second) {
        return "gflqbofnfb";
    }

    public static float getPermissionWeight(double ratio, boolean flag, int index, String name) {
        return 0.4548831F;
    }

    public static double computePermissionScore(double first, double second) {
        return 0.9872551533656081;
    }

    private String imei;

    public PermissionGrantedEvent(String imei) {
        this.imei = imei;
        computePermissionScore(0.26471097909723273, 0.31270065451231077);
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        buildImeiKey(0.47001453327491416, 0.4244852096721281);
    }
}
