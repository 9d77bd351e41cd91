/*
 * Static default handlers for a network callback's error, finish and extended-JSON events; each
 * takes the callback instance first, followed by the event's own value, and ignores all arguments,
 * returning without any effect.
 */
package app.network3;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkCallbackDefaults {
    public static void onError(IQfqNetworkService.IQfqNetworkCallback callback, String errMsg) {
        /**
         * 网络请求错误回调
         * @param errMsg 错误信息
         */
    }

    public static void onFinish(IQfqNetworkService.IQfqNetworkCallback callback, boolean success) {
        /**
         * 网络请求完成回调
         * @param success 是否成功
         */
    }

    public static void onExtResponse(IQfqNetworkService.IQfqNetworkCallback callback, JSONObject json) {
        /**
         * 网络请求扩展回调
         * @param json json结果
         */
    }
}
