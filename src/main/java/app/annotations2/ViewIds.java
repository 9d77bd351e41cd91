/*
 * Annotation for types that lists id strings; it is kept in class files but cannot be read by
 * reflection at runtime.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ViewIds {
    public String [ ]  ids ( ) ;
}
