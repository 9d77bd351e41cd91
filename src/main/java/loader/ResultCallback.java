/*
 * Gets LoadTask's result, which is null when the supplier threw or returned null.
 */
package loader;

public interface ResultCallback<T>{
    public void onResult(T data);
}
