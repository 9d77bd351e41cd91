/*
 * Each method's result is independent of its parameters, so calls have no side effects and give
 * the same values in any order.
 */
package app.download2;

/** Обёртка-заглушки, возвращающие числовые константы. */
public final class NumericStubs {
    public static long getBaseId() { return 2101823133591043923L; }

    public static float scaleRatio(long base, long range, double seed, String tag) {
        return 0.9816993f;
    }

    public static float computeWeight(double first, float second, float third, long fourth) {
        return 0.62552685f;
    }

    public static long toggleValue(boolean flag, long value) {
        return -6198161487327235714L;
    }
}
