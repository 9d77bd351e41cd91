/*
 * Offer ad contract in two steps: loadOffer signals through OfferCallback.onOfferReady that the ad
 * is cached, and showOffer then displays it and reports to an OfferListener.
 */
package ad.core;

import androidx.annotation.MainThread;

public  interface OfferAdLoader {
    /**
     * 加载广告
     */
    void loadOffer(OfferCallback callback);

    /**
     * 展示广告
     *
     * @param listener    广告加载状态监听器
     */
    void showOffer(OfferListener listener);

    /**
     * 广告结果监听
     */
    interface OfferCallback {
        /**
         * 广告缓存成功，可以展示广告
         */
        void onOfferReady();
    }
    interface OfferListener{
        /**
         * 广告展示
         */
        @MainThread
         <T> void onAdShow(  T ad);

        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告加载失败
         */
        @MainThread
        void onError(int code, String message);
    }
}
