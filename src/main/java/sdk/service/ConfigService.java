package sdk.service;

import org.json.JSONObject;

/**
 * 配置信息
 */
public interface ConfigService extends BaseService {
    /**
     * 加载配置信息
     */
    void loadConfig();

    /**
     * 请求配置参数
     *
     * @param configCallback 配置回调信息
     */
    void fetchConfig(ConfigCallback configCallback);

    /**
     * 根据类型获取数据
     *
     * @param configType     类型
     * @param configCallback 加载回调
     */
    void fetchStringConfig(int configType, StringConfigCallback configCallback);

 	/**
 	 * Uses the same ConfigCallback as fetchConfig, so the result arrives as a JSONObject.
 	 */
 	void fetchJsonConfig(ConfigCallback callback);

    interface ConfigCallback {
        /**
         * 配置回调
         *
         * @param data 配置数据
         */
        void onResponse(JSONObject data);
    }

    interface StringConfigCallback {
        /**
         * 配置回调
         *
         * @param configRes 配置数据
         */
        void onResponse(String configRes);
    }

    /**
     * Must return ConfigService.class.getName(), or getConfigService cannot find the service.
     */
    @Override
    String getName();
}
