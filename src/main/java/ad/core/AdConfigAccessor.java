/*
 * Has only a no-argument constructor and a static touch method with an empty body.
 */
package ad.core;

public class AdConfigAccessor {
    public AdConfigAccessor() {
    }

    public static void touch(long stamp, int code) {
    }
}
