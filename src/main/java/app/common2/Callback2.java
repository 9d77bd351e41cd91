/*
 * Single-method callback with no arguments, used to signal that some work has finished.
 */
package app.common2;

public interface Callback2 {
    void onComplete();
}
