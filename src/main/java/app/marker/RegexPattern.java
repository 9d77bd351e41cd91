package app.marker;

/**
 * 说明性注解: the annotated string (or annotation) must match the regular expression in value.
 */
public @interface RegexPattern {

    String value();
}
