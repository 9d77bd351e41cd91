package ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Shows a bottom banner in the given container; call destroyBanner to release it.
 */
public  interface BannerLoader {
    /**
     * 展示底部横幅广告
     *
     * @param container 包含banner广告的容器
     */
    void showBanner(  ViewGroup container,   BannerListener listener);

    /**
     * 销毁底部横幅广告
     */
    void destroyBanner();

    /**
     * Every callback is annotated MainThread, so implementations must deliver them on the main
     * thread.
     */
    interface BannerListener{
        /**
         * 显示广告
         */
        @MainThread
        void onAdShow();

        /**
         * 广告加载失败
         * @param code 错误码
         * @param message 错误信息
         */
        @MainThread
        void onError(int code, String message);

        /**
         * 点击广告
         */
        @MainThread
        void onAdClicked();

        /**
         * Banner广告加载完成
         */
        @MainThread
        void onBannerLoaded();
    }
}
