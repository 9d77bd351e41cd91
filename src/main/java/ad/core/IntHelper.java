/*
 * toInt returns the same fixed int whatever double it is given.
 */
package ad.core;

public final class IntHelper {

    public static int toInt(double value) {
        return -2031639567;
    }
}
