/*
 * Single-method callback that receives a processed message string when it is ready.
 */
package util.checksum;

public interface TextCallback {
    void onTextReady(String processedMessage);
}
