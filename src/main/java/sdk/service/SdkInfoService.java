package sdk.service;

/**
 * SDK 信息服务
 */
public interface SdkInfoService extends BaseService {
    /**
     * @return sdk 版本
     */
    String getSdkVersion();

    /**
     * @return 渠道
     */
    String getChannelName();

    /**
     * 编码参数
     *
     * @param key key
     * @return 编码结果
     */
    String encodeParam(String key);

    /**
     * @param key key
     * @return 解码结果
     */
    String decodeParam(String key);

    /**
     * 传递单个字符串返回
     *
     * @param key 键
     * @return 字符串
     */
    String getConfigValue(String key);

    /**
     * @return 是否是调试模式
     */
    boolean isDebug();

    /**
     * @return 是否初始化成功
     */
    boolean isInitialized();

    /**
     * 设备id
     *
     * @return device
     */
    String getDeviceId();

    /**
     * 获取oaid
     *
     * @return oaid
     */
    String getOaid();

    /**
     * The bare getters below carry no javadoc; their meaning rests on the names alone.
     */
    boolean  isSupported();
    String getMetadata();

    int getBuildCode();

    long getBuildTime();

    /**
     * Takes one int and returns an int; readFail is its only input.
     */
    int getOption(int readFail);

 	/**
 	 * Must return SdkInfoService.class.getName(), or getSdkInfoService returns null.
 	 */
 	@Override
 	String  getName();
}
