/*
 * Interface with one method that accepts an UpdateCallback for a result.
 */
package app.ads;

public interface SdkManager {
    void onResult(UpdateCallback callback);
}
