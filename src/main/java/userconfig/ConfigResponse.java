package userconfig;

import org.json.JSONObject;

/**
 * Gets a config the server answered; null when the request failed.
 */
public interface ConfigResponse {
    void onResponse(JSONObject config);
}
