package ad.core;

import ad.model.AdCacheInfo;

/**
 * The listener can be set up front or passed to showRewarded; skippedVideo is supplied at show
 * time.
 */
public interface RewardedAdLoader {
    /**
     * 设置激励广告监听器
     * @param listener 激励监听
     */
     void setRewardListener( RewardedAdListener listener);

    /**
     * 展示激励广告
     * @param listener 激励监听
     */
     void showRewarded( RewardedAdListener listener, boolean skippedVideo);

    /**
     * onAdClose delivers the cached ad info, and onError passes an int named ecpm plus a name.
     */
    interface RewardedAdListener{
        /**
         * 广告跳过激励视频的回调
         */
        void onSkippedVideo();
        /**
         * 广告关闭时的回调
         * @param info 广告缓存信息
         */
        void onAdClose(AdCacheInfo info);
        /**
         * 广告开始显示时的回调
         */
        void onAdShow(String adName);
        /**
         * 广告被点击时的回调
         */
        void onClick();
        /**
         * 请求广告错误时的回调
         */
        void onError(int ecpm, String name);
    }

}
