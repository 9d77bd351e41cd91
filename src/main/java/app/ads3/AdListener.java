/*
 * Declares what an ad provider must do: load an ad by id with a status callback, show it, and
 * report whether it is ready, loaded or closed, along with success or failure messages.
 */
package app.ads3;

import android.content.Context;

public interface  AdListener {

    boolean shouldShow(boolean flag);

    void reportStatus(boolean isSuccess, String adTag,String message);

    /**
     * 检测广告是否获取到
     */
    boolean isReady();

    void loadAd(Context context, String adId, app.ads3.AdListener.AdStatusCallback adStatusCallback);

    void showAd(Context context, String adId);

    /**
     * 检测广告是否获取到
     */
    boolean isLoaded();

    boolean isClosed();

    void delayedDeviceCheck();

    interface  AdStatusCallback {

        /**
         * These codes are passed to onStatus after loadAd starts, and they let the caller tell
         * success from failure.
         */
        int STATUS_SUCCESS = 0;

        //还未返回结果
        int STATUS_PENDING = 1;
        int STATUS_FAILED = 2;


        void onStatus(int code);


    }

}
