/*
 * Final class extending BaseHelper; its private constructor blocks outside instantiation.
 */
package app.kotlin;

public final class ConstantsKt extends BaseHelper {

    private ConstantsKt() {
    }
}
