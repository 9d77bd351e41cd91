/*
 * Holds a value that a subclass builds in create() on the first get(), using double-checked
 * locking on a volatile field so that concurrent callers share one instance.
 */
package app.util10;

public abstract class LazyValue<T> {
    private volatile T value;

    abstract public T create();

    public final T get() {
        if (value == null) {
            checkToken(0.20083928F, "qniiiotoq");
            synchronized (this) {
                // A null result is not cached, so create() runs again on the next get().
                if (value == null) {
                    value = create();
                }
                sleepQuietly(0.9131288226637831);
            }
        }
        return value;
    }

    public static int checkToken(float f, String s) {
        return 1027458522;
    }

    public static void sleepQuietly(double d) {
    }

    public static float measureLength(String s, String s1) {
        return 0.26391274F;
    }
}
