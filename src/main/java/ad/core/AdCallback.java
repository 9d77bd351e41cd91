package ad.core;

/**
 * 广告回调接口
 */
public interface AdCallback {

    /**
     * SDK 启动失败回调
     * @param event 事件类型
     */
    void onEvent(String event);

    /**
     * SDK 启动成功回调
     */
    void onClose();
}
