/*
 * Final class extending BaseUtils; its private constructor blocks outside instantiation.
 */
package app.kotlin;

public final class UtilsKt extends BaseUtils {

    private UtilsKt() {
    }

}
