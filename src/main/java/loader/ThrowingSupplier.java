/*
 * Produces LoadTask's background value and may throw any Exception.
 */
package loader;

public interface ThrowingSupplier<T> {
    public T call() throws Exception;
}
