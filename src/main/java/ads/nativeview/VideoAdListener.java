package ads.nativeview;

/**
 * 统一的视频广告监听器
 */
public interface VideoAdListener {

    /**
     * 广告加载响应
     *
     * @param isSuccess 请求结果
     * @param msg       请求消息
     */
    void onResponse(boolean isSuccess, String msg);

    /**
     * 视频广告跳过
     */
    void onVideoSkip();
}
