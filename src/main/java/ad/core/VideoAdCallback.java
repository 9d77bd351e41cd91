package ad.core;

/**
 * 视频广告播放的回调接口
 */
public interface VideoAdCallback {

    /**
     * 广告开始显示时调用
     */
    void onVideoShow();

    /**
     * 广告播放完成时调用
     */
    void onVideoComplete();

    /**
     * 广告显示失败时调用
     */
    void onVideoError();

}
