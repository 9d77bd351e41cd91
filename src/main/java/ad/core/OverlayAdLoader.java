package ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * prepareOverlay takes the same container and non-null listener as showOverlay, which additionally
 * takes requestAd.
 */
public  interface OverlayAdLoader {
    /**
     * 展示横幅广告
     * @param container 包含横幅广告的容器
     * @param listener 横幅广告加载监听
     */
    void showOverlay(ViewGroup container,  @NonNull OverlayListener listener, boolean requestAd);

    void releaseOverlay();

    void prepareOverlay(ViewGroup container,  @NonNull OverlayListener listener);

    /**
     * All three callbacks are annotated MainThread.
     */
    interface OverlayListener{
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
    }
}
