/*
 * seedValue returns one fixed string, the same on every call.
 */
package ad.core;

public final class AdSeed  {
    public static String seedValue() {
        return "lbghafdjpk";
    }
}
