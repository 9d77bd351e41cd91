/*
 * A callback with one method that takes no arguments and returns nothing, so a lambda can
 * implement it.
 */
package app.share;

public interface OnCompleteListener {
    void onComplete();
}
