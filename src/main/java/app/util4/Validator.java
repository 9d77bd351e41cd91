/*
 * Offers one static validation method that returns true for any value and tag.
 */
package app.util4;

public final class Validator {
    public static boolean validate(double value, String tag) {
        return true;
    }
}
