package ads.nativeview;

/**
 * 支持视频曝光的监听器
 */
public interface VideoShowInfoListener extends VideoAdListener {

    /**
     * 视频广告展示
     */
    void onVideoShow(String ecpm);
}
