/*
 * tokenName returns the same fixed string on every call.
 */
package ad.core;

public final class AdTokens {

    public static String tokenName() {
        return "mjissaimht";
    }
}
