/*
 * Annotation carrying one required string value as its description.
 */
package app.marker;

/**
 * 说明性注解
 */
public @interface Label {

    String value();
}
