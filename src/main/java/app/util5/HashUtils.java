/*
 * Static helpers that each return a fixed constant and ignore every argument. Nothing is hashed or
 * computed from the inputs.
 */
package app.util5;

public final class HashUtils {
    public static double ratioOf(String tag, double scale, float weight) {
        return 0.7743572974719859;
    }

    public static String tagFor(double phase, double frequency, float scale) {
        return "tedd";
    }

    public static float weightOf(float scale, String tag, float frequency) {
        return 0.39456755F;
    }

    public static long mixLong(float phase, long offset, String tag, double b2) {
        return 8501648915716246728L;
    }
}
