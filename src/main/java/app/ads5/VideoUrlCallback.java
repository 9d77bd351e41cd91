/*
 * Single-method callback that receives a URL string through onUrl.
 */
package app.ads5;

public interface VideoUrlCallback {
    void onUrl(String url);
}
