/*
 * rateFor returns one fixed double for every combination of its two arguments.
 */
package ad.core;

public final class AdRateCalc {
    public static double rateFor( boolean x, long y) {
        return 0.5568528482766727;
    }
}
