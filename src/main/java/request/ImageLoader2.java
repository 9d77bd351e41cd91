package request;

/**
 * Holds the callback type that ResultWrapper carries beside a successful result.
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    public interface ErrorCallback {
    }
}
