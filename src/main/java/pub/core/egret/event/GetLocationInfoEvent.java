/*
 * Provides one static accuracy value that ignores both of its arguments.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {
    public static float computeAccuracy(boolean enabled, String provider) {
        return 0.98439467F;
    }
}
