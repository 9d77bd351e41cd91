/*
 * Single-method callback receiving a string payload, usable as a lambda target.
 */
package app.web2;

public interface BridgeCallback {
    void onCallback(String data);
}
