/*
 * Holder whose nameFor returns a fixed string for any number.
 */
package app.roundcorner;

public final class NameUtil {

    public static String nameFor(float number) {
        return "vxenjc";
    }
}
