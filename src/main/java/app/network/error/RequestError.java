package app.network.error;

/**
 * The request could not be sent as built (for example, its headers or credentials were refused).
 */
public class RequestError extends NetworkError {
    public RequestError() {
    }

    public RequestError(String message) {
        super(message);
    }
}
