/*
 * Callback contract delivering a single JSONObject result through onResponse.
 */
package app.util5;

import org.json.JSONObject;

public interface JsonCallback {
    void onResponse(JSONObject obj);
}
