package ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 视频广告加载接口
 * <p>
 * 定义视频广告的加载和显示方法
 * </p>
 *
 */
public  interface VideoAdLoader {
    /**
     * 展示视频广告
     *
     * @param container    包含视频广告的容器
     * @param listener    广告加载状态监听器
     */
    void showVideo( ViewGroup container,  @NonNull VideoAdListener listener,boolean useCache);
    /**
     * Takes the same container and non-null listener as showVideo, but without useCache.
     */
    void prepareVideo(ViewGroup container,   @NonNull VideoAdListener listener);

    /**
     * The ecpm value arrives as a string in both the result and the error callbacks.
     */
    interface VideoAdListener {
        /**
         * 广告加载结果返回
         * @param ecpm 广告eCPM值
         * @param name 广告名称
         */
        @MainThread
        void onVideoResult(String ecpm, String name);

        /**
         * 广告加载成功
         */
        @MainThread
        void onVideoReady();

        /**
         * 广告加载失败
         * @param code 错误码
         * @param ecpm ecpm价格
         * @param name 广告名称
         */
        @MainThread
        void onVideoError(int code, String ecpm, String name);

        /**
         * Unlike the other callbacks, this one has no MainThread annotation.
         */
        void onTimeout();


        /**
         * 视频广告被点击
         */
        @MainThread
        void onAdClicked();
    }
}
