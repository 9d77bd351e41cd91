package ad.callback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 互动广告回调的默认空实现。
 */
public final class InteractionCallbackDefaults {

    /**
     * 回调错误信息。
     *
     * @param callback 回调对象
     * @param code     错误码
     * @param msg      错误信息
     */
    @MainThread
    public static void onError(IAdCallback.IInteractionAdCallback callback, int code, String msg) {
    }

    /**
     * 回调广告曝光。
     *
     * @param callback 回调对象
     */
    @MainThread
    public static void onAdShow(IAdCallback.IInteractionAdCallback callback) {
    }

    /**
     * 回调广告点击。
     *
     * @param callback 回调对象
     */
    @MainThread
    public static void onAdClicked(IAdCallback.IInteractionAdCallback callback) {
    }
}
