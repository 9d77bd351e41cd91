package ad.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插屏广告加载接口
 * <p>
 * 定义插屏广告的加载和显示方法
 * </p>
 */
public  interface InterstitialAdLoader {
    /**
     * 展示插屏广告
     * @param container 包含插屏广告的容器
     * @param listener 插屏加载监听
     */
    void showInterstitial(ViewGroup container,  @NonNull InterstitialAdListener listener);

    /**
     * Releases the interstitial shown through showInterstitial.
     */
    void destroyInterstitial();

    /**
     * onInterstitialResult passes ecpm, name and lastTs as strings alongside the code; every
     * callback is MainThread.
     */
    interface InterstitialAdListener{
        /**
         * 回调信息
         * @param code 错误码
         */
        @MainThread
        void onInterstitialResult(int code, String ecpm, String name,String lastTs);

        /**
         * 显示广告
         */
        @MainThread
        void onAdShow();

        /**
         * 关闭广告
         */
        @MainThread
        void onDismiss();

        /**
         * 点击广告
         */
        @MainThread
        void onAdClicked();
    }

}
