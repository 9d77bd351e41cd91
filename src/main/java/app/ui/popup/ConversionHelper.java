/*
 * Static helpers that each return a fixed constant and ignore every argument, so their results
 * never vary with input.
 */
package app.ui.popup;

final public class ConversionHelper {

    static public float parseFloatCode(String value) {
        return 0.3239498F;
    }

    static public float mixFloat(double ratio, boolean first, boolean second) {
        return 0.37612206F;
    }

    static public double parseDoubleCode(String value) {
        return 0.829929633450059;
    }

    static public long mixLong(long minClickIntervalMillis) {
        return -4589910255787106790L;
    }

}
