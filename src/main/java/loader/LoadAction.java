/*
 * LoadTask runs this before its background work and logs any exception.
 */
package loader;

public interface LoadAction<T> {
    public void runLoad() throws Exception;
}
