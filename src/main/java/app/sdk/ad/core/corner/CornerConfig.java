package app.sdk.ad.core.corner;

/**
 * Settings of the loading tip that ads show while they load (AdTrackingManager); the defaults
 * are used until the server names others.
 */
public class CornerConfig {

    /** Milliseconds after which a tip that was not stopped goes away by itself. */
    public long timeoutMillis = 10 * 1000L;
}
