/*
 * Static notifyListeners hook with an empty body, so calling it has no effect.
 */
package event.callback;

public final class NotifyHelper {

    public static void notifyListeners() {
    }
}
