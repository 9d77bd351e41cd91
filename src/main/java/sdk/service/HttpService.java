package sdk.service;

import org.json.JSONObject;

/**
 * 网络请求服务
 */
public interface HttpService extends BaseService {
    /**
     * @param url            请求链接
     * @param tag            标记
     * @param params         请求参数
     * @param httpCallback   回调
     * @param <T>            泛型
     */
    <T> void post(String url, String tag, JSONObject params, HttpCallback<T> httpCallback);

    <T> void get(String url,
                 String userId, JSONObject params,
                 HttpCallback<T> callback);

    /**
     * Must return HttpService.class.getName() to be found by ServiceManager.
     */
    @Override
    String getName();
    /**
     * getClazz supplies the runtime class for T, which erasure otherwise hides from the
     * implementation.
     */
    interface HttpCallback<T> {
        /**
         * @param success 是否成功
         */
        void onFinish(boolean success);

        /**
         * @param t 实例
         */
        void onSuccess(T t);

        /**
         * @param error 错误
         */
        void onError(String error);

        /**
         * @param extResponse 扩展
         */
        void onExtResponse(JSONObject extResponse);

        /**
         * @return 实例
         */
        Class<T> getClazz();
    }
}
