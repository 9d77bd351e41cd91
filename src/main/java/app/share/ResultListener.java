/*
 * A callback interface for two events: a boolean toggle and a string message.
 */
package app.share;

public interface ResultListener {
    void onToggle(boolean enabled);
    void onMessage(String message);
}
