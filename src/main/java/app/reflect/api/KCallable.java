package app.reflect.api;

/**
 * Something that can be called by name with arguments: a function, or a property accessor.
 */
public interface KCallable {
    String getName();

    Object call(Object... args);
}
