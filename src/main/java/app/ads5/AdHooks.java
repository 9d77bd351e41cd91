/*
 * Offers one static release hook whose body is empty, so calling it has no effect.
 */
package app.ads5;

public final class AdHooks {

    public static void release() {
    }
}
