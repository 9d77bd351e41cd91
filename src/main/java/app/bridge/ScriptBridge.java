package app.bridge;

// 用于与 JS 交互
public interface ScriptBridge extends AdvertListener {
    /**
     * Passes a script string to the JS side; the advert and back-press callbacks come from
     * AdvertListener.
     */
    void runJavaScript(String code);
}
