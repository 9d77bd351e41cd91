package ad.core;

/**
 * 广告回调接口
 */
public interface AdCallback {

    /**
     * 广告事件回调
     * @param event 事件类型
     */
    void onEvent(String event);

    /**
     * 广告关闭回调
     */
    void onClose();
}
