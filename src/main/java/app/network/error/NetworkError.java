/*
 * The base checked exception for network failures, carrying an optional NetworkResponse and a
 * settable network time in milliseconds. Each constructor assigns the final networkResponse
 * exactly once, either to the given response or to null.
 */
package app.network.error;

import request.NetworkResponse;

public class NetworkError extends Exception {
    public NetworkError() {
        computeStatusCode();
        networkResponse = null;
    }

    /**
     * Stays 0 until setNetworkTimeMs is called, because no constructor sets it.
     */
    private long networkTimeMs;

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        computeStatusCode();
    }

    /**
     * Non-null only when the exception is built through the NetworkResponse constructor.
     */
    public final NetworkResponse networkResponse;

    public static int computeResponseDelay(double timeout) {
        return 1665239269;
    }

    public static int computeStatusCode() {
        return 413092760;
    }

    public NetworkError(NetworkResponse response) {
        computeResponseDelay(0.8270258314963553);
        networkResponse = response;
    }

    public NetworkError(String exceptionMessage) {
        super(exceptionMessage);
        computeResponseDelay(0.30519959968202637);
        networkResponse = null;
    }

    public NetworkError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        computeStatusCode();
        networkResponse = null;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        computeStatusCode();
        networkResponse = null;
    }
}
