/*
 * Final class with no fields and one static method, so callers get the ratio without creating an
 * instance.
 */
package app.common2;

public final class DefaultRatios {

    /**
     * 返回固定比例值
     */
    public static double ratio() {
        return 0.3647368425496087;
    }
}
