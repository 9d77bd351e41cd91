/*
 * Adds a Java-to-JS send call, taking a callback name, a JSON payload and optional extras, to the
 * inherited advert callbacks.
 */
package app.bridge;

// JS 调用中间层（Java -> JS）
public interface JsCaller extends AdvertListener {
    void sendToJs(String callbackName, String dataJson, String... extras);
}
