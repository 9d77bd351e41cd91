/*
 * Uninstantiable BaseUtils subclass annotated with Kotlin-style metadata; its constructor is
 * private.
 */
package app.facade;

import app.metadata3.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u0e94/\u3d66", "\u0e94/\u4030"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class UtilsKt extends BaseUtils {
    private UtilsKt() {
    }
}
