package app.http;

import pub.core.egret.storage.EgretRequest;

/**
 * Runs the game's http requests.
 */
public interface HttpEngine {
    void execute(EgretRequest request, HttpCallback callback);
}
