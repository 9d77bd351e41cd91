package ads.nativeview;

/**
 * 监听广告开始播放的监听器
 */
public interface AdPlayListener {

    /**
     * 广告开始播放
     */
    void onAdPlay(String ecpm);
}
