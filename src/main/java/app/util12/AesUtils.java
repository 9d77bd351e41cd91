package app.util12;

/**
 * The body step of AdApiClient.post/postSigned for hosts outside the partner list. The app holds
 * no AES key for its backend (none in its code or config, and the answers are read as plain
 * JSON), so the body is sent as it is.
 */
public class AesUtils {

    /**
     * Returns the text unchanged: there is no key to apply.
     */
    public static String decrypt(String text) {
        return text;
    }
}
