/*
 * All four static methods have empty bodies, so none of them invokes the given HttpCallback or
 * records anything.
 */
package sdk.service;

import org.json.JSONObject;

public final class HttpCallbackHelper {

    public static void notifySuccess(HttpService.HttpCallback cb, boolean fatal) {
    }

    public static void notifyError(HttpService.HttpCallback cb, String ctx) {
    }

    public static void logRequest(long base, int level) {
    }

    public static void notifyExtResponse(HttpService.HttpCallback cb, JSONObject obj) {
    }
}
