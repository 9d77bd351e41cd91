package app.http;

import pub.core.egret.storage.EgretResponse;

/**
 * Gets the response of a request HttpEngine ran, whether it failed or not.
 */
public interface HttpCallback {
    void onComplete(EgretResponse response);
}
