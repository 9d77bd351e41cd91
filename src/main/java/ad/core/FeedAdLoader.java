/*
 * Feed ad contract in which loadFeed and showFeed both take a FeedAdListener that reports close,
 * error, video-bar click, skip and show events.
 */
package ad.core;

/**
 * 信息流广告加载接口
 */
public  interface FeedAdLoader {

    void loadFeed(FeedAdListener listener, boolean feedRequest);

    void showFeed(FeedAdListener listener);

    /**
     * onAdShow and onAdClose carry the eCPM as a String, so a caller must parse it before using it
     * as a number.
     */
    interface FeedAdListener {
        /**
         * 广告加载成功
         */
        void onAdClose(String ecpm);

        /**
         * 广告加载失败
         */
        void onError(int code, String message);

        /**
         * 视频广告被点击
         */
        void onAdVideoBarClick();

        /**
         * 跳过视频
         */
        void onSkippedVideo();

        /**
         * 广告展示
         */
        void onAdShow(String ecpm);

    }
}
