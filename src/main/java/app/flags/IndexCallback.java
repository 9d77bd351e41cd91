/*
 * Callback that receives a single int index through onIndex.
 */
package app.flags;

public interface IndexCallback {
    void onIndex(int index);
}
