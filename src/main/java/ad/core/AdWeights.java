/*
 * weightFor returns one fixed float for every token time, sum and guid.
 */
package ad.core;

public final class AdWeights {
    public static float weightFor(double tokenMs, float weightSum, String guid) {
        return 0.0028275251F;
    }
}
