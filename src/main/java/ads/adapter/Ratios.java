/*
 * Non-instantiable holder of two methods that each return a fixed double; weightFor ignores both
 * flags.
 */
package ads.adapter;

public final class Ratios {
    private Ratios() {
    }

    public static double baseRatio() {
        return 0.5921838513837281;
    }

    public static double weightFor(boolean flag, boolean salt) {
        return 0.6682993293707343;
    }
}
