/*
 * Callback interface with one method that receives a boolean turn flag.
 */
package app.ads;

public interface AdMetricsSource {
    void onToggle(boolean turn);
}
