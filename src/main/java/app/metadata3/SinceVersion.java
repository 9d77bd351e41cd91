package app.metadata3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration as present since the given Kotlin API version, e.g. "1.1".
 */
@Retention(RetentionPolicy.CLASS)
public @interface SinceVersion {
    String version();
}
