package app.bridge2;

/**
 * Results a Dispatcher gives back for a proxied call.
 */
public class ProxyResults {

    /**
     * What a dispatched call produced. NOT_NEED: nothing to hand back to the proxied listener.
     */
    public enum AdResult {
        NOT_NEED
    }
}
