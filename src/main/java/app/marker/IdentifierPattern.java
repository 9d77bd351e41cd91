/*
 * Annotation carrying a regex that matches exactly one Java identifier.
 */
package app.marker;

@RegexPattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
