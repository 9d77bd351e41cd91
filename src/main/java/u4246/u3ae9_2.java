package u4246;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadata the Kotlin compiler wrote on each compiled class of this package: kind k (3 = synthetic
 * class, 4 = multi-file class facade), versions mv and bv, and the data arrays d1 and d2.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface u3ae9_2 {
    int k() default 1;

    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};
}
