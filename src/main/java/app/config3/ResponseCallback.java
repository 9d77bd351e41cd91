/*
 * Callback that reports a single boolean success flag through onResponse.
 */
package app.config3;

public interface ResponseCallback {

    void onResponse(boolean success);
}
