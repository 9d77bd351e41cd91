/*
 * Native ad contract: showNative places the ad in a ViewGroup the caller supplies and reports to a
 * listener marked @NonNull, and destroyNative is the matching teardown call.
 */
package ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public  interface NativeAdLoader {
    /**
     * 展示原生广告
     *
     * @param container 包含原生广告的容器
     */
    void showNative(ViewGroup container,  @NonNull NativeAdListener listener);

    /**
     * 销毁原生广告
     */
    void destroyNative();

      interface NativeAdListener{
        /**
         * 显示广告
         */
        @MainThread
        void onAdShow();

        /**
         * 点击广告
         */
        @MainThread
        void onAdClicked();

        /**
         * 关闭广告
         */
        @MainThread
        void onDismiss();

        /**
         * 广告加载失败
         * @param code 错误码
         * @param message 错误信息
         */
        @MainThread
        void onError(int code, String message);
    }
}
