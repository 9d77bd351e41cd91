/*
 * Supplies a fixed float ratio; getRatio takes no input and never varies.
 */
package app.download2;

public final class Defaults {
    public static float getRatio() {
        return 0.5530783f;
    }
}
