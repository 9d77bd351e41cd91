package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * Network service registered with QfqService (app.network2.QfqNetworkService).
 */
public interface IQfqNetworkService {

    /**
     * @return 服务名称
     */
    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    <T> void get(String url, String clsName, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String url, String clsName, JSONObject body, IQfqNetworkCallback<T> callback);

    interface IQfqNetworkCallback<T> {
        /**
         * @return the class the response model is parsed into
         */
        Class<T> getClazz();

        void onSuccess(T response);

        /**
         * 网络请求错误回调
         * @param errMsg 错误信息
         */
        default void onError(String errMsg) {
        }

        /**
         * 网络请求完成回调
         * @param success 是否成功
         */
        default void onFinish(boolean success) {
        }

        /**
         * 网络请求扩展回调
         * @param json json结果
         */
        default void onExtResponse(JSONObject json) {
        }
    }
}
